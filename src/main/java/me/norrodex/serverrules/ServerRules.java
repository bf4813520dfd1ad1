/*
 * Plugin entry point that, on enable, announces startup to the console, makes sure a config file
 * exists, and wires up the rules command's executor and tab completer.
 */
package me.norrodex.serverrules;

import org.bukkit.plugin.java.JavaPlugin;

public final class ServerRules extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getConsoleSender().sendMessage("§3[§5ServerRules§3] §aPlugin 1.8 Has Enabled!");
        this.getConfig().options().copyDefaults();
        this.saveDefaultConfig();
        this.getCommand("rules").setExecutor(new RulesCommand());
        this.getCommand("rules").setTabCompleter(new CommandTabCompleter());
    }

}
