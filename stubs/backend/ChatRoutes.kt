/*
 * Backend stand-in: chat, community profiles, friends, now in club, groups.
 *
 * The community knows people by their CRM id: the members of `community_members` and the app's
 * clients (their `crm_id`, else their id). A friendship is a subscription `from` → `to`: the
 * client's friends are those he subscribed to, his subscribers those subscribed to him. A chat
 * room joins a client with a companion (a coach, a manager or a member); its messages carry
 * `from_client` and, for the client, `read`.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object ChatRoutes : Routes {

    private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun register(backend: Backend) {
        backend.seed("chat.json")
        val data = backend.data

        fun list(name: String) = data.getAsJsonArray(name).map { it.asJsonObject }
        fun ok() = Response.ok(JsonObject().apply { addProperty("message", "Success") })
        fun string(o: JsonObject, name: String) = o[name]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        fun crmId(client: JsonObject) = string(client, "crm_id").ifEmpty { client["id"].asString }
        fun me(request: Request) = crmId(backend.client(request))
        fun clientsAsMembers() = data.getAsJsonArray("clients").map { it.asJsonObject }.map { c ->
            JsonObject().apply {
                addProperty("crm_id", crmId(c))
                addProperty("club_id", c["club_id"]?.asInt ?: 1)
                addProperty("name", string(c, "first_name"))
                addProperty("last_name", string(c, "last_name"))
                addProperty("phone", string(c, "phone"))
                addProperty("image_url", string(c, "image"))
                addProperty("quote", string(c, "quote"))
                addProperty("in_club", false)
            }
        }
        fun member(crm: String): JsonObject? =
            (list("community_members") + clientsAsMembers()).firstOrNull { it["crm_id"].asString == crm }
        fun known(crm: String) = member(crm) ?: throw BadRequest("No client $crm")
        fun follows(from: String, to: String) = list("friendships").any { it["from"].asString == from && it["to"].asString == to }
        fun now() = LocalDateTime.now().format(TIME)
        fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

        // ---- chat ----
        fun rooms(request: Request) = me(request).let { me -> list("chat_rooms").filter { it["client"].asString == me } }
        fun room(request: Request): JsonObject {
            val id = request.int("room_id")
            return rooms(request).firstOrNull { it["room_id"].asInt == id } ?: throw BadRequest("No chat room $id")
        }
        fun messages(items: List<JsonObject>) = array(items.sortedBy { it["created_at"].asString }.map { m ->
            JsonObject().apply {
                add("text", m["text"])
                addProperty("is_my_message", m["from_client"].asBoolean)
                add("created_at", m["created_at"])
            }
        })
        fun profile(companion: JsonObject) = JsonObject().apply {
            listOf("user_id", "name", "last_name", "image_url", "is_admin", "club_id", "phone", "addition")
                .forEach { add(it, companion[it]) }
        }

        // the client's rooms: the companion, the last message and how many are unread
        backend.route("GET", "chat/get_rooms") { request ->
            Response.ok(array(rooms(request).map { room ->
                val messages = room.getAsJsonArray("messages").map { it.asJsonObject }.sortedBy { it["created_at"].asString }
                JsonObject().apply {
                    add("room_id", room["room_id"])
                    add("user_profile", profile(room.getAsJsonObject("companion")))
                    addProperty("last_message", messages.lastOrNull()?.get("text")?.asString)
                    addProperty("last_message_date", messages.lastOrNull()?.get("created_at")?.asString)
                    addProperty("unread_count", messages.count { !it["from_client"].asBoolean && !it["read"].asBoolean })
                }
            }))
        }

        // the messages of a room; the companion's ones are read now
        backend.route("GET", "chat/get_messages") { request ->
            val messages = room(request).getAsJsonArray("messages").map { it.asJsonObject }
            messages.filter { !it["from_client"].asBoolean }.forEach { it.addProperty("read", true) }
            Response.ok(messages(messages))
        }

        backend.route("POST", "chat/read_all") { request ->
            rooms(request).flatMap { it.getAsJsonArray("messages").map { m -> m.asJsonObject } }
                .forEach { it.addProperty("read", true) }
            ok()
        }

        backend.route("POST", "chat/send_message") { request ->
            val text = request.body["text"]?.asString?.trim().orEmpty()
            if (text.isEmpty()) throw BadRequest("text is required")
            room(request).getAsJsonArray("messages").add(JsonObject().apply {
                addProperty("text", text)
                addProperty("from_client", true)
                addProperty("created_at", now())
                addProperty("read", true)
            })
            ok()
        }

        // the chat with the club's administrator
        backend.route("GET", "chat/get_admin_messages") { request ->
            val me = me(request)
            Response.ok(messages(list("admin_chats").filter { it["client"].asString == me }))
        }

        backend.route("POST", "chat/send_message_to_admin") { request ->
            val text = request.body["text"]?.asString?.trim().orEmpty()
            if (text.isEmpty()) throw BadRequest("text is required")
            data.getAsJsonArray("admin_chats").add(JsonObject().apply {
                addProperty("client", me(request))
                addProperty("text", text)
                addProperty("from_client", true)
                addProperty("created_at", now())
                addProperty("read", true)
            })
            ok()
        }

        backend.route("GET", "chat/get_companion_info") { request ->
            val companion = room(request).getAsJsonObject("companion")
            Response.ok(JsonObject().apply { listOf("name", "last_name", "image_url", "position").forEach { add(it, companion[it]) } })
        }

        // the room with a person by his CRM id, opened on the first request
        backend.route("POST", "chat/get_room_id") { request ->
            val crm = request.body["user_crm_id"]?.asString ?: throw BadRequest("user_crm_id is required")
            val me = me(request)
            val room = list("chat_rooms").firstOrNull { it["client"].asString == me && it.getAsJsonObject("companion")["crm_id"].asString == crm }
                ?: run {
                    val person = member(crm) ?: return@route Response(404, Backend.error("User not found"))
                    JsonObject().apply {
                        addProperty("room_id", (list("chat_rooms").maxOfOrNull { it["room_id"].asInt } ?: 0) + 1)
                        addProperty("client", me)
                        add("companion", JsonObject().apply {
                            addProperty("user_id", crm.filter { it.isDigit() }.toIntOrNull() ?: 0)
                            addProperty("crm_id", crm)
                            add("name", person["name"])
                            add("last_name", person["last_name"])
                            add("image_url", person["image_url"])
                            addProperty("is_admin", false)
                            add("club_id", person["club_id"])
                            add("phone", person["phone"])
                            addProperty("addition", "")
                            addProperty("position", "")
                        })
                        add("messages", JsonArray())
                    }.also { data.getAsJsonArray("chat_rooms").add(it) }
                }
            Response.ok(JsonObject().apply {
                add("room_id", room["room_id"])
                add("user", profile(room.getAsJsonObject("companion")))
            })
        }

        // ---- a person's profile: quote and lessons (of `client_id`, else of the logged-in client) ----
        fun subject(request: Request) = request.query["client_id"]?.takeIf { it.isNotEmpty() } ?: me(request)

        backend.route("GET", "accounts/get_client_quote") { request ->
            // the logged-in client's own status line is kept on the client (ProfileRoutes sets it)
            if (request.query["client_id"].isNullOrEmpty()) return@route Response.ok(JsonObject().apply {
                add("profile_quote", backend.client(request)["profile_quote"])
            })
            val person = known(subject(request))
            Response.ok(JsonObject().apply { addProperty("profile_quote", string(person, "quote")) })
        }

        backend.route("GET", "accounts/get_scheduled_lessons_v2") { request ->
            val crm = subject(request)
            val client = backend.client(request)
            // the client's own trainings (the home screen's block) are the timetable's bookings (ScheduleRoutes)
            val own = if (request.query["client_id"].isNullOrEmpty()) ScheduleRoutes.trainingsOf(backend, client["id"].asInt) else emptyList()
            Response.ok(array(list("community_lessons").filter { it["client"].asString == crm }.map { lesson ->
                lesson.deepCopy().apply { remove("client") }
            } + own))
        }

        // ---- friends, greetings ----
        fun asFriend(person: JsonObject, me: String) = JsonObject().apply {
            listOf("crm_id", "club_id", "name", "last_name", "image_url", "phone").forEach { add(it, person[it]) }
            addProperty("greetings_available", person["greetings_available"]?.asBoolean ?: false)
            addProperty("friendship_available", person["friendship_available"]?.asBoolean ?: false)
            addProperty("is_friend", follows(me, person["crm_id"].asString))
            addProperty("is_chat_blocked", false)
        }

        backend.route("GET", "community/get_friends") { request ->
            val me = me(request)
            Response.ok(array(list("friendships").filter { it["from"].asString == me }
                .mapNotNull { member(it["to"].asString) }.map { asFriend(it, me) }))
        }

        backend.route("GET", "community/get_subscribers") { request ->
            val me = me(request)
            Response.ok(array(list("friendships").filter { it["to"].asString == me }
                .mapNotNull { member(it["from"].asString) }.map { asFriend(it, me) }))
        }

        backend.route("POST", "community/add_to_friends") { request ->
            val me = me(request)
            val crm = request.query["client_id"] ?: throw BadRequest("client_id is required")
            known(crm)
            if (crm == me) throw BadRequest("Can't befriend oneself")
            if (follows(me, crm)) throw BadRequest("Already friends")
            data.getAsJsonArray("friendships").add(JsonObject().apply { addProperty("from", me); addProperty("to", crm) })
            ok()
        }

        backend.route("POST", "community/remove_friendship") { request ->
            val me = me(request)
            val crm = request.query["client_id"] ?: throw BadRequest("client_id is required")
            if (!follows(me, crm)) throw BadRequest("Not friends")
            data.getAsJsonArray("friendships").removeAll { it.asJsonObject["from"].asString == me && it.asJsonObject["to"].asString == crm }
            ok()
        }

        backend.route("POST", "community/wave_hand") { request ->
            val me = me(request)
            val crm = request.query["client_id"] ?: throw BadRequest("client_id is required")
            if (known(crm)["greetings_available"]?.asBoolean != true) throw BadRequest("Greetings are off")
            data.getAsJsonArray("waves").add(JsonObject().apply { addProperty("from", me); addProperty("to", crm) })
            ok()
        }

        // ---- who is in the club now ----
        fun inClub(club: Int) = list("community_members").filter { it["club_id"].asInt == club && it["in_club"].asBoolean }

        backend.route("GET", "community/get_clients_in_club") { request ->
            val me = me(request)
            val club = request.int("club_id")
            Response.ok(JsonObject().apply {
                add("users", array(inClub(club).filter { it["crm_id"].asString != me }.map { m ->
                    JsonObject().apply { listOf("crm_id", "club_id", "name", "last_name", "image_url").forEach { add(it, m[it]) } }
                }))
            })
        }

        backend.route("GET", "clubs/get_clients_count") { request ->
            Response.ok(JsonObject().apply { addProperty("count", inClub(request.int("club_id")).size) })
        }

        // ---- groups ----
        fun group(request: Request): JsonObject {
            val id = request.int("group_id")
            return list("groups").firstOrNull { it["id"].asInt == id } ?: throw BadRequest("No group $id")
        }
        fun groupDto(g: JsonObject) = JsonObject().apply {
            listOf("id", "name", "description", "image", "background_image", "club_id").forEach { add(it, g[it]) }
            addProperty("members", g.getAsJsonArray("members").size())
        }
        fun members(g: JsonObject) = g.getAsJsonArray("members").map { it.asString }

        backend.route("GET", "community/get_all_groups") { request ->
            val club = request.int("club_id")
            Response.ok(JsonObject().apply {
                add("club_groups", array(list("groups").filter { it["club_id"].asInt == club }.map { groupDto(it) }))
            })
        }

        backend.route("GET", "community/get_my_groups") { request ->
            val me = me(request)
            Response.ok(JsonObject().apply {
                add("client_groups", array(list("groups").filter { me in members(it) }.map { groupDto(it) }))
            })
        }

        backend.route("POST", "community/join_to_group") { request ->
            val me = me(request)
            val g = group(request)
            if (me in members(g)) throw BadRequest("Already in the group")
            g.getAsJsonArray("members").add(me)
            ok()
        }

        backend.route("POST", "community/leave_group") { request ->
            val me = me(request)
            val g = group(request)
            if (me !in members(g)) throw BadRequest("Not in the group")
            g.getAsJsonArray("members").removeAll { it.asString == me }
            ok()
        }

        backend.route("GET", "community/get_group_members") { request ->
            val me = me(request)
            Response.ok(JsonObject().apply {
                add("members", array(members(group(request)).mapNotNull { member(it) }.map { m ->
                    JsonObject().apply {
                        listOf("crm_id", "club_id", "name", "last_name", "image_url", "phone").forEach { add(it, m[it]) }
                        addProperty("in_club", m["in_club"]?.asBoolean ?: false)
                        addProperty("greetings_available", m["greetings_available"]?.asBoolean ?: false)
                        addProperty("is_friend", follows(me, m["crm_id"].asString))
                    }
                }))
            })
        }

        backend.route("GET", "community/get_group_news") { request ->
            val id = group(request)["id"].asInt
            Response.ok(JsonObject().apply {
                add("group_news", array(list("group_news").filter { it["group_id"].asInt == id }
                    .sortedByDescending { it["datetime"].asString }))
                addProperty("current_page", 1)
                addProperty("total_pages", 1)
            })
        }
    }
}
