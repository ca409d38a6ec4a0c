// Stand-in for the Bukkit server: runs Main on the console lines that README.md lists.
package org.bukkit;

import java.util.*;

import com.alvalin.savedeathdrops.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class Bukkit {

	static Map<String, Player> players = new HashMap<>();
	public static Set<String> ops = new HashSet<>();
	static Listener listener;

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Returns the server itself, unlike Bukkit, which returns a separate PluginManager.
	 */
	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin and keeps only the latest listener, unlike Bukkit's PluginManager.
	 */
	public void registerEvents(Listener listener, Object plugin) {
		Bukkit.listener = listener;
	}

	public static void main(String[] args) {

		Main plugin = new Main();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);

		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ");
			String name = words[0];
			List<String> rest = Arrays.asList(words).subList(2, words.length);
			switch (words[1]) {
			case "join" -> players.put(name, () -> name);
			case "op" -> ops.add(name);
			case "die" -> {
				Object entity = players.containsKey(name) ? players.get(name) : name;
				List<ItemStack> drops = rest.stream().map(type -> (ItemStack) () -> type).toList();
				if (listener instanceof Main main) {
					main.onPlayerDeath(new EntityDeathEvent(entity, drops));
				}
			}
			default -> {
				String command = words[1].substring(1);
				plugin.onCommand(players.get(name), () -> command, command, rest.toArray(new String[0]));
			}
			}
		}

		plugin.onDisable();

	}

}
