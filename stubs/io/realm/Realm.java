// Stands in for Realm (io.realm.Realm): an object store kept in memory, one per configuration name,
// shared by every Realm of that name in the process. Objects are kept by their @PrimaryKey value.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {
    private static final Map<String, Store> STORES = new HashMap<String, Store>();

    private static class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<?>, List<Object>> objects = new LinkedHashMap<Class<?>, List<Object>>();
    }

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            Store store = STORES.get(configuration.name);
            if (store == null) {
                store = new Store();
                STORES.put(configuration.name, store);
            }
            return new Realm(store);
        }
    }

    /** Blocks while another thread writes to the same store. */
    public void beginTransaction() {
        // Unlike Realm, which throws when a thread begins a transaction it is already in, the
        // reentrant lock here lets it nest, and each begin then needs its own commit.
        store.writeLock.lock();
    }

    public void commitTransaction() {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a transaction.");
        }
        store.writeLock.unlock();
    }

    /**
     * Stores a copy of the object, replacing the stored one with the same primary key value.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        Field key = primaryKey(object.getClass());
        // Unlike Realm, the returned object is a detached, shallow copy: later changes to it never
        // reach the store, and linked objects are shared rather than copied.
        E copy = copy(object);
        synchronized (store.objects) {
            List<Object> list = store.objects.get(object.getClass());
            if (list == null) {
                list = new ArrayList<Object>();
                store.objects.put(object.getClass(), list);
            }
            Object keyValue = read(key, copy);
            for (int i = 0; i < list.size(); i++) {
                if (Objects.equals(read(key, list.get(i)), keyValue)) {
                    list.set(i, copy);
                    return copy;
                }
            }
            list.add(copy);
        }
        return copy;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    /** Detached copies: changing them does not change the store. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<E>();
        for (E object : objects) {
            // Realm rejects unmanaged objects here, while this stub makes a shallow copy of any
            // object it is given.
            copies.add(copy(object));
        }
        return copies;
    }

    <E> List<E> snapshot(Class<E> clazz) {
        synchronized (store.objects) {
            List<E> result = new ArrayList<E>();
            List<Object> list = store.objects.get(clazz);
            if (list != null) {
                for (Object object : list) {
                    result.add(clazz.cast(object));
                }
            }
            return result;
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new instance with every instance field of the original copied over (shallow). */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Class<?> clazz = object.getClass();
            Object copy = clazz.getDeclaredConstructor().newInstance();
            for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, field.get(object));
                }
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass(), e);
        }
    }
}
