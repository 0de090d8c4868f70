/*
 * Field changes are only recorded by name here and never reshape stored objects, unlike Realm,
 * which alters the stored class; transform visits stored objects whose class's simple name
 * matches.
 */
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm Java's io.realm.RealmObjectSchema: the fields of one class as a migration
 * changes them. The store keeps the models' own objects, so the recorded fields and keys do not
 * reshape stored objects; {@link #transform} runs over the stored objects of the class.
 */
public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final String className;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    private RealmObjectSchema add(String fieldName, Object type) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        fields.put(fieldName, type);
        return this;
    }

    /**
     * The attributes are ignored here, whereas Realm applies them, such as required, indexed or
     * primary key.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        return add(fieldName, fieldType);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, objectSchema);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, objectSchema);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return add(fieldName, primitiveType);
    }

    public RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        return this;
    }

    /**
     * Unlike Realm, this only checks that the field was added and sets no key.
     */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field does not exist in '" + className + "': " + fieldName);
        }
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        List<RealmModel> objects = new ArrayList<>();
        for (Map.Entry<Class<?>, List<RealmModel>> table : store.tables.entrySet()) {
            if (table.getKey().getSimpleName().equals(className)) {
                objects.addAll(table.getValue());
            }
        }
        for (RealmModel object : objects) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }
}
