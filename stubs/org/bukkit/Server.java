// Bukkit API stand-in, and the start; see README.
package org.bukkit;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import me.norrodex.serverrules.ServerRules;

public class Server {

    public CommandSender getConsoleSender() {
        return System.out::println;
    }

    /**
     * Not in Bukkit: runs a typed line through the plugin's command, and calls its tab completer
     * instead when the line ends in a tab.
     */
    public static List<String> type(JavaPlugin plugin, CommandSender sender, String line) {
        String[] words = line.replace("\t", "").split(" ", -1);
        Command command = plugin.getCommand(words[0]);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (line.endsWith("\t")) {
            return command.tabCompleter.onTabComplete(sender, command, words[0], args);
        }
        command.executor.onCommand(sender, command, words[0], args);
        return null;
    }

    public static void main(String[] permissions) {
        JavaPlugin plugin = new ServerRules();
        plugin.onEnable();
        Player player = new Player(permissions);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            boolean typedByPlayer = line.startsWith("/");
            List<String> completions = type(plugin, typedByPlayer ? player : plugin.getServer().getConsoleSender(), line.substring(typedByPlayer ? 1 : 0));
            if (completions != null) {
                System.out.println(completions);
            }
        }
    }
}
