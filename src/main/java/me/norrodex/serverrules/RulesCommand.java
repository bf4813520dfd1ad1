/*
 * Handles the rules command for players. With no arguments it sends each configured rule line with
 * '&' colour codes translated, and with "reload" it re-reads the config. When permissionsEnabled
 * is true, rules.use gates everything and rules.reload also gates reloading; otherwise both
 * actions are open to any player. An optional cooldown, tracked per player in memory, limits how
 * often the list is shown and sends a countdown message instead. Non-player senders only get a
 * refusal, and every call returns true so Bukkit never prints the usage text.
 */
package me.norrodex.serverrules;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class RulesCommand implements CommandExecutor {

    /**
     * Looked up when this executor is constructed, so it must be created after the plugin instance
     * exists, as ServerRules.onEnable does.
     */
    private Plugin plugin = ServerRules.getPlugin(ServerRules.class);

    /**
     * Maps a player UUID to the millisecond time the rules were last shown; it is only filled when
     * the cooldown is enabled.
     */
    private final HashMap<UUID, Long> cooldown = new HashMap<UUID, Long>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player)sender;
            if (plugin.getConfig().getBoolean("permissionsEnabled")) {
                if (p.hasPermission("rules.use")) {
                    if (args.length == 0) {
                        if (!plugin.getConfig().getBoolean("cooldown.enabled")) {
                            for (String rules : plugin.getConfig().getStringList("rules")) {
                                p.sendMessage(ChatColor.translateAlternateColorCodes('&', rules));
                            }
                        } else {
                            // A first use has no entry, so it shows the rules and starts the
                            // cooldown.
                            if (!cooldown.containsKey(p.getUniqueId())) {
                                cooldown.put(p.getUniqueId(), System.currentTimeMillis());
                                for (String rules : plugin.getConfig().getStringList("rules")) {
                                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', rules));
                                }
                            } else {
                                long time = System.currentTimeMillis() - cooldown.get(p.getUniqueId());
                                // Multiplying by 1000L makes the seconds-to-milliseconds product a
                                // long, so large configured times do not overflow int.
                                if (time >= plugin.getConfig().getInt("cooldown.time") * 1000L) {
                                    cooldown.put(p.getUniqueId(), System.currentTimeMillis());
                                    for (String rules : plugin.getConfig().getStringList("rules")) {
                                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', rules));
                                    }
                                } else {
                                    // Example: with cooldown.time 30 and 12500 ms elapsed, this
                                    // gives 12 whole seconds, so {TIME} becomes 18.
                                    time = time / 1000;
                                    String timeLeft = String.valueOf(plugin.getConfig().getInt("cooldown.time") - time);
                                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("cooldown.message").replace("{TIME}", timeLeft)));
                                }
                            }
                        }
                    } else if (args[0].equalsIgnoreCase("reload")) {
                        if (p.hasPermission("rules.reload")) {
                            plugin.reloadConfig();
                            p.sendMessage("§aConfig has been reloaded!");
                        } else {
                            p.sendMessage("§cYou do not have permission to execute this command!");
                        }
                    }
                } else {
                    p.sendMessage("§cYou do not have permission to execute this command!");
                }
            } else {
                if (args.length == 0) {
                    for (String rules : plugin.getConfig().getStringList("rules")) {
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', rules));
                    }
                } else if (args[0].equalsIgnoreCase("reload")) {
                    plugin.reloadConfig();
                    p.sendMessage("§aConfig has been reloaded!");
                }
            }
        } else {
            sender.sendMessage("§cOnly players may execute this command!");
        }
        return true;
    }
}
