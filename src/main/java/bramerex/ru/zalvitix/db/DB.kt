/*
 * Wraps Realm access for clubs, the selected club, the stored user profile, notification read
 * flags, push tokens and generic RealmObject reads and writes. It offers two access styles: the
 * legacy methods share one realm opened when DB is built, while the newer methods use a per-thread
 * realm that init() opens and close() releases. The newer methods return empty results or do
 * nothing when init() was not called on the current thread. Every createRealm call also resets the
 * process-wide default configuration, with migration or delete-on-mismatch chosen by a settings
 * flag. Write failures are caught and passed to errorHandler rather than thrown.
 */
package bramerex.ru.zalvitix.db

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import bramerex.ru.zalvitix.app.club.Club
import bramerex.ru.zalvitix.app.club.SelectedClub
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fcm.FcmToken
import bramerex.ru.zalvitix.hms.HmsToken
import bramerex.ru.zalvitix.modules.messages.model.db.NotificationModel
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.user.User

/**
 * Wrapper for sharing realm between main and background threads
 */

class DB(
    private val errorHandler: ErrorHandler
) {

    /**
     * Realm instances are confined to the thread that opened them, so each thread keeps its own
     * entry here, keyed by thread name; two threads with the same name share one entry.
     */
    private var realms: MutableMap<String, Realm> = ConcurrentHashMap()

    /**
     * Opened once, on the thread that first touches DB, because the companion builds the instance;
     * legacy methods using it must run on that thread.
     */
    @Deprecated(message = "use realm instead")
    val deprecatedRealm : Realm = createRealm()

    // Realm opened by init() for the current thread
    val realm : Realm?
        get() = realms[Thread.currentThread().name]

    /**
     * Each call returns a new instance that the caller owns and must close.
     */
    fun createRealm() : Realm {
        return if (Settings.DATABASE_MIGRATIONS_NEEDED) {
            getRealmWithMigration()
        } else {
            getRealmWithoutMigration()
        }
    }

    /**
     * The 0 from just only triggers the chain; it is replaced on an io thread by selectedClubId,
     * so a missing SelectedClub arrives as onError.
     */
    val selectedClubIdAsync : Observable<Int>
        get() =
            Observable.just(0).observeOn(Schedulers.io())
                .map {
                    return@map this.selectedClubId
                }

    val selectedClubId : Int
        get() {
            // A fresh realm lets this run on any thread; the id is read before close() because
            // managed objects become invalid afterwards.
            val realm = createRealm()
            // Throws NullPointerException when no SelectedClub row exists.
            val id = realm
                .where(SelectedClub::class.java)
                .findFirst()!!
                .club
                .id
            realm.close()
            return id
        }

    @Deprecated(message = "use getSelectedClubIdAsync instead")
    val selectedClub : SelectedClub
        get() {
            // Throws when no SelectedClub row exists; selectedClubOrNull is the non-throwing form.
            return deprecatedRealm
                .where(SelectedClub::class.java)
                .findFirst()!!
        }

    val selectedClubOrNull : SelectedClub?
        get() {
            // Returns null for an empty table instead of throwing.
            val results = deprecatedRealm.where(SelectedClub::class.java).findAll()
            return results.firstOrNull()
        }

    private fun getRealmWithMigration() : Realm {
        // When the stored version differs from REALM_SCHEMA_VERSION, DBMigration converts the file
        // and keeps existing data.
        val config = RealmConfiguration.Builder()
            .schemaVersion(REALM_SCHEMA_VERSION)
            .migration(DBMigration())
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(config)
        return Realm.getDefaultInstance()
    }

    private fun getRealmWithoutMigration() : Realm {
        // On any schema mismatch the whole file is deleted, dropping stored clubs, the user and
        // tokens.
        val config = RealmConfiguration.Builder()
            .schemaVersion(REALM_SCHEMA_VERSION)
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .deleteRealmIfMigrationNeeded()
            .build()
        Realm.setDefaultConfiguration(config)
        return Realm.getDefaultInstance()
    }

    fun persistSelectedClub(club: Club) {
        Log.d(TAG, "persistSelectedClub")
        try {
            // Reading selectedClub throws when no row exists; that exception is caught below and
            // reported.
            deprecatedRealm.executeTransaction {
                selectedClub.setClub(club)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * Closing this thread's previous realm first means repeated init() calls don't leave instances
     * open, but it also invalidates objects the thread already read.
     */
    fun init() {
        realm?.close()
        realms.remove(Thread.currentThread().name)
        realms[Thread.currentThread().name] = createRealm()
    }

    fun close() {
        realm?.close()
        realms.remove(Thread.currentThread().name)
    }

    /**
     * Results are live and valid only until close() on this thread.
     */
    fun <Type : RealmObject> getObjects(clazz: Class<Type>) : List<Type> {
        val results = realm?.where(clazz)?.findAll()
        return results ?: listOf()
    }

    fun <Type : RealmObject> getObjectsFromCurrentClub(clazz: Class<Type>) : List<Type> {
        val r = realm ?: return listOf()
        // Empty when there is no realm, no selection or no club; clazz must have a "clubId" field,
        // otherwise Realm throws. For example, a selected club id of 5 returns rows whose clubId
        // is 5.
        val currentClubId = r.where(SelectedClub::class.java).findFirst()?.club?.id ?: return listOf()
        val results = r.where(clazz).equalTo("clubId", currentClubId).findAll()
        return results ?: listOf()
    }

    fun <Type : RealmObject> removeAll(clazz: Class<Type>) {
        Log.d(TAG, "removeAll")
        try {
            realm?.executeTransaction {
                it.delete(clazz)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * Each object must be managed by this thread's realm for deleteFromRealm to work inside this
     * transaction.
     */
    fun removeObjects(objects: List<RealmObject>) {
        Log.d(TAG, "removeObjects")
        try {
            realm?.executeTransaction {
                objects.forEach {realmObject ->
                    realmObject.deleteFromRealm()
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * insertOrUpdate upserts by primary key, so saving an object with an existing id overwrites
     * that row.
     */
    fun saveObjects(objects: List<RealmObject>) {
        Log.d(TAG, "saveObjects")
        try {
            realm?.executeTransaction {
                it.insertOrUpdate(objects)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun saveObject(`object`: RealmObject) {
        Log.d(TAG, "saveObject")
        try {
            realm?.executeTransaction {
                it.insertOrUpdate(`object`)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * Matches on a field literally named "id"; gives null when nothing matches or init() was not
     * called.
     */
    fun <Type : RealmObject> searchObject(clazz: Class<Type>, id: Int) : Type? {
        return realm?.where(clazz)?.equalTo("id", id)?.findFirst()
    }

    fun <Type : RealmObject> searchObjects(clazz: Class<Type>, fieldName: String, value: Int) : List<Type> {
        val results = realm?.where(clazz)?.equalTo(fieldName, value)?.findAll()
        return results ?: listOf()
    }

    fun setNotificationRead(notificationId: Int) {
        // Opens and closes its own per-thread realm, so a caller's realm on this thread is closed
        // too.
        init()
        val notification = searchObject(NotificationModel::class.java, notificationId)
        // A managed field can only change inside a write transaction; an unknown id leaves the
        // transaction empty.
        realm?.executeTransaction {
            notification?.isRead = true
        }
        close()
    }

    fun findClubObject(id: Int) : Club {
        // Throws NullPointerException when no club has this id.
        return deprecatedRealm.where(Club::class.java).equalTo("id", id).findFirst()!!
    }

    fun persistClubs(clubs: List<Club>, selectedClubId: Int) {
        Log.d(TAG, "persistClubs, selectedClubId: $selectedClubId")
        try {
            // All clubs and the selection are replaced in one transaction, so a failure leaves the
            // old data in place.
            deprecatedRealm.executeTransaction {
                it.delete(Club::class.java)
                it.delete(SelectedClub::class.java)
                it.insertOrUpdate(clubs)
                // For clubs with ids 3 and 7 and selectedClubId 7, club 7 is selected; with no
                // match, SelectedClub is built from null.
                val selectedClub =
                    clubs.firstOrNull { club ->
                        club.id == selectedClubId
                    }
                it.insertOrUpdate(SelectedClub(selectedClub))
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    fun loadClubs() : List<Club> {
        Log.d(TAG, "loadClubs")
        // Sorted by name, whereas loadOldClubs sorts by id; both return live results from
        // deprecatedRealm.
        return deprecatedRealm.where(Club::class.java).findAll().sort("name")
    }

    fun loadOldClubs() : List<Club> {
        Log.d(TAG, "loadClubs")
        return deprecatedRealm.where(Club::class.java).findAll().sort("id")
    }

    @Deprecated(message = "use getObjects instead")
    fun <Type : RealmObject> loadObjects(clazz: Class<Type>) : List<Type> {
        Log.d(TAG, "loadObjects")
        return deprecatedRealm.where(clazz).findAll()
    }

    @Deprecated(message = "use saveObjects instead")
    fun persistObject(`object`: RealmObject) {
        Log.d(TAG, "persistObject")
        try {
            deprecatedRealm.executeTransaction {
                it.insertOrUpdate(`object`)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    @Deprecated(message = "Use saveObjects instead")
    fun persistObjects(objects: List<RealmObject>) {
        Log.d(TAG, "persistObjects")
        try {
            deprecatedRealm.executeTransaction {
                it.insertOrUpdate(objects)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    @Deprecated(message = "use getObjects instead")
    fun <Type : RealmObject> allObjects(clazz: Class<Type>) : List<Type> {
        Log.d(TAG, "allObjects")
        return deprecatedRealm.where(clazz).findAll()
    }

    /**
     * The overloads exist because Realm's equalTo is typed by value; the field name must exist in
     * clazz.
     */
    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: Boolean) : List<Type> {
        return deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()
    }

    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: Int) : List<Type> {
        return deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()
    }

    fun <Type : RealmObject> findObjects(clazz: Class<Type>, fieldName: String, value: String) : List<Type> {
        return deprecatedRealm.where(clazz).equalTo(fieldName, value).findAll()
    }

    fun persistUser() {
        // Uses its own realm so it can run from any thread, and closes it after the transaction
        // even when that fails.
        val realm = createRealm()
        // Reusing the first stored row makes this an update; otherwise a new UserDto is inserted.
        val userDto = realm.where(UserDto::class.java).findFirst() ?: UserDto()
        try {
            // Fields are set inside the transaction because userDto may be a managed object.
            realm.executeTransaction {
                userDto.name = User.instance.name
                userDto.lastName = User.instance.lastName
                userDto.gender = User.instance.gender
                userDto.imageURL = User.instance.imageURL
                userDto.email = User.instance.email
                userDto.isAuthenticated = User.instance.isAuthenticated
                userDto.role = User.instance.role
                userDto.birthDate = User.instance.birthDate
                userDto.secondName = User.instance.secondName
                userDto.phone = User.instance.phone
                userDto.tin = User.instance.tin
                // The client build stores crmId, and the other build stores the token in
                // coachUserId1c.
                if (!Settings.IS_CLIENT_APPLICATION) {
                    userDto.coachUserId1c = User.instance.token
                }
                if (Settings.IS_CLIENT_APPLICATION) {
                    userDto.crmId = User.instance.crmId
                }
                it.insertOrUpdate(userDto)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
        realm.close()
    }

    fun fcmTokenSavedOnbackend(savedOnBackend : Boolean) {
        // Calls init(), so any realm the caller already holds on this thread is closed.
        init()
        var token = getObjects(FcmToken::class.java)
        // The FCM token wins only if exactly one row exists, its token is non-blank and it lacks
        // the "local_token_" marker. For example, a token "local_token_1" falls through to the HMS
        // branch.
        if (token.size == 1 && !token[0].token.contains("local_token_") &&
            token[0].token.isNotEmpty() && token[0].token.isNotBlank()) {
            try {
                realm?.executeTransaction {
                    token[0].savedOnBackend = savedOnBackend
                }
            } catch (e: Exception) {
                errorHandler.handle(e)
            }
        } else {
            // The HMS token is updated only when exactly one row exists; otherwise nothing
            // changes.
            var token = getObjects(HmsToken::class.java)
            if (token.size == 1) {
                try {
                    realm?.executeTransaction {
                        token[0].setSavedOnBackend(savedOnBackend)
                    }
                } catch (e: Exception) {
                    errorHandler.handle(e)
                }
            }
        }
        close()
    }

    @Deprecated(message = "Use removeObjects instead")
    fun deleteObjects(objects: List<RealmObject>) {
        Log.d(TAG, "deleteObjects")
        try {
            deprecatedRealm.executeTransaction {
                objects.forEach { realmObject ->
                    realmObject.deleteFromRealm()
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    /**
     * Same as removeAll, but runs on deprecatedRealm instead of the per-thread realm.
     */
    fun <T: RealmObject> deleteAllObjects(clazz: Class<T>) {
        Log.d(TAG, "deleteAllObjects")
        try {
            deprecatedRealm.executeTransaction {
                it.delete(clazz)
            }
        } catch (e: Exception) {
            errorHandler.handle(e.localizedMessage)
        }
    }

    companion object {

        /**
         * Passed to both configurations; it must be raised whenever a stored model's fields
         * change.
         */
        const val REALM_SCHEMA_VERSION = 31L
        val TAG: String = "DB"
        @JvmField
        val instance: DB = DB(ErrorHandler())

        fun getInstance(): DB = instance
    }
}
