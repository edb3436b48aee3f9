/*
 * Backend stand-in: logging in (phone and code, call, OAuth) and completing the profile.
 *
 * A code asked for a phone is kept in `data.sms_codes` (phone → code), as the SMS the client would
 * get; logging in with it issues a token (`data.tokens`, token → client id) in the `token` cookie.
 *
 * The login methods of a club: `data.auth_types` (club id → methods). A login by a call
 * (`auth/call/...`): the app is given a number to call (`data.auth_call_numbers`, club id → number)
 * and a not-yet-valid token in the cookie; the call is kept in `data.calls` (phone → its token and
 * `confirmed`). The telephone exchange that would see the call is not rebuilt: setting `confirmed`
 * stands for the client's call; until then the app is told 204 (no answer yet).
 *
 * OAuth: the club's sign-in form is an outside provider; its stand-in here is `auth/oauth/form`
 * (POST a phone: the provider "signs in" the client it knows by that phone and sends the browser
 * to its redirect with an `authorization_code`, kept in `data.oauth_codes`, code → phone).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

object AuthRoutes : Routes {

    override fun register(backend: Backend) {
        backend.seed("auth.json")
        // the code for a phone (sent "by SMS" / "by a call")
        backend.route("POST", "auth/get_secret_code") { request -> Response.ok(issueCode(backend, request)) }
        backend.route("POST", "auth/get_secret_code_by_calling") { request -> Response.ok(issueCode(backend, request)) }

        // the code checked for the phone; the client of that phone logged in
        backend.route("POST", "auth/login_by_sms_to_club") { request -> logIn(backend, request) }
        backend.route("POST", "auth/login_by_sms") { request -> logIn(backend, request) }

        // login3: the club's login methods, a code sent by the chosen method
        backend.route("GET", "auth/get_auth_types") { request ->
            val club = request.int("club_id")
            val methods = backend.data.getAsJsonObject("auth_types")[club.toString()]?.asJsonArray ?: JsonArray()
            Response.ok(JsonObject().apply { addProperty("id", club); add("methods", methods.deepCopy()) })
        }
        backend.route("POST", "auth/send_code") { request -> Response.ok(issueCode(backend, request)) }

        // login3 by a call: the number to call, then whether the call came
        backend.route("POST", "auth/call/initiate_auth") { request ->
            val phone = phone(request)
            val number = backend.data.getAsJsonObject("auth_call_numbers")[request.int("club_id").toString()]?.asString
                ?: throw BadRequest("Вход по звонку в этом клубе недоступен")
            val token = newToken()
            backend.data.getAsJsonObject("calls").add(phone, JsonObject().apply {
                addProperty("token", token)
                addProperty("confirmed", false)
            })
            Response(200, JsonObject().apply {
                addProperty("call_number", number)
                addProperty("status", "waiting")
            }, "token=$token; Path=/")
        }
        backend.route("GET", "auth/call/check_auth_status") { request ->
            request.int("club_id")
            val token = request.cookies["token"]
            val calls = backend.data.getAsJsonObject("calls")
            val (phone, call) = calls.entrySet().map { it.key to it.value.asJsonObject }
                .firstOrNull { it.second["token"].asString == token } ?: throw BadRequest("Звонок не начат")
            if (!call["confirmed"].asBoolean) return@route Response(204, NoContent)
            calls.remove(phone)
            val client = clientByPhone(backend, phone)
                ?: return@route Response(404, Backend.error("Клиент с этим номером не найден"))
            backend.data.getAsJsonObject("tokens").addProperty(token, client["id"].asInt)
            Response(200, loginAnswer(client), "token=$token; Path=/")
        }

        // OAuth: the link to the sign-in form, the provider's form (stand-in), the login by its code
        backend.route("GET", "auth/oauth/get_link") { request ->
            val club = request.int("club_id")
            Response.ok(JsonObject().apply { addProperty("link", "${backend.url}auth/oauth/form/?club_id=$club") })
        }
        backend.route("POST", "auth/oauth/form") { request ->
            val phone = phone(request)
            clientByPhone(backend, phone) ?: throw BadRequest("Неизвестный пользователь")
            val code = newToken()
            backend.data.getAsJsonObject("oauth_codes").addProperty(code, phone)
            Response.ok(JsonObject().apply { addProperty("redirect", "${backend.url}auth/oauth/done/?authorization_code=$code") })
        }
        backend.route("POST", "auth/oauth/login") { request ->
            request.int("club_id")
            val code = request.body["authorization_code"]?.asString.orEmpty()
            val phone = backend.data.getAsJsonObject("oauth_codes").remove(code)?.asString
                ?: return@route Response(403, Backend.error("Неверный код авторизации"))
            val client = clientByPhone(backend, phone)!!
            val token = newToken()
            backend.data.getAsJsonObject("tokens").addProperty(token, client["id"].asInt)
            Response(200, loginAnswer(client), "token=$token; Path=/")
        }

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
        val client = clientByPhone(backend, phone)
            ?: return Response(404, Backend.error("Клиент с этим номером не найден"))
        backend.data.getAsJsonObject("sms_codes").remove(phone)
        val token = newToken()
        backend.data.getAsJsonObject("tokens").addProperty(token, client["id"].asInt)
        return Response(200, loginAnswer(client), "token=$token; Path=/")
    }

    private fun clientByPhone(backend: Backend, phone: String): JsonObject? =
        backend.data.getAsJsonArray("clients").map { it.asJsonObject }.firstOrNull { it["phone"].asString == phone }

    private fun newToken() = UUID.randomUUID().toString().replace("-", "")

    /** The answer of a login (`SmsLoginResponse`). */
    private fun loginAnswer(client: JsonObject) = JsonObject().apply {
        add("user", user(client))
        add("required_fields", requiredFields(client))
        add("can_edit_only", JsonArray())
    }

    /** An empty body (a 204 answer has none). */
    private object NoContent : JsonElement() {
        override fun deepCopy() = this
        override fun toString() = ""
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
