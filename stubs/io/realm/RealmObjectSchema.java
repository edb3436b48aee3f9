// Stand-in for Realm Java's io.realm.RealmObjectSchema: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * One class's fields as a migration declares them. The store holds the app's objects, so this
 * only records the declarations; {@link #transform} runs on the stored objects of the class.
 */
public class RealmObjectSchema {

    /** Applied to each stored object of the class by {@link #transform}. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private final Set<String> requiredFields = new LinkedHashSet<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        fields.put(fieldName, fieldType);
        for (FieldAttribute attribute : attributes) {
            if (attribute == FieldAttribute.PRIMARY_KEY) {
                primaryKey = fieldName;
            } else if (attribute == FieldAttribute.REQUIRED) {
                requiredFields.add(fieldName);
            }
        }
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> elementType) {
        fields.put(fieldName, RealmList.class);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema elementSchema) {
        fields.put(fieldName, RealmList.class);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        requiredFields.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        Class<?> type = fields.remove(currentFieldName);
        fields.put(newFieldName, type);
        if (requiredFields.remove(currentFieldName)) {
            requiredFields.add(newFieldName);
        }
        if (currentFieldName.equals(primaryKey)) {
            primaryKey = newFieldName;
        }
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        if (required) {
            requiredFields.add(fieldName);
        } else {
            requiredFields.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject object : Realm.storedNamed(className)) {
            function.apply(new DynamicRealmObject(object));
        }
        return this;
    }
}
