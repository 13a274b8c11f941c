/*
 * Cancels fall damage for players who land inside WorldGuard regions whose ids are listed under
 * the config key "Regions". The entry "__global__" covers ground where no region applies. The
 * /nofall command lists, adds and removes entries and saves the config after each change. The fall
 * handler reads the list fresh on every event, so edits take effect at once. On enable, entries
 * naming a region that no loaded world has are dropped.
 */
package me.pelrolia.bukkit.plugins;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.bukkit.BukkitUtil;
import com.sk89q.worldguard.bukkit.WGBukkit;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_7_R4.ChatClickable;
import net.minecraft.server.v1_7_R4.ChatHoverable;
import net.minecraft.server.v1_7_R4.ChatMessage;
import net.minecraft.server.v1_7_R4.ChatModifier;
import net.minecraft.server.v1_7_R4.EnumClickAction;
import net.minecraft.server.v1_7_R4.EnumHoverAction;
import net.minecraft.server.v1_7_R4.IChatBaseComponent;
import net.minecraft.server.v1_7_R4.MinecraftServer;
import net.minecraft.server.v1_7_R4.PlayerList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One instance serves as the plugin, the event listener and the command handler.
 */
public class AntiFall extends JavaPlugin implements Listener, CommandExecutor
{
//Variables
	FileConfiguration config = getConfig();
	/**
	 * Set to this instance in onEnable and cleared in onDisable.
	 */
	Plugin plugin;
	Listener listen;
	int i;


	public void onEnable()
	{

		plugin = this;
		listen = this;

	//-_--_--_-_-_-_-_--_-_-_-_-_-_-_-_Enabling_-_-_-_-_-_-_-_-_-_-_-_-_--_-_--_

		intializeConfig();

		// Registration is what routes EntityDamageEvent to onFallDamage.
		getServer().getPluginManager().registerEvents(listen, plugin);

		List<String> s = config.getStringList("Regions");
		// Drop configured regions that no longer exist in any world
		for (String name : new ArrayList<String>(s))
		{
			if (!isRegionreal(name))
			{
				String removeMessage = ChatColor.AQUA + name + ChatColor.GOLD + " Has been removed";
				// The loop walks a copy, so removing from s here avoids a
				// ConcurrentModificationException. The config is rewritten and saved after each
				// removal.
				s.remove(name);
				config.set("Regions", s);
				this.saveConfig();
			}
		}
	}

	public void onDisable()
	{
		plugin = null;
		listen = null;
	}

	/**
	 * Empty list used only as the default, so a new config file starts with an empty Regions list.
	 */
	private final ArrayList<String> Regions = new ArrayList<String>();

	//Getting Config and creating defaults
	private void intializeConfig()
	{

		config.addDefault("Regions", Regions);

		// Writes missing defaults into the live config so that saveConfig puts them on disk.
		config.options().copyDefaults(true);

		this.saveConfig();
	}

	//Falling Event
	@EventHandler
	public void onFallDamage(EntityDamageEvent event)
	{

		// Only fall damage to players is considered; other entities and causes pass through
		// untouched.
		if (event.getEntity() instanceof Player && event.getCause() == EntityDamageEvent.DamageCause.FALL)
		{

			Location loc = event.getEntity().getLocation();
			WorldGuardPlugin wg = getWorldGuard();
			RegionManager regionManager = wg.getRegionManager(loc.getWorld());
			Vector position = BukkitUtil.toVector(loc);

			// Read on every event rather than cached, so list changes from commands apply
			// immediately.
			List<String> s = config.getStringList("Regions");
			ApplicableRegionSet regions = WGBukkit.getRegionManager(loc.getWorld()).getApplicableRegions(position);

			// "__global__" only counts where no region covers the point. With the list
			// ["__global__"], a landing outside all regions is cancelled, but a landing inside a
			// region named "spawn" is not, because this branch is skipped.
			if(regions.size() == 0)
			{
				if(s.contains("__global__"))
				{
					event.setCancelled(true);										//Cancels Fall Damage
				}
			}
			else
			for (ProtectedRegion region : regionManager.getApplicableRegions(loc))
			{
				// Any one listed region among those applicable is enough, so overlapping or parent
				// regions each count. Matching uses List.contains, which compares strings exactly.
				if (s.contains(region.getId()))
				{
					event.setCancelled(true);										//Cancels Fall Damage
				}
			}
		}
	}

	//Get Regions in world
	@SuppressWarnings("deprecation")
	public RegionManager getRegionManager(World world)
	{
		// Gives isRegionreal per-world access to WorldGuard regions.
		return getWorldGuard().getRegionManager(world);
	}

