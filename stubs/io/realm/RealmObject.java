// Stand-in for Realm Java's io.realm.RealmObject: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

/**
 * Base class of the model classes. An object is managed once it has been stored through
 * {@link Realm#insertOrUpdate}: the store keeps that very instance. Has no fields of its own,
 * so it adds nothing to what reflection (or Gson) sees in a subclass.
 */
public abstract class RealmObject {

    /** Removes this object from the store; only inside a write transaction. */
    public void deleteFromRealm() {
        Realm.removeManaged(this);
    }
}
