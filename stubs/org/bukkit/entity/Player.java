// Bukkit API stand-in; see README.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<String>();
    private final List<String> permissions;
    private final UUID uniqueId = UUID.randomUUID();

    public Player(String... permissions) {
        this.permissions = Arrays.asList(permissions);
    }

    public boolean hasPermission(String name) {
        // Only listed names count; Bukkit also grants ops and plugin.yml defaults.
        return permissions.contains(name);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println(message);
        messages.add(message);
    }
}
