/*
 * Objects live only in process memory: open creates an empty file but never writes to it, unlike
 * Realm, which keeps the objects in that file so they outlast the process. Fields are read and
 * written by reflection, and links are followed through an identity map so that shared or cyclic
 * objects are copied once.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Part of the Realm Java stand-in: the in-memory object store behind one Realm file. Stores are
 * kept per file path for the life of the process; a store whose file was deleted starts empty.
 * Managed objects are the models' own instances, held in one list per class; writes copy the
 * caller's objects in, reads with copyFromRealm copy them out.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    long schemaVersion;
    private Thread writer;

    static synchronized RealmStore open(RealmConfiguration configuration) {
        File file = new File(configuration.path);
        RealmStore store = STORES.get(configuration.path);
        if (store == null || !file.exists()) {
            store = new RealmStore();
            store.schemaVersion = configuration.schemaVersion;
            STORES.put(configuration.path, store);
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                throw new io.realm.exceptions.RealmFileException(e.getMessage());
            }
        }
        return store;
    }

    // Transactions: one writing thread at a time marks the store as open for writes; another waits for it, as in Realm.

    synchronized void begin() {
        // A thread that already holds the write lock passes straight through, so a nested begin
        // succeeds here, unlike Realm, which throws when a transaction is begun inside another on
        // the same thread.
        while (writer != null && writer != Thread.currentThread()) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        writer = Thread.currentThread();
    }

    synchronized void end() {
        writer = null;
        notifyAll();
    }

    synchronized boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // Objects in the store

    synchronized List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    synchronized <E> List<E> snapshot(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            if (clazz.isAssignableFrom(entry.getKey())) {
                for (RealmModel model : entry.getValue()) {
                    result.add(clazz.cast(model));
                }
            }
        }
        return result;
    }

    synchronized void remove(RealmModel model) {
        List<RealmModel> table = tables.get(model.getClass());
        if (table != null) {
            table.removeIf(m -> m == model);
        }
        if (model instanceof RealmObject) {
            ((RealmObject) model).realm$store = null;
            ((RealmObject) model).realm$deleted = true;
        }
    }

    synchronized void clear(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel model : new ArrayList<>(table)) {
                remove(model);
            }
        }
    }

    boolean holds(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store == this;
    }

    /**
     * Copies an unmanaged object and the objects it links to into the store. With update, an object
     * whose primary key is already stored overwrites that stored object; without it, a stored key
     * is an error.
     */
    synchronized <E extends RealmModel> E copyIn(E object, boolean update, Map<Object, Object> copies) {
        if (object == null || holds(object)) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        Field primaryKey = primaryKey(object.getClass());
        E target = null;
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            for (RealmModel stored : table(object.getClass())) {
                if (Objects.equals(read(primaryKey, stored), key)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + key);
                    }
                    target = (E) stored;
                }
            }
        }
        if (target == null) {
            target = (E) newInstance(object.getClass());
            table(object.getClass()).add(target);
            if (target instanceof RealmObject) {
                ((RealmObject) target).realm$store = this;
            }
        }
        copies.put(object, target);
        for (Field field : persistedFields(object.getClass())) {
            write(field, target, copyValue(read(field, object), true, update, copies));
        }
        return target;
    }

    /** Copies a stored object and the objects it links to out of the store, as unmanaged objects. */
    static <E> E copyOut(E object, Map<Object, Object> copies) {
        if (object == null) {
            return null;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        E copy = (E) newInstance(object.getClass());
        copies.put(object, copy);
        for (Field field : persistedFields(object.getClass())) {
            write(field, copy, copyValue(read(field, object), false, false, copies));
        }
        return copy;
    }

    private static Object copyValue(Object value, boolean in, boolean update, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            RealmModel model = (RealmModel) value;
            return in ? copiesStore(copies).copyIn(model, update, copies) : copyOut(model, copies);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValue(element, in, update, copies));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    /** The store that a copy into the store writes to, kept in the copy map under this key. */
    private static final Object STORE_KEY = new Object();

    static Map<Object, Object> copiesInto(RealmStore store) {
        Map<Object, Object> copies = new IdentityHashMap<>();
        copies.put(STORE_KEY, store);
        return copies;
    }

    private static RealmStore copiesStore(Map<Object, Object> copies) {
        return (RealmStore) copies.get(STORE_KEY);
    }

    // Reflection over the models' fields

    static synchronized List<Field> persistedFields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || Modifier.isFinal(modifiers)
                            || field.isAnnotationPresent(Ignore.class) || field.isSynthetic()
                            || RealmResults.class.isAssignableFrom(field.getType())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** Reads a field, or a path of linked fields such as "activationMethod.custom.identifier". */
    static Object readPath(Object object, String path) {
        Object value = object;
        for (String name : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            value = read(field(value.getClass(), name), value);
        }
        return value;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Realm model " + clazz.getName() + " needs a constructor without arguments", e);
        }
    }
}
