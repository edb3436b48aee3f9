// Stand-in for Realm Java's io.realm.Realm: part of the in-memory replacement for Realm
// used because the real library needs Android's native librealm-jni and a Gradle bytecode transformer.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A handle on the in-memory store. The store is process-wide and holds the inserted objects
 * themselves (per class, in insertion order), so changing a stored object inside a transaction
 * changes what later queries see. It belongs to the files dir given to {@link #init}: init with
 * another dir starts an empty store. Writes need a write transaction of the calling thread; one
 * thread at a time holds it, and cancelling it restores which objects were stored.
 */
public class Realm implements Closeable {

    /** The body of {@link #executeTransaction}. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Object LOCK = new Object();
    private static String filesDir;                       // null until init
    private static Map<Class<?>, List<RealmObject>> store = new LinkedHashMap<>();
    private static long storedSchemaVersion = -1;         // -1: store not opened yet
    private static RealmConfiguration defaultConfiguration;
    private static Thread writer;                         // thread in a write transaction, or null
    private static Map<Class<?>, List<RealmObject>> beforeTransaction;

    private volatile boolean closed;

    private Realm() {
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        String dir = context.getFilesDir().getAbsolutePath();
        synchronized (LOCK) {
            if (!dir.equals(filesDir)) {
                filesDir = dir;
                store = new LinkedHashMap<>();
                storedSchemaVersion = -1;
                writer = null;
                beforeTransaction = null;
                LOCK.notifyAll();
            }
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            defaultConfiguration = configuration;
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            RealmConfiguration configuration = defaultConfiguration != null
                    ? defaultConfiguration : new RealmConfiguration.Builder().build();
            return getInstance(configuration);
        }
    }

    /**
     * Opens the store. A store opened before at a lower schema version is migrated (or emptied
     * with deleteRealmIfMigrationNeeded); a higher stored version is refused.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            if (filesDir == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            long version = configuration.schemaVersion;
            if (storedSchemaVersion >= 0 && version < storedSchemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + version
                        + " is less than last set version " + storedSchemaVersion + ".");
            }
            if (storedSchemaVersion >= 0 && version > storedSchemaVersion) {
                if (configuration.migration != null) {
                    configuration.migration.migrate(new DynamicRealm(), storedSchemaVersion, version);
                } else if (configuration.deleteRealmIfMigrationNeeded) {
                    store = new LinkedHashMap<>();
                } else {
                    throw new IllegalStateException("Migration is required: schema version "
                            + storedSchemaVersion + " -> " + version + " and no migration was configured.");
                }
            }
            storedSchemaVersion = version;
            return new Realm();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, () -> stored(clazz));
    }

    /** Runs the transaction in a write transaction; if it throws, the transaction is cancelled and the exception rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Starts a write transaction, waiting while another thread holds one. */
    public void beginTransaction() {
        checkOpen();
        synchronized (LOCK) {
            Thread current = Thread.currentThread();
            if (writer == current) {
                throw new IllegalStateException("The Realm is already in a write transaction.");
            }
            while (writer != null) {
                try {
                    LOCK.wait();
                } catch (InterruptedException e) {
                    current.interrupt();
                    throw new IllegalStateException("Interrupted while waiting for a write transaction", e);
                }
            }
            writer = current;
            beforeTransaction = copy(store);
        }
    }

    public void commitTransaction() {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            endTransaction();
        }
    }

    private void cancelTransaction() {
        synchronized (LOCK) {
            if (writer == Thread.currentThread()) {
                store = beforeTransaction;
                endTransaction();
            }
        }
    }

    /** Stores the object (and the model objects its fields link to), replacing a stored one with the same primary key. */
    public void insertOrUpdate(RealmObject object) {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            put(object, Collections.newSetFromMap(new IdentityHashMap<>()));
        }
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects) {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            Set<Object> visited = Collections.newSetFromMap(new IdentityHashMap<>());
            for (RealmObject object : objects) {
                put(object, visited);
            }
        }
    }

    /** Stores the object and returns it; another object with the same primary key already stored is an error. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            RealmObject existing = withSameKey(object);
            if (existing != null && existing != object) {
                throw new IllegalArgumentException("Primary key value already exists: "
                        + RealmQuery.read(RealmQuery.primaryKeyField(object.getClass()), object));
            }
            put(object, Collections.newSetFromMap(new IdentityHashMap<>()));
            return object;
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        insertOrUpdate(object);
        return object;
    }

    /** Removes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        synchronized (LOCK) {
            checkInTransaction();
            store.remove(clazz);
        }
    }

    /** Makes this handle unusable; the store and other handles are unaffected. */
    @Override
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // --- the store; callers hold LOCK where noted ---

    @SuppressWarnings("unchecked")
    static <E> List<E> stored(Class<E> clazz) {
        synchronized (LOCK) {
            List<RealmObject> objects = store.get(clazz);
            return objects == null ? new ArrayList<>() : new ArrayList<>((List<E>) objects);
        }
    }

    /** The stored objects whose class has this simple name (what a DynamicRealm calls a class). */
    static List<RealmObject> storedNamed(String className) {
        synchronized (LOCK) {
            List<RealmObject> found = new ArrayList<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : store.entrySet()) {
                if (entry.getKey().getSimpleName().equals(className)) {
                    found.addAll(entry.getValue());
                }
            }
            return found;
        }
    }

    static void deleteNamed(String className) {
        synchronized (LOCK) {
            store.keySet().removeIf(clazz -> clazz.getSimpleName().equals(className));
        }
    }

    static void removeManaged(RealmObject object) {
        synchronized (LOCK) {
            checkInTransaction();
            List<RealmObject> objects = store.get(object.getClass());
            int index = objects == null ? -1 : indexOf(objects, object);
            if (index < 0) {
                throw new IllegalStateException("Object is not managed by Realm (never stored, or already deleted).");
            }
            objects.remove(index);
        }
    }

    private static void checkInTransaction() {
        if (writer != Thread.currentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private static void endTransaction() {
        writer = null;
        beforeTransaction = null;
        LOCK.notifyAll();
    }

    /** Holding LOCK. */
    private static void put(RealmObject object, Set<Object> visited) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!visited.add(object)) {
            return;
        }
        List<RealmObject> objects = store.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
        RealmObject existing = withSameKey(object);
        int index = indexOf(objects, existing != null ? existing : object);
        if (index >= 0) {
            objects.set(index, object);
        } else {
            objects.add(object);
        }
        for (Field field : RealmQuery.fields(object.getClass())) {
            Object value = RealmQuery.read(field, object);
            if (value instanceof RealmObject) {
                put((RealmObject) value, visited);
            } else if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    if (item instanceof RealmObject) {
                        put((RealmObject) item, visited);
                    }
                }
            }
        }
    }

    /** Holding LOCK: the stored object of the same class with the same primary key value, or null. */
    private static RealmObject withSameKey(RealmObject object) {
        Field key = RealmQuery.primaryKeyField(object.getClass());
        List<RealmObject> objects = store.get(object.getClass());
        if (key == null || objects == null) {
            return null;
        }
        Object value = RealmQuery.read(key, object);
        for (RealmObject stored : objects) {
            if (Objects.equals(RealmQuery.read(key, stored), value)) {
                return stored;
            }
        }
        return null;
    }

    private static int indexOf(List<RealmObject> objects, RealmObject object) {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static Map<Class<?>, List<RealmObject>> copy(Map<Class<?>, List<RealmObject>> from) {
        Map<Class<?>, List<RealmObject>> to = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : from.entrySet()) {
            to.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return to;
    }
}
