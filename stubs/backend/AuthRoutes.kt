/*
 * Backend stand-in: logging in (phone and code, call, OAuth) and completing the profile.
 *
 * A code asked for a phone is kept in `data.sms_codes` (phone → code), as the SMS the client would
 * get; logging in with it issues a token (`data.tokens`, token → client id) in the `token` cookie.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

object AuthRoutes : Routes {

    override fun register(backend: Backend) {
        // the code for a phone (sent "by SMS" / "by a call")
        backend.route("POST", "auth/get_secret_code") { request -> Response.ok(issueCode(backend, request)) }
        backend.route("POST", "auth/get_secret_code_by_calling") { request -> Response.ok(issueCode(backend, request)) }

        // the code checked for the phone; the client of that phone logged in
        backend.route("POST", "auth/login_by_sms_to_club") { request -> logIn(backend, request) }
        backend.route("POST", "auth/login_by_sms") { request -> logIn(backend, request) }

        // the token given up
        backend.route("POST", "auth/logout") { request ->
            backend.client(request)
            backend.data.getAsJsonObject("tokens").remove(request.cookies["token"])
            Response.ok(JsonObject().apply { addProperty("status", "ok") })
        }
    }

    private fun issueCode(backend: Backend, request: Request): JsonObject {
        val phone = phone(request)
        val codes = backend.data.getAsJsonObject("sms_codes") ?: JsonObject().also { backend.data.add("sms_codes", it) }
        codes.addProperty(phone, (1000 + Random.nextInt(9000)).toString())
        return JsonObject().apply { addProperty("status", "ok") }
    }

    private fun logIn(backend: Backend, request: Request): Response {
        val phone = phone(request)
        val code = request.body["cause"]?.asString.orEmpty()
        val issued = backend.data.getAsJsonObject("sms_codes")?.get(phone)?.asString
        if (issued == null || issued != code) return Response(403, Backend.error("Неверный код"))
        val client = backend.data.getAsJsonArray("clients").map { it.asJsonObject }
            .firstOrNull { it["phone"].asString == phone }
            ?: return Response(404, Backend.error("Клиент с этим номером не найден"))
        backend.data.getAsJsonObject("sms_codes").remove(phone)
        val token = UUID.randomUUID().toString().replace("-", "")
        backend.data.getAsJsonObject("tokens").addProperty(token, client["id"].asInt)
        val answer = JsonObject().apply {
            add("user", user(client))
            add("required_fields", requiredFields(client))
            add("can_edit_only", JsonArray())
        }
        return Response(200, answer, "token=$token; Path=/")
    }

    private fun phone(request: Request): String =
        request.body["phone"]?.asString?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }
            ?: throw BadRequest("phone is required")

    /** The client as the app's `UserDto` reads it. */
    fun user(client: JsonObject): JsonObject = JsonObject().apply {
        addProperty("id", client["id"].asInt)
        addProperty("name", client.string("first_name"))
        addProperty("last_name", client.string("last_name"))
        addProperty("second_name", client.string("second_name"))
        addProperty("gender", client.string("sex"))
        addProperty("email", client.string("email"))
        addProperty("image", client.string("image"))
        addProperty("birth_date", client.string("birthday"))
        addProperty("phone", client.string("phone"))
        addProperty("tin", client.string("tin"))
        addProperty("role", "client")
        addProperty("crm_id", client.string("crm_id"))
    }

    /** The profile fields the club needs and the client hasn't filled yet. */
    fun requiredFields(client: JsonObject): JsonArray = JsonArray().apply {
        mapOf("name" to "first_name", "last_name" to "last_name", "birth_date" to "birthday", "gender" to "sex")
            .filter { client.string(it.value).isEmpty() }.keys.forEach { add(it) }
    }

    private fun JsonObject.string(name: String): String =
        get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
}
