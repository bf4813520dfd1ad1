/*
 * Runs the plugin end to end through the stub server in one ordered test. Enabling writes the
 * default config, the console is refused and a player gets the Server Rules header. An edited
 * config is then reloaded, so that permissions and the cooldown apply. Later steps rely on the
 * config file and plugin state left by earlier ones.
 */
package me.norrodex.serverrules;

import static org.bukkit.Server.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.Test;

public class ServerRulesTest {

    @Test
    public void everyJobRunsThroughTheServer() throws Exception {
        File config = new File("plugins/ServerRules/config.yml");
        config.delete();
        ServerRules plugin = new ServerRules();
        plugin.onEnable();
        assertTrue(config.exists());
        List<String> console = new ArrayList<String>();
        type(plugin, console::add, "rules");
        assertEquals("[§cOnly players may execute this command!]", console.toString());
        Player player = new Player();
        type(plugin, player, "rules");
        assertEquals("§6§lServer Rules", player.messages.get(0));
        // Turns on permissions and a 10 second cooldown, and replaces the rules.
        Files.write(config.toPath(), "permissionsEnabled: true\ncooldown: {enabled: true, time: 10, message: 'Wait {TIME}s'}\nrules: [New rule]".getBytes());
        player.messages.clear();
        type(plugin, player, "rules reload");
        assertEquals("[§aConfig has been reloaded!]", player.messages.toString());
        player.messages.clear();
        type(plugin, player, "rules");
        assertEquals("[§cYou do not have permission to execute this command!]", player.messages.toString());
        Player user = new Player("rules.use");
        type(plugin, user, "rules");
        type(plugin, user, "rules");
        // The second run lands inside the cooldown, so it gives the wait message with {TIME}
        // replaced by 10.
        assertEquals("[New rule, Wait 10s]", user.messages.toString());
        assertEquals("[reload]", type(plugin, user, "rules re\t").toString());
        config.delete();
    }
}
