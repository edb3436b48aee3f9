// Stand-in for Realm Java's io.realm.DynamicRealmObject: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

import java.lang.reflect.Field;

/**
 * A stored object seen by field name, as in a migration. Setting a field the object's class
 * doesn't have (one that exists only in the migration's schema) does nothing.
 */
public class DynamicRealmObject {

    final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    public void set(String fieldName, Object value) {
        Field field = RealmQuery.findField(object.getClass(), fieldName);
        if (field == null) {
            return;
        }
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }
}
