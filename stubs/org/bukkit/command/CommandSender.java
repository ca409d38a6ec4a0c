// Stand-in for the Bukkit API: prints what it is sent; ops have every permission.
package org.bukkit.command;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;

public interface CommandSender {

	String getName();

	default boolean hasPermission(String permission) {
		return Bukkit.ops.contains(getName());
	}

	default void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + ChatColor.stripColor(message));
	}

}
