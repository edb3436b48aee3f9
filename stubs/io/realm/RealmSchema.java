// Stand-in for Realm Java's io.realm.RealmSchema: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** The class schemas a migration reads or declares, by class name; recorded only. */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    /** The schema of the named class; every model class is taken to exist, so never null. */
    public RealmObjectSchema get(String className) {
        return classes.computeIfAbsent(className, RealmObjectSchema::new);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }
}
