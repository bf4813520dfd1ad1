// Bukkit API stand-in; see README.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static JavaPlugin instance;
    private final Command command = new Command();
    private final File configFile = new File("plugins/" + getClass().getSimpleName(), "config.yml");
    private FileConfiguration config;

    public JavaPlugin() {
        instance = this;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        // Newest constructed plugin; Bukkit finds it by class loader.
        return clazz.cast(instance);
    }

    public Server getServer() {
        return new Server();
    }

    public Command getCommand(String name) {
        // Ignores the name; Bukkit returns null for unregistered commands.
        return command;
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            try (InputStream in = configFile.exists() ? new FileInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
                config = new FileConfiguration(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    @Override
    public void reloadConfig() {
        // Defers loading; Bukkit rereads the file at once.
        config = null;
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(in, configFile.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
