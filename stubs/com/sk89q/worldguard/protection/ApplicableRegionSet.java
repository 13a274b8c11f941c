// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.ArrayList;

/**
 * Here a plain list of regions, without the flag and membership queries of WorldGuard's set.
 */
public class ApplicableRegionSet extends ArrayList<ProtectedRegion> {}
