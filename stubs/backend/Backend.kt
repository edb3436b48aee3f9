/*
 * Stand-in for the club's backend (the server the app's Retrofit services and KMM ktor client
 * talk to), which can't be had here. A small HTTP server on a loopback port (the JDK's
 * com.sun.net.httpserver) that keeps its data in memory, seeded from data.json beside this file,
 * and computes each answer from the request and that data. Each area of the app adds its paths
 * in its own *Routes.kt file here.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class Backend(seed: String = Backend::class.java.getResource("data.json")!!.readText()) {

    /** The data, changed by the requests that change something. */
    val data: JsonObject = JsonParser.parseString(seed).asJsonObject

    private val routes = mutableMapOf<String, (Request) -> Response>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** http://127.0.0.1:PORT/ */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> answer(exchange) }
        listOf(SettingsRoutes, AuthRoutes, ProfileRoutes, ScheduleRoutes, TeamRoutes, PersonalBookingRoutes,
            ShopRoutes, MembershipRoutes, HistoryRoutes, QrRoutes, NotificationRoutes, ChatRoutes, NewsRoutes,
            HomeRoutes).forEach { it.register(this) }
    }

    /** Adds the members of the data file [name] (beside this file) to [data]. */
    fun seed(name: String) {
        JsonParser.parseString(Backend::class.java.getResource(name)!!.readText()).asJsonObject
            .entrySet().forEach { (key, value) -> data.add(key, value) }
    }

    /** The client whose token the request's cookie carries (the auth routes issue tokens). */
    fun client(request: Request): JsonObject {
        val id = request.cookies["token"]?.let { data.getAsJsonObject("tokens")[it] }?.asInt
            ?: throw Unauthorized()
        return data.getAsJsonArray("clients").map { it.asJsonObject }.first { it["id"].asInt == id }
    }

    /** Serves [path]; one area's path can't silently take the place of another's. */
    fun route(method: String, path: String, handler: (Request) -> Response) {
        check("$method ${path.trim('/')}" !in routes) { "$method $path is served twice" }
        replace(method, path, handler)
    }

    /** Serves [path] in place of the area's answer (a test's server failing on it). */
    fun replace(method: String, path: String, handler: (Request) -> Response) {
        routes["$method ${path.trim('/')}"] = handler
    }

    fun start(): Backend {
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    @Synchronized
    private fun answer(exchange: HttpExchange) {
        val request = Request(exchange)
        val handler = routes["${request.method} ${request.path}"]
        val response = try {
            handler?.invoke(request) ?: Response(404, error("No such path: ${request.method} /${request.path}"))
        } catch (e: BadRequest) {
            Response(400, error(e.message ?: "Bad request"))
        } catch (e: Unauthorized) {
            Response(401, error("Not authorized"))
        }
        val bytes = response.body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        response.cookie?.let { exchange.responseHeaders.add("Set-Cookie", it) }
        exchange.sendResponseHeaders(response.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        val gson = Gson()
        fun error(message: String): JsonObject = JsonObject().apply { addProperty("message", message) }
    }
}

class BadRequest(message: String) : Exception(message)

class Unauthorized : Exception()

/** The paths of one area of the app. */
interface Routes {
    fun register(backend: Backend)
}

class Request(exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.path.trim('/')
    val query: Map<String, String> = parse(exchange.requestURI.rawQuery)
    val headers: Map<String, String> = exchange.requestHeaders.mapValues { it.value.joinToString(";") }.mapKeys { it.key.lowercase() }
    private val rawBody: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)

    /** A JSON body, or the fields of a form body as a JSON object. */
    val body: JsonObject by lazy {
        when {
            rawBody.isBlank() -> JsonObject()
            rawBody.trimStart().startsWith("{") -> JsonParser.parseString(rawBody).asJsonObject
            else -> JsonObject().apply { parse(rawBody).forEach { (k, v) -> addProperty(k, v) } }
        }
    }

    /** The value of the auth cookie the app sends, if any. */
    val cookies: Map<String, String> get() = (headers["cookie"] ?: "").split(";")
        .mapNotNull { it.trim().split("=", limit = 2).takeIf { p -> p.size == 2 } }
        .associate { it[0] to it[1] }

    fun int(name: String): Int = (query[name] ?: body.get(name)?.asString)?.toIntOrNull()
        ?: throw BadRequest("$name is required")

    private fun parse(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.contains("=") }
        .associate { it.substringBefore("=").decode() to it.substringAfter("=").decode() }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
}

class Response(val code: Int, val body: JsonElement, val cookie: String? = null) {
    companion object {
        fun ok(body: JsonElement) = Response(200, body)
    }
}
