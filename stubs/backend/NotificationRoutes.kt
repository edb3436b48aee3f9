/*
 * Backend stand-in: notifications, push tokens and polls (the eNPS survey is in HomeRoutes).
 *
 * A notification is for every client of its club (`client_id` null) or for one client. Who has read
 * it is kept in its `read_by`: "client:<id>" for a logged-in client (the token cookie), else
 * "device:<device id>" (the app's push token or its generated local id).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate

object NotificationRoutes : Routes {

    override fun register(backend: Backend) {
        backend.seed("notifications.json")
        val data = backend.data

        fun list(name: String) = data.getAsJsonArray(name).map { it.asJsonObject }
        fun clientId(request: Request): Int? = runCatching { backend.client(request)["id"].asInt }.getOrNull()
        fun headerClub(request: Request): Int = request.headers["zalvitix-user-info"]
            ?.let { JsonParser.parseString(it).asJsonObject["club_id"]?.asInt } ?: throw BadRequest("club_id is required")
        fun reader(request: Request): String = clientId(request)?.let { "client:$it" }
            ?: request.body["device_id"]?.asString?.takeIf { it.isNotEmpty() }?.let { "device:$it" }
            ?: throw BadRequest("device_id is required")
        // the notifications of the request's club for its client (or for all), newest first
        fun notificationsFor(request: Request): List<JsonObject> {
            val club = headerClub(request)
            val client = clientId(request)
            return list("notifications")
                .filter { it["club_id"].asInt == club }
                .filter { it["client_id"].isJsonNull || it["client_id"].asInt == client }
                .sortedByDescending { it["date"].asString }
        }
        fun isRead(notification: JsonObject, reader: String) =
            notification.getAsJsonArray("read_by").any { it.asString == reader }

        // a page of the notifications, each with whether this reader has read it
        backend.route("POST", "notifications/get_messages") { request ->
            val reader = reader(request)
            val page = request.int("page")
            if (page < 1) throw BadRequest("page starts at 1")
            val size = data["notifications_page_size"].asInt
            Response.ok(JsonArray().apply {
                notificationsFor(request).drop((page - 1) * size).take(size).forEach { n ->
                    add(JsonObject().apply {
                        listOf("id", "title", "description", "date", "trainer_id").forEach { add(it, n[it]) }
                        addProperty("is_read", isRead(n, reader))
                    })
                }
            })
        }

        // the notification read by this client / device
        backend.route("POST", "notifications/read") { request ->
            val reader = reader(request)
            val id = request.int("notification_id")
            val notification = notificationsFor(request).firstOrNull { it["id"].asInt == id }
                ?: throw BadRequest("No notification $id")
            if (!isRead(notification, reader)) notification.getAsJsonArray("read_by").add(reader)
            Response.ok(JsonObject().apply { addProperty("status", "ok") })
        }

        // how many of the logged-in client's notifications are unread
        backend.route("GET", "notifications/get_unread_count") { request ->
            val reader = "client:" + backend.client(request)["id"].asInt
            Response.ok(JsonObject().apply {
                addProperty("count", notificationsFor(request).count { !isRead(it, reader) })
            })
        }

        // the device's push token (one record per device id), with its client when logged in
        backend.route("POST", "notifications/set_push_token") { request ->
            val deviceId = request.body["device_id"]?.asString ?: throw BadRequest("device_id is required")
            val token = request.body["push_token"]?.asString ?: throw BadRequest("push_token is required")
            val tokens = data.getAsJsonArray("push_tokens")
            tokens.removeAll { it.asJsonObject["device_id"].asString == deviceId }
            tokens.add(JsonObject().apply {
                addProperty("device_id", deviceId)
                addProperty("push_token", token)
                addProperty("push_service", request.body["push_service"]?.asString ?: "fcm")
                addProperty("platform", request.body["platform"]?.asString ?: "android")
                addProperty("client_id", clientId(request))
            })
            Response.ok(JsonObject().apply { addProperty("status", "ok") })
        }
        backend.route("POST", "notifications/remove_push_token") { request ->
            val deviceId = request.body["device_id"]?.asString ?: throw BadRequest("device_id is required")
            data.getAsJsonArray("push_tokens").removeAll { it.asJsonObject["device_id"].asString == deviceId }
            Response.ok(JsonObject().apply { addProperty("status", "ok") })
        }

        // the poll of the client's club running today that the client hasn't answered
        backend.route("GET", "polls/get_active_poll") { request ->
            val client = backend.client(request)["id"].asInt
            val today = LocalDate.now().toString()
            val poll = list("polls").firstOrNull {
                it["club_id"].asInt == headerClub(request) && it["start_date"].asString <= today &&
                    (it["end_date"].isJsonNull || it["end_date"].asString >= today) &&
                    it.getAsJsonArray("answered_by").none { id -> id.asInt == client }
            } ?: return@route Response(404, Backend.error("No active poll"))
            Response.ok(JsonObject().apply {
                add("active_poll", JsonObject().apply {
                    listOf("id", "link", "name", "start_date", "end_date").forEach { add(it, poll[it]) }
                })
            })
        }
    }
}
