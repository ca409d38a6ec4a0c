/*
 * Bukkit plugin that remembers the drops from each player's latest death and lets a sender with
 * permission give them back through the restoreinv command. onEnable creates the map and registers
 * this class as a listener, the death handler fills the map, and the command handler uses up an
 * entry. Data lives only in memory and is cleared on disable.
 */
package com.alvalin.savedeathdrops;

import java.util.HashMap;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Keyed by player name, so each name holds at most one drop list.
	 */
	HashMap<String, List<ItemStack>> playerItems;

	public void onEnable() {

		playerItems = new HashMap<String, List<ItemStack>>();

		this.getServer().getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {

		playerItems.clear();

	}

	@EventHandler
	public void onPlayerDeath(EntityDeathEvent event) {

		// Deaths of non-player entities are ignored.
		if (!(event.getEntity() instanceof Player)) {
			return;
		}

		Player player = (Player) event.getEntity();

		List<ItemStack> items = event.getDrops();

		// put replaces any earlier entry, so only the most recent death can be restored.
		playerItems.put(player.getName(), items);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("restoreinv")) {

			if (sender.hasPermission("savedeathdrops.restore")) {

				if (args.length > 0) {

					String name = args[0];

					for (Player p : Bukkit.getOnlinePlayers()) {

						// The name match is case-sensitive, unlike the command-name check.
						if (p.getName().equals(name)) {

							if (playerItems.keySet().contains(p.getName())) {

								for (ItemStack item : playerItems.get(p.getName())) {

									p.getInventory().addItem(item);

								}
								// Removing the entry means a second restore for the same death
								// reports no data.
								playerItems.remove(p.getName());
								sender.sendMessage(
										ChatColor.GREEN + "Restored " + ChatColor.GOLD + p.getName() + ChatColor.GREEN + "'s inventory from last death!");
								p.sendMessage(ChatColor.GOLD + sender.getName() + ChatColor.GREEN + " restored your inventory!");
								return true;
							} else {
								sender.sendMessage(ChatColor.RED + "No inventory data for the player " + ChatColor.RED + p.getName());
								// Returning false makes Bukkit also show the command's usage
								// message.
								return false;
							}
						}

					}

					sender.sendMessage(ChatColor.RED + "Could not find the specified player!");
					return false;

				} else {

					sender.sendMessage(ChatColor.RED + "Please specfiy the players name!");
					return false;

				}

			} else {

				sender.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
				return false;

			}

		}

		return false;

	}

}
