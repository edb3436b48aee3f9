// Stand-in for Realm Java's io.realm.RealmResults: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** The objects a query found, in store order; a read-only snapshot taken when the query ran. */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** The same objects sorted ascending by the named field (null values first). */
    public RealmResults<E> sort(String fieldName) {
        List<E> sorted = new ArrayList<>(items);
        sorted.sort((a, b) -> compare(RealmQuery.fieldValue(a, fieldName), RealmQuery.fieldValue(b, fieldName), fieldName));
        return new RealmResults<>(sorted);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b, String fieldName) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return RealmQuery.isIntegral(a) && RealmQuery.isIntegral(b)
                    ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' cannot be sorted on");
    }
}
