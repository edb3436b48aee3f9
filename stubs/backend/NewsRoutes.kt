/*
 * Backend stand-in: news, promotions (also the home screen's stories), banners, the club change
 * of the contacts screen, online materials and the club rules.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object NewsRoutes : Routes {

    override fun register(backend: Backend) {
        backend.seed("news.json")
        val data = backend.data

        fun list(name: String) = data.getAsJsonArray(name).map { it.asJsonObject }
        fun ofClub(name: String, clubId: Int) = list(name).filter { it["club_id"].asInt == clubId }
        fun clubIds() = data.getAsJsonObject("settings").getAsJsonArray("clubs").map { it.asJsonObject["id"].asInt }
        fun club(request: Request): Int = request.int("club_id").also { id ->
            if (id !in clubIds()) throw BadRequest("No club $id")
        }
        // the club the app sends in its ZalviTix-User-Info header
        fun headerClub(request: Request): Int = request.headers["zalvitix-user-info"]
            ?.let { JsonParser.parseString(it).asJsonObject["club_id"]?.asInt } ?: throw BadRequest("club_id is required")

        // the club's posts, newest first, a page at a time
        backend.route("GET", "news/get_posts") { request ->
            val posts = ofClub("posts", club(request)).sortedByDescending { it["date"].asString }
            val size = data["posts_page_size"].asInt
            val pages = maxOf(1, (posts.size + size - 1) / size)
            val page = request.int("page")
            if (page < 1) throw BadRequest("page starts at 1")
            Response.ok(JsonObject().apply {
                add("posts", JsonArray().apply { posts.drop((page - 1) * size).take(size).forEach { add(it) } })
                addProperty("total_pages", pages)
                addProperty("current_page", page)
            })
        }

        // the club's promotions (the promotions screen and the home screen's stories)
        backend.data.getAsJsonObject("settings").getAsJsonArray("clubs").map { it.asJsonObject["id"].asInt }.forEach { id ->
            backend.route("GET", "promotions/get/$id") {
                Response.ok(JsonArray().apply { ofClub("promotions", id).forEach { add(it) } })
            }
        }

        // the banners of a screen of the club; the older single banner
        backend.route("GET", "clubs/get_banners") { request ->
            val screen = request.query["screen"] ?: throw BadRequest("screen is required")
            val banners = ofClub("banners", club(request)).filter { it["screen"].asString == screen }
            Response.ok(JsonObject().apply { add("banners", JsonArray().apply { banners.forEach { add(it) } }) })
        }
        backend.route("GET", "clubs/get_banner") { request ->
            val banner = ofClub("banners", club(request)).firstOrNull() ?: throw BadRequest("The club has no banner")
            Response.ok(JsonObject().apply { add("banners", banner) })
        }

        // the logged-in client moves to another club
        backend.route("POST", "accounts/change_club") { request ->
            val client = backend.client(request)
            client.addProperty("club_id", club(request))
            Response.ok(JsonObject())
        }

        // online materials: the club's categories, and the materials of one
        backend.route("GET", "online_materials/get_categories") { request ->
            val names = ofClub("online_materials", club(request)).map { it["category"].asString }.distinct()
            Response.ok(JsonObject().apply {
                add("categories", JsonArray().apply { names.forEach { add(JsonObject().apply { addProperty("name", it) }) } })
            })
        }
        backend.route("GET", "online_materials/get_materials") { request ->
            val category = request.query["category"] ?: throw BadRequest("category is required")
            // the files lie on the backend: their links are given in full
            val materials = ofClub("online_materials", club(request)).filter { it["category"].asString == category }
                .map { material -> material.deepCopy().apply {
                    val file = get("file_url").asString
                    if (file.isNotEmpty() && !file.startsWith("http")) addProperty("file_url", backend.url + file)
                } }
            Response.ok(JsonObject().apply { add("materials", JsonArray().apply { materials.forEach { add(it) } }) })
        }

        // the club rules: whether the client accepted those of the club, and the acceptance
        backend.route("GET", "clubs/get_rules_acceptance") { request ->
            val client = backend.client(request)
            val clubId = club(request)
            val accepted = list("rules_acceptances").any { it["client_id"].asInt == client["id"].asInt && it["club_id"].asInt == clubId }
            Response.ok(JsonObject().apply {
                addProperty("accepted", accepted)
                // the rules page lies on the backend
                addProperty("rules", ofClub("club_rules", clubId).firstOrNull()?.get("rules")?.asString?.let { backend.url + it } ?: "")
            })
        }
        backend.route("POST", "clubs/set_rules_acceptance") { request ->
            val client = backend.client(request)
            val clubId = headerClub(request)
            data.getAsJsonArray("rules_acceptances").add(JsonObject().apply {
                addProperty("client_id", client["id"].asInt)
                addProperty("club_id", clubId)
            })
            Response.ok(JsonObject())
        }
    }
}
