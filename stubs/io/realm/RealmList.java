// Stand-in for Realm Java's io.realm.RealmList: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/** A list field of a model object; in memory it is a plain ArrayList. */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
