// Stand-in for Realm Java's io.realm.FieldAttribute: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

/** Extra properties of a field added through {@link RealmObjectSchema#addField}. */
public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
