// Stand-in for Realm Java's io.realm.RealmQuery: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

/**
 * Equality conditions on fields, all of which must hold; run against the store by findAll/findFirst.
 * Fields are read by reflection on the declared fields of the object's class and its superclasses
 * (a Kotlin property is a private field of the same name).
 */
public class RealmQuery<E> {

    private final Class<?> type;  // null for a DynamicRealm query
    private final Supplier<List<E>> source;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<?> type, Supplier<List<E>> source) {
        this.type = type;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqualTo(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqualTo(fieldName, value);
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : source.get()) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(found);
    }

    /** The first matching object in store order, or null. */
    public E findFirst() {
        for (E object : source.get()) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value) {
        if (type != null && findField(type, fieldName) == null) {
            throw noSuchField(type, fieldName);
        }
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < fieldNames.size(); i++) {
            if (!sameValue(fieldValue(object, fieldNames.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            Number a = (Number) actual;
            Number b = (Number) expected;
            return isIntegral(a) && isIntegral(b)
                    ? a.longValue() == b.longValue()
                    : Double.compare(a.doubleValue(), b.doubleValue()) == 0;
        }
        return Objects.equals(actual, expected);
    }

    static boolean isIntegral(Object number) {
        return number instanceof Integer || number instanceof Long
                || number instanceof Short || number instanceof Byte;
    }

    // --- reflection shared by the other io.realm stand-ins ---

    /** The value of the named field of a model object (or of the object a DynamicRealmObject wraps). */
    static Object fieldValue(Object object, String fieldName) {
        Object target = object instanceof DynamicRealmObject ? ((DynamicRealmObject) object).object : object;
        Field field = findField(target.getClass(), fieldName);
        if (field == null) {
            throw noSuchField(target.getClass(), fieldName);
        }
        return read(field, target);
    }

    /** The non-static field of that name declared by the class or a superclass below RealmObject, or null. */
    static Field findField(Class<?> type, String fieldName) {
        for (Field field : fields(type)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        return null;
    }

    /** The field annotated with @PrimaryKey, or null. */
    static Field primaryKeyField(Class<?> type) {
        for (Field field : fields(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The non-static fields of the class and its superclasses below RealmObject, made accessible. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static IllegalArgumentException noSuchField(Class<?> type, String fieldName) {
        return new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + type.getSimpleName() + "'.");
    }
}
