/*
 * Keeps two maps in step: id to instance, for reading references off the channel, and instance to
 * id by identity, for writing them. Engine ids arrive with their instance through add. Objects
 * made on Android draw fresh ids from a counter that starts at 2^32. Both paths go through add, so
 * the duplicate check covers them alike. No method here removes an entry.
 */
package camera;

import java.util.HashMap;
import java.util.IdentityHashMap;

/**
 * The instance registry: the objects both sides of the channels know, each under the id they
 * share. Ids from the engine side are given with the instance; ids for objects that Android makes
 * come from their own range above 2^32.
 */
public class InstanceManager {
    private final HashMap<Long, Object> instances = new HashMap<>();
    /**
     * Keyed by identity, so two equal but distinct objects keep separate ids. Registering the same
     * object twice leaves idOf returning the newer id.
     */
    private final IdentityHashMap<Object, Long> ids = new IdentityHashMap<>();
    /**
     * 2^32 is 4294967296, so the first Android-made object gets that id and the next gets
     * 4294967297.
     */
    private long nextAndroidId = 1L << 32;

    // Stores an instance under the id the engine side chose; an id is used once only.
    public void add(long id, Object instance) {
        // Checked before either map changes, so a rejected add leaves both maps as they were.
        if (instances.containsKey(id)) {
            throw new IllegalArgumentException("Identifier already in use: " + id);
        }
        instances.put(id, instance);
        ids.put(instance, id);
    }

    // Stores an instance that Android made under the next id of Android's range.
    public long addAndroidMade(Object instance) {
        // The counter advances before add runs, so an id that add rejects is skipped, not retried.
        long id = nextAndroidId++;
        add(id, instance);
        return id;
    }

    // The instance under an id, or null for an unknown id.
    public Object get(long id) {
        return instances.get(id);
    }

    // The id of an instance (by identity), or null when it is not registered.
    public Long idOf(Object instance) {
        return ids.get(instance);
    }
}
