/*
 * Backend stand-in: the client's profile and account settings.
 *
 * Everything is kept on the client's record in `data.clients` (the one the token cookie names):
 * `first_name`, `last_name`, `birthday`, `sex`, … (the profile), `profile_quote` (the status line),
 * `ads_agreement`, `community_display_agreement`, `allowed_clients_to_write` (the settings).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ProfileRoutes : Routes {

    /** The profile fields the club needs filled (the app's names for them). */
    private val REQUIRED = listOf("name", "last_name", "birth_date", "gender")

    override fun register(backend: Backend) {
        // completing / editing the profile (a multipart form)
        backend.route("GET", "accounts/get_profile_meta_data") { request ->
            backend.client(request)
            Response.ok(JsonObject().apply {
                add("can_edit_only", JsonArray())
                add("required_field", JsonArray().apply { REQUIRED.forEach { add(it) } })
            })
        }
        backend.route("POST", "accounts/change_profile") { request ->
            val client = backend.client(request)
            val form = multipart(request)
            val name = form["name"].orEmpty()
            if (name.isBlank()) throw BadRequest("Имя обязательно")
            client.addProperty("first_name", name)
            form["last_name"]?.let { client.addProperty("last_name", it) }
            form["second_name"]?.let { client.addProperty("second_name", it) }
            form["gender"]?.let { client.addProperty("sex", it) }
            form["email"]?.let { client.addProperty("email", it) }
            form["birth_date"]?.let { client.addProperty("birthday", it) }
            form["tin"]?.let { client.addProperty("tin", it) }
            Response.ok(AuthRoutes.user(client))
        }
        backend.route("GET", "accounts/get_profile_info") { request ->
            val user = AuthRoutes.user(backend.client(request))
            user.add("image_url", user.remove("image"))
            Response.ok(JsonObject().apply { add("profile", user) })
        }

        // the status line under the name (read with accounts/get_client_quote, in ChatRoutes with a member's)
        backend.route("POST", "accounts/set_client_quote") { request ->
            val client = backend.client(request)
            client.addProperty("profile_quote", request.body["new_quote"]?.asString ?: throw BadRequest("new_quote is required"))
            Response.ok(JsonObject().apply { addProperty("status", "ok") })
        }

        // account settings: each switch is a flag on the client
        agreement(backend, "accounts/get_advertisement_agreement", "accounts/set_advertisement_agreement",
            "agreement", "ads_agreement")
        agreement(backend, "community/get_display_agreement", "community/set_display_agreement",
            "agreement", "community_display_agreement")
        agreement(backend, "chat/get_allowed_clients_to_write", "chat/set_allowed_clients_to_write",
            "allowed_clients_to_write_to_him", "allowed_clients_to_write")
    }

    private fun agreement(backend: Backend, getPath: String, setPath: String, field: String, flag: String) {
        backend.route("GET", getPath) { request ->
            val client = backend.client(request)
            Response.ok(JsonObject().apply { addProperty(field, client[flag]?.asBoolean ?: false) })
        }
        backend.route("POST", setPath) { request ->
            val client = backend.client(request)
            val value = request.body[field]?.asBoolean ?: throw BadRequest("$field is required")
            client.addProperty(flag, value)
            Response.ok(JsonObject().apply { addProperty(field, value) })
        }
    }

    /** The text parts of a multipart/form-data body (the stand-in's Request reads JSON and url-encoded forms). */
    private fun multipart(request: Request): Map<String, String> {
        val boundary = request.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return request.body.entrySet().associate { it.key to it.value.asString }
        val raw = Request::class.java.getDeclaredField("rawBody").apply { isAccessible = true }.get(request) as String
        return raw.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            if (head.contains("filename=")) return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
    }
}
