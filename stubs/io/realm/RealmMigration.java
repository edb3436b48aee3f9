// Stand-in for Realm Java's io.realm.RealmMigration: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

/** Brings a store opened at an older schema version up to the configured one. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
