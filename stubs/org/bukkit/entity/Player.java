// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {

	/**
	 * Unlike Bukkit, addItem here only prints and stores nothing.
	 */
	default Inventory getInventory() {
		return item -> System.out.println(getName() + " gets " + item.getType());
	}

	interface Inventory {

		void addItem(ItemStack item);

	}

}
