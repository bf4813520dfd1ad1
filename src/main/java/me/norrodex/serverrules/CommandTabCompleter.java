/*
 * Suggests reload as the only completion for the first argument. Any other argument position or
 * input gives an empty list, never null.
 */
package me.norrodex.serverrules;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class CommandTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
        List<String> completions = new ArrayList<String>();
        // The argument is lowercased, so RE matches. An empty argument matches too, because every
        // string starts with the empty string.
        if (args.length == 1 && "reload".startsWith(args[0].toLowerCase())) {
            completions.add("reload");
        }
        return completions;
    }
}
