/*
 * A raw-typed lookup: callers pass a Class and must cast the Object, Set or InstanceProvider they
 * get back.
 */
package components;

import java.util.Set;

import inject.InstanceProvider;

/**
 * The container a component is created from: single instances, all instances, or a lazy provider
 * of a type.
 */
public interface ComponentLookup {

    Object get(Class type);

    Set getAll(Class type);

    InstanceProvider getProvider(Class type);
}
