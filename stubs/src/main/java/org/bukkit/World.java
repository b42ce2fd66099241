// Stand-in of Bukkit's World, not the real one.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {

    private final String name;
    public final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    /**
     * Bukkit's World spawns only at a given Location.
     */
    public void spawn(EntityType type) {
        entities.add(new Entity(type, this));
    }
}
