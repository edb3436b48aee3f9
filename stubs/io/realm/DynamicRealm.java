// Stand-in for Realm Java's io.realm.DynamicRealm: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The store as a {@link RealmMigration} sees it: classes are named by their simple class name.
 * The schema only records what the migration declares; the stored objects are the app's own.
 */
public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** Removes every stored object of the named class. */
    public void delete(String className) {
        Realm.deleteNamed(className);
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(null, () -> {
            List<DynamicRealmObject> objects = new ArrayList<>();
            for (RealmObject object : Realm.storedNamed(className)) {
                objects.add(new DynamicRealmObject(object));
            }
            return objects;
        });
    }
}