	//Print Messages to user
	public void printHoverable(String pname, String ChatMsg, String ClickableMsg, String HoverMsg)
	{
		// Clicking the line puts ClickableMsg into the player's chat box (SUGGEST_COMMAND), and
		// hovering shows HoverMsg. The recipient is looked up by name in the server's player list.
		IChatBaseComponent base = new ChatMessage(ChatMsg);
		base.setChatModifier(new ChatModifier());
		base.getChatModifier().setChatClickable(new ChatClickable(EnumClickAction.SUGGEST_COMMAND, ClickableMsg));
		base.getChatModifier().a(new ChatHoverable(EnumHoverAction.SHOW_TEXT, new ChatMessage(HoverMsg)));

		PlayerList list = MinecraftServer.getServer().getPlayerList();
		list.getPlayer(pname).sendMessage(base);
	}

	private WorldGuardPlugin getWorldGuard()
	{
		// Returns null when WorldGuard is not loaded or is not a WorldGuardPlugin.
		Plugin worldguard = getServer().getPluginManager().getPlugin("WorldGuard");

		if (worldguard == null || !(worldguard instanceof WorldGuardPlugin)) {
			return null;
		}

		return (WorldGuardPlugin) worldguard;
	}

	//Command Registering
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{

		Player p = sender instanceof Player ? (Player) sender : null;

		if (cmd.getLabel().equalsIgnoreCase("nofall"))
		{

			// With no arguments the sender gets the help lines, each one clickable to prefill that
			// command.
			if(args.length == 0)
			{
				sender.sendMessage(ChatColor.AQUA + "Current Commands:");
				printHoverable(sender.getName(), ChatColor.GOLD + "    /NoFall add (region)", "/NoFall add (region)", ChatColor.GREEN + "Add Region To NoFall");
				printHoverable(sender.getName(), ChatColor.GOLD + "    /NoFall remove (region)", "/NoFall remove (region)", ChatColor.GREEN + "Remove Region from NoFall");
				printHoverable(sender.getName(), ChatColor.GOLD + "    /NoFall list", "/NoFall list", ChatColor.GREEN + "List Regions In NoFall");

			}
			if(args.length == 1)
			{
				if (args[0].equalsIgnoreCase("add"))
				{
					sender.sendMessage(ChatColor.LIGHT_PURPLE + "Usage is " + ChatColor.AQUA + "/NoFall add (REGION Name)");
				}
				else if(args[0].equalsIgnoreCase("remove"))
				{
					sender.sendMessage(ChatColor.LIGHT_PURPLE + "Usage is " + ChatColor.AQUA + "/NoFall remove (REGION Name)");
				}
				else if(args[0].equalsIgnoreCase("list"))
				{
					sender.sendMessage(ChatColor.LIGHT_PURPLE + "Regions:");

					for(String s : config.getStringList("Regions"))
					{
						sender.sendMessage(ChatColor.GOLD + "  - " + ChatColor.AQUA +s);
					}
				}
			}
			else if(args.length == 2)
			{
				if(args[0].equalsIgnoreCase("add"))
				{
					List<String> s = config.getStringList("Regions");
					// The region must exist in some loaded world before the list is checked for a
					// duplicate.
					if(!isRegionreal(args[1]))
					{
						sender.sendMessage(ChatColor.GREEN + args[1] + ChatColor.LIGHT_PURPLE + " Doesnt Exist!");
					}
					else if (s.contains(args[1]))
					{
						sender.sendMessage(ChatColor.GREEN + args[1] + ChatColor.LIGHT_PURPLE + " Is Already Setted!");
					}
					else
					{
						s.add(args[1]);
						config.set("Regions", s);
						sender.sendMessage(ChatColor.GOLD + "Region " + ChatColor.LIGHT_PURPLE + args[1] + ChatColor.GOLD +" Added To NoFall!");
						config.options().copyDefaults(true);
						this.saveConfig();

					}
				}
				if (args[0].equalsIgnoreCase("remove"))
				{
					List<String> s = config.getStringList("Regions");

					// Removal checks only membership in the list, so an entry can be removed even
					// after its region has been deleted.
					if(s.contains(args[1]))
					{

						config.options().copyDefaults(true);
						s.remove(args[1]);
						config.set("Regions", s);
						sender.sendMessage(ChatColor.GOLD + "Region " + ChatColor.LIGHT_PURPLE + args[1] + ChatColor.GOLD + " Removed From NoFall!");
						this.saveConfig();
					}
					else
					{
						sender.sendMessage(ChatColor.GOLD + "Region Is Not Added");
					}
					return true;
				}
			}
		}
		// The command always returns true, so Bukkit never prints its own usage text, even for
		// unknown arguments.
		return true;

	}

	public boolean isRegionreal(String Name)
	{
		// Returns true as soon as any loaded world has a region with this id, and false if none
		// does.
		for(World world : Bukkit.getWorlds())
		{
			if(getRegionManager(world).hasRegion(Name))
			{
				return true;
			}
		}
		return false;
	}

}
