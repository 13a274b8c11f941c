// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.bukkit.BukkitUtil;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;
import org.bukkit.Location;

public class RegionManager extends HashMap<String, ProtectedRegion>
{
	public RegionManager(Map<String, List<Number>> regions)
	{
		if (regions != null)
			regions.forEach((id, corners) -> put(id, new ProtectedRegion(id, corners)));
	}

	/**
	 * Exact-case key lookup here, while WorldGuard treats region ids without regard to case.
	 */
	public boolean hasRegion(String id) { return containsKey(id); }

	public ApplicableRegionSet getApplicableRegions(Vector spot)
	{
		ApplicableRegionSet set = new ApplicableRegionSet();
		set.addAll(values());
		set.removeIf(region -> !region.contains(spot));
		return set;
	}

	public ApplicableRegionSet getApplicableRegions(Location location) { return getApplicableRegions(BukkitUtil.toVector(location)); }
}
