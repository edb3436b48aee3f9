/*
 * Upgrades the app's Realm database schema from the version it was stored at to the newest one.
 * Realm passes the stored version to migrate, and a local counter starts from it. The counter then
 * moves through a chain of if-blocks in ascending order. Each block applies one version's changes
 * and bumps the counter so the next block fires, so a database at version N gets every step from N
 * onward, in sequence. Several steps clear whole classes before changing them, so cached rows are
 * dropped rather than converted.
 */
package bramerex.ru.zalvitix.db

import io.realm.DynamicRealm
import io.realm.RealmMigration
import bramerex.ru.zalvitix.error.ErrorHandler
import java.util.Date

class DBMigration : RealmMigration {
    /**
     * Any two DBMigration instances compare equal, and hashCode depends only on the class, so
     * Realm configurations built with separate instances of this migration match each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    /**
     * Each block tests the counter for equality, so the order of the blocks is the upgrade order,
     * and a block for a new version must come last. For example, oldVersion 28 skips blocks 0 to
     * 27, adds managerId, bumps to 29, adds call_to_action_text, bumps to 30, then adds
     * isClientInWaitingList.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // DynamicRealm exposes an editable schema
        var dbVersion = oldVersion
        val schema = realm.schema

        // This test uses oldVersion rather than the counter and runs before any step, so every
        // database older than 3 loses all Lesson rows. A failure here is passed to ErrorHandler
        // and the migration carries on.
        if (oldVersion < 3) {
            try {
                realm.delete("Lesson")
            } catch (e: Exception) {
                ErrorHandler().handle(message = e.localizedMessage)
            }
        }
        if (dbVersion == 0L) {
            // Category holds a list of its own class; schema.get("Category") already returns the
            // class created earlier in this same chain, so the self-reference resolves.
            schema.create("Category")
                    .addField("category", String::class.java)
                    .addRealmListField("childCategories", schema.get("Category"))
                    .addRealmListField("products", schema.get("Product"))
            dbVersion++
        }

        if (dbVersion == 1L) {
            // RealmString wraps a single string so that a list of strings can be stored as a list
            // of objects on Coach.
            val realmStringSchema = schema.create("RealmString").addField("value", String::class.java)

            schema.get("Coach")?.addRealmListField("departments", realmStringSchema)
            dbVersion++
        }

        // Version 2 has no schema change; the counter is only advanced.
        if (dbVersion == 2L) {
            dbVersion++
        }

        if (dbVersion == 3L) {
            // Removing and re-adding price changes its type to Float and discards the stored
            // prices, so existing products get the new field's default value.
            schema.get("Product")
                    ?.removeField("price")
                    ?.addField("price", Float::class.java)
            dbVersion++
        }

        if (dbVersion == 4L) {
            schema.get("UserDto")?.addField("role", String::class.java)

            // Only when exactly one user is stored is its role set to an empty string; with zero
            // or several users the new field is left as added.
            val user = realm.where("UserDto").findAll()
            if (user.size == 1) {
                user[0]?.set("role", "")
            }
            dbVersion++
        }

        if (dbVersion == 5L) {
            // All coaches are deleted first, so no row keeps the old RealmString departments list
            // when the field is replaced by a list of CoachDepartment with name and position.
            realm.delete("Coach")

            val departmentSchema = schema.create("CoachDepartment")
                    .addField("name", String::class.java)
                    .addField("position", String::class.java)

            schema.get("Coach")
                    ?.removeField("departments")
                    ?.addRealmListField("departments", departmentSchema)

            dbVersion++
        }

        if (dbVersion == 6L) {
            schema.get("Coach")?.addField("phone", String::class.java)

            // transform visits every Coach row present at this point and sets its phone to an
            // empty string.
            schema.get("Coach")?.transform {
                it.setString("phone", "")
            }

            dbVersion++
        }

        if (dbVersion == 7L) {
            // These calls make string and date fields non-nullable; the ?. calls skip any class
            // that is not in the schema, so a missing class does not stop the step.
            schema.get("Analysis")?.setRequired("title", true)
            schema.get("Analysis")?.setRequired("fileUrl", true)
            schema.get("Category")?.setRequired("category", true)
            schema.get("ChatMessage")?.setRequired("text", true)

            schema.get("ChatMessage")?.setRequired("date", true)
            schema.get("ChatMessage")?.setRequired("room", true)
            schema.get("CoachDepartment")?.setRequired("name", true)
            schema.get("CoachDepartment")?.setRequired("position", true)

            schema.get("Lesson")?.setRequired("name", true)
            schema.get("Lesson")?.setRequired("startTime", true)
            schema.get("Lesson")?.setRequired("endTime", true)
            schema.get("Lesson")?.setRequired("teacher", true)
            schema.get("Lesson")?.setRequired("place", true)
            schema.get("Lesson")?.setRequired("descriptionText", true)
            schema.get("Lesson")?.setRequired("color", true)
            schema.get("Lesson")?.setRequired("serviceId", true)
            schema.get("Lesson")?.setRequired("appointmentId", true)
            schema.get("Lesson")?.setRequired("date", true)

            schema.get("Product")?.setRequired("id", true)
            schema.get("Product")?.setRequired("name", true)
            schema.get("Product")?.setRequired("description", true)
            schema.get("Product")?.setRequired("category", true)
            schema.get("Product")?.setRequired("imageUrl", true)

            schema.get("RealmString")?.setRequired("value", true)
            schema.get("TeacherV2")?.setRequired("name", true)
            schema.get("TeacherV2")?.setRequired("position", true)
            schema.get("TeacherV2")?.setRequired("imageUrl", true)
            schema.get("TeacherV2")?.setRequired("shortName", true)

            schema.get("UserDto")?.setRequired("imageURL", true)
            schema.get("UserDto")?.setRequired("name", true)
            schema.get("UserDto")?.setRequired("lastName", true)
            schema.get("UserDto")?.setRequired("email", true)
            schema.get("UserDto")?.setRequired("birthDate", true)
            schema.get("UserDto")?.setRequired("gender", true)
            schema.get("UserDto")?.setRequired("role", true)

            dbVersion++
        }


        if (dbVersion == 8L) {
            // Creates three classes: tabs keyed by an integer id, trainers keyed by crmId, and
            // lessons without a primary key. Lessons refer to a trainer through coachId and to a
            // tab through tabId as plain values rather than links.
            val tabModelSchema = schema.create("TabModel")
                    .addField("id", Int::class.java).addPrimaryKey("id")
                    .addField("name", String::class.java).setRequired("name", true)

            val coachV2Schema = schema.create("TimeTableTrainerModel")
                    .addField("crmId", String::class.java).addPrimaryKey("crmId").setRequired("crmId", true)
                    .addField("name", String::class.java).setRequired("name", true)
                    .addField("fullName", String::class.java).setRequired("fullName", true)
                    .addField("lastName", String::class.java).setRequired("lastName", true)
                    .addField("position", String::class.java).setRequired("position", true)
                    .addField("imageUrl", String::class.java).setRequired("imageUrl", true)
                    .addField("descriptionText", String::class.java).setRequired("descriptionText", true)

            val lessonSchema = schema.create("TimeTableLessonModel")
                    .addField("name", String::class.java).setRequired("name", true)
                    .addField("startTime", String::class.java).setRequired("startTime", true)
                    .addField("endTime", String::class.java).setRequired("endTime", true)
                    .addField("place", String::class.java).setRequired("place", true)
                    .addField("descriptionText", String::class.java).setRequired("descriptionText", true)
                    .addField("date", String::class.java).setRequired("date", true)
                    .addField("coachId", String::class.java).setRequired("coachId", true)

                    .addField("color", String::class.java).setRequired("color", true)
                    .addField("pay", Boolean::class.java)
                    .addField("availability", Int::class.java)
                    .addField("serviceId", String::class.java).setRequired("serviceId", true)
                    .addField("appointmentId", String::class.java).setRequired("appointmentId", true)
                    .addField("appointment", Boolean::class.java)
                    .addField("tabId", Int::class.java)
            dbVersion++
        }
        if (dbVersion == 9L) {

            // The date column is dropped and recreated as a required Date, so lesson dates stored
            // as strings are lost.
            schema.get("TimeTableLessonModel")
                    ?.removeField("date")
                    ?.addField("date", Date::class.java)
                    ?.setRequired("date", true)
            dbVersion++
        }

        if (dbVersion == 10L) {

            // Lessons are cleared before clubId is added, so no stored lesson is left without a
            // club value set by the app.
            realm.delete("TimeTableLessonModel")
            schema.get("TimeTableLessonModel")?.addField("clubId", Int::class.java)

            dbVersion++
        }

        if (dbVersion == 11L) {

            // Tabs are cleared before clubId is added, the same way as lessons in the previous
            // step.
            realm.delete("TabModel")
            schema.get("TabModel")?.addField("clubId", Int::class.java)

            dbVersion++
        }

        if (dbVersion == 12L) {

            // Category and Product are cleared before a Product field change here and in steps 13,
            // 14, 16 and 23, so the catalogue holds only rows written after the upgrade.
            realm.delete("Category")
            realm.delete("Product")
            schema.get("Product")?.addField("needVerification", Boolean::class.java)

            dbVersion++
        }

        if (dbVersion == 13L) {

            realm.delete("Category")
            realm.delete("Product")
            // employees is a list of plain strings, not of RealmString objects.
            schema.get("Product")?.addRealmListField("employees", String::class.java)

            dbVersion++
        }

        if (dbVersion == 14L) {

            realm.delete("Category")
            realm.delete("Product")
            schema.get("Product")?.addField("isMembership", Boolean::class.java)

            dbVersion++
        }

        if (dbVersion == 15L) {

            // Renaming the field keeps the column's existing values.
            schema.get("Club")?.renameField("vkPostHeader", "postHeader")
            dbVersion++
        }

        if (dbVersion == 16L) {

            realm.delete("Category")
            realm.delete("Product")
            schema.get("Product")?.addField("isRecurrent", Boolean::class.java)
            dbVersion++
        }

        if (dbVersion == 17L) {
            schema.create("NotificationModel")
                    .addField("id", Int::class.java).addPrimaryKey("id")
                    .addField("title", String::class.java).setRequired("title", true)
                    .addField("text", String::class.java).setRequired("text", true)
                    .addField("date", String::class.java).setRequired("date", true)
                    .addField("isRead", Boolean::class.java)

            dbVersion++
        }

        if (dbVersion == 18L) {
            schema.get("TimeTableLessonModel")
                    ?.addField("trainerChange", Boolean::class.java)
             // newTrainerId is a required string, while trainerChange and isCancelled are
             // primitive booleans.
             schema.get("TimeTableLessonModel")
                    ?.addField("newTrainerId", String::class.java)?.setRequired("newTrainerId", true)
             schema.get("TimeTableLessonModel")
                    ?.addField("isCancelled", Boolean::class.java)
            dbVersion++
        }

        if (dbVersion == 19L) {

            schema.get("UserDto")?.addField("isSelected", Boolean::class.java)
            schema.get("UserDto")?.addField("token", String::class.java)?.setRequired("token", true)

            // As in step 4, the user is marked selected only if it is the only user stored; with
            // several users, none is marked.
            val user = realm.where("UserDto").findAll()
            if (user.size == 1) {
                user[0]?.set("isSelected", true)
            }

            dbVersion++
        }

        if (dbVersion == 20L) {
            // Notifications are cleared before the required trainerId field is added.
            realm.delete("NotificationModel")
            schema.get("NotificationModel")
                ?.addField("trainerId", String::class.java)?.setRequired("trainerId", true)
            dbVersion++
        }

        if (dbVersion == 21L) {
            schema.get("UserDto")?.addField("secondName", String::class.java)?.setRequired("secondName", true)
            dbVersion++
        }

        if (dbVersion == 22L) {
            val placeModel = schema.create("PlaceTitleModel")
                    .addField("id", Int::class.java).addPrimaryKey("id")
                    .addField("clubId", Int::class.java)
                    .addField("placeTitle", String::class.java).setRequired("placeTitle", true)

            val scheduleTagModel = schema.create("ScheduleTagModel")
                    .addField("tagTitle", String::class.java).setRequired("tagTitle", true)
                    .addField("tagColor", String::class.java).setRequired("tagColor", true)

            // tags uses the existing ScheduleTagModel class if the schema has one, otherwise the
            // class created just above; tag entries have no primary key.
            schema.get("TimeTableLessonModel")
                    ?.addRealmListField("tags", schema.get("ScheduleTagModel") ?: scheduleTagModel)

            dbVersion++
        }

        if (dbVersion == 23L) {
            realm.delete("Category")
            realm.delete("Product")

            schema.get("Product")?.addField("tin", String::class.java)?.setRequired("tin", true)
            dbVersion++
        }

        if (dbVersion == 24L) {
            schema.get("UserDto")?.addField("phone", String::class.java)?.setRequired("phone", true)
            dbVersion++
        }

        if (dbVersion == 25L) {
            schema.get("UserDto")?.addField("tin", String::class.java)?.setRequired("tin", true)
            dbVersion++
        }

        if (dbVersion == 26L) {
            schema.get("UserDto")?.addField("coachUserId1c", String::class.java)?.setRequired("coachUserId1c", true)
            dbVersion++
        }

        if (dbVersion == 27L) {
            schema.get("UserDto")?.addField("crmId", String::class.java)?.setRequired("crmId", true)

                // HmsToken is keyed by an integer id and stores a required token string along with
                // a savedOnBackend flag.
                schema.create("HmsToken")
                        .addField("id", Int::class.java).addPrimaryKey("id")
                        .addField("token", String::class.java).setRequired("token", true)
                        .addField("savedOnBackend", Boolean::class.java)

            dbVersion++
        }

        if (dbVersion == 28L) {
            schema.get("Promotion")?.addField("managerId", Int::class.java)
            dbVersion++
        }

        if (dbVersion == 29L) {
            // Unlike most string fields added in this migration, call_to_action_text is not marked
            // required, so it stays nullable.
            schema.get("Promotion")?.addField("call_to_action_text",String::class.java)
            dbVersion++
        }

        if (dbVersion == 30L) {
            // This final step does not advance the counter because no block follows it; a block
            // for a later version needs dbVersion++ added here first.
            schema.get("TimeTableLessonModel")?.addField("isClientInWaitingList", Boolean::class.java)
        }
    }

}
