// Stand-in for Realm Java's io.realm.annotations.PrimaryKey: part of the in-memory replacement
// for Realm used because the real library needs Android's native librealm-jni and a Gradle
// bytecode transformer. Kept at run time so the in-memory store can find the key by reflection.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the field whose value identifies an object: insertOrUpdate replaces the stored object with the same value. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
