// Stand-in for WorldGuard: the whole blocks between two corners, both included.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.Vector;
import java.util.List;

public class ProtectedRegion
{
	final String id;
	final List<Number> corners;

	public ProtectedRegion(String id, List<Number> corners)
	{
		this.id = id;
		this.corners = corners;
	}

	public String getId() { return id; }

	public boolean contains(Vector spot)
	{
		double[] at = {spot.x, spot.y, spot.z};
		for (int i = 0; i < 3; i++)
			if (corners.size() < 6 || (Math.floor(at[i]) - corners.get(i).doubleValue()) * (Math.floor(at[i]) - corners.get(i + 3).doubleValue()) > 0)
				return false;
		return true;
	}
}
