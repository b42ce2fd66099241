// Stand-in of Bukkit's EntityType, not the real one: the types the plugin names, and one mob.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM, PAINTING, ARROW, PLAYER, ITEM_FRAME, ARMOR_STAND, ZOMBIE
}
