// Stand-in of Bukkit's Entity, not the real one.
package org.bukkit.entity;

import org.bukkit.World;

/**
 * Bukkit's Entity is an interface, not a class.
 */
public class Entity {

    private final EntityType type;
    private final World world;

    public Entity(EntityType type, World world) {
        this.type = type;
        this.world = world;
    }

    public EntityType getType() {
        return type;
    }

    public void remove() {
        world.entities.remove(this);
    }

    @Override
    public String toString() {
        return type.name();
    }
}
