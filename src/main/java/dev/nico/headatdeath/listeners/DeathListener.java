/*
 * Handles each player death by building and dropping a head item for the victim. The head is made
 * only when `GlobalHeadDrop` is on, the victim is not in "No Head Drop", and the killer is a
 * player. Its owner is the victim, and its name and three lore lines come from `ConfigFile2`
 * templates with the placeholders `<player>`, `<killer>`, `<weapon>` and `<deathdate>` replaced.
 * The head is dropped at the victim's location and the killer gets a chat message.
 */
package dev.nico.headatdeath.listeners;

import dev.nico.headatdeath.stuff.ConfigFile;
import dev.nico.headatdeath.stuff.ConfigFile2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class DeathListener implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        // A missing key reads as false, so no heads drop until the flag is set.
        if (!ConfigFile.yamlConfiguration.getBoolean("GlobalHeadDrop")) return;
        if (ConfigFile.yamlConfiguration.getStringList("No Head Drop").contains(event.getEntity().getName())) return;
        Player p = event.getEntity();
        // `getKiller` returns null for deaths without a player killer, and `instanceof` is false
        // for null, so those deaths drop nothing.
        if (p.getKiller() instanceof Player) {
            Player killer = p.getKiller();
            ItemStack playerskull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
            SkullMeta meta = (SkullMeta) playerskull.getItemMeta();
            meta.setOwner(p.getName());
            // The main-hand material name becomes the weapon text, e.g. DIAMOND_SWORD becomes
            // "diamond sword", and an empty hand gives "air".
            String weapon = killer.getInventory().getItemInMainHand().getType().name().toLowerCase().replaceAll("_", " ");
            String name = ChatColor.translateAlternateColorCodes('&', ConfigFile2.yamlConfiguration.getString("HeadName").replace("<player>", p.getName()).replace("<killer>", killer.getName()).replace("<weapon>", weapon).replace("<deathdate>", getTime()));

            meta.setDisplayName(name);
            meta.setLore(format(p, killer, weapon));
            playerskull.setItemMeta(meta);

            // The item lands on the ground at the victim's location rather than going into the
            // killer's inventory.
            killer.getWorld().dropItem(p.getLocation(), playerskull);
            killer.sendMessage("§8[§6KOPF§8] " + ChatColor.GRAY + "You killed the player §6" + p.getName() + ChatColor.GRAY + " and got his head!");
        }
    }

    /**
     * Formats as day-month-year then 24-hour time, with a trailing space. It is called once per
     * `<deathdate>` replacement, so lines built across a second boundary can differ.
     */
    public static String getTime() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss ").format(new Date(System.currentTimeMillis()));
    }

    public static ArrayList<String> format(Player p, Player killer, String weapon) {
        ArrayList<String> list = new ArrayList<>();
        String l1 = ChatColor.translateAlternateColorCodes('&', ConfigFile2.yamlConfiguration.getString("LoreLine1").replace("<player>", p.getName()).replace("<killer>", killer.getName()).replace("<weapon>", weapon).replace("<deathdate>", getTime()));
        String l2 = ChatColor.translateAlternateColorCodes('&', ConfigFile2.yamlConfiguration.getString("LoreLine2").replace("<player>", p.getName()).replace("<killer>", killer.getName()).replace("<weapon>", weapon).replace("<deathdate>", getTime()));
        // Unlike the first two lines, this one translates `&` codes before the placeholders are
        // replaced, so `&` sequences inside substituted names or weapon text are left untranslated
        // here.
        String l3 = ChatColor.translateAlternateColorCodes('&', ConfigFile2.yamlConfiguration.getString("LoreLine3")).replace("<player>", p.getName()).replace("<killer>", killer.getName()).replace("<weapon>", weapon).replace("<deathdate>", getTime());
        list.add(l1);
        list.add(l2);
        list.add(l3);
        return list;
    }


}
