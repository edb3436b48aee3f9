/*
 * Backend stand-in: the team, coaches and their services.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object TeamRoutes : Routes {

    override fun register(backend: Backend) {
        backend.seed("team.json")

        // the club's employees (CoachDtoObsolete)
        backend.route("GET", "clubs/get_team") { request ->
            val clubId = request.int("club_id")
            Response.ok(JsonArray().apply {
                employees(backend).filter { it["club_id"].asInt == clubId }.forEach { add(teamMember(backend, it)) }
            })
        }
        // one coach (CoachDto)
        backend.route("GET", "clubs/get_trainer") { request ->
            Response.ok(coachDto(backend, employee(backend, request.query["trainer_id"])))
        }
        // the coaches who give a service ({"employees": [CoachDto]})
        backend.route("GET", "employees/get_service_employees") { request ->
            val serviceId = request.query["service_id"] ?: throw BadRequest("service_id is required")
            val ids = (backend.data.getAsJsonArray("trainer_services").map { it.asJsonObject }
                .filter { it["id"].asString == serviceId } +
                (backend.data.getAsJsonArray("client_trainer_services")?.map { it.asJsonObject } ?: emptyList())
                    .filter { it["service_id"].asString == serviceId })
                .flatMap { service -> service["employees"].asJsonArray.map { it.asString } }.distinct()
            Response.ok(JsonObject().apply {
                add("employees", JsonArray().apply { ids.forEach { add(coachDto(backend, employee(backend, it))) } })
            })
        }
        // the logged-in client rates a coach; a second rating by the same client replaces the first
        backend.route("POST", "clubs/rate_trainer") { request ->
            val client = backend.client(request)
            val coach = employee(backend, request.body["trainer_id"]?.asString)
            val rate = request.int("rate")
            if (rate !in 1..5) throw BadRequest("rate must be from 1 to 5")
            val ratings = backend.data.getAsJsonArray("trainer_ratings")
            ratings.removeAll { it.asJsonObject["trainer_id"].asString == coach["id"].asString &&
                it.asJsonObject["client_id"].asInt == client["id"].asInt }
            ratings.add(JsonObject().apply {
                add("trainer_id", coach["id"])
                add("client_id", client["id"])
                addProperty("rate", rate)
            })
            Response.ok(JsonObject().apply { addProperty("result", "ok") })
        }
        // what a coach sells in the club (Category with its products)
        backend.route("POST", "goods/get_trainer_services") { request ->
            Response.ok(servicesCategory(backend, request))
        }
        backend.route("POST", "goods/get_trainer_services_for_purchase") { request ->
            Response.ok(servicesCategory(backend, request))
        }
    }

    fun employees(backend: Backend): List<JsonObject> =
        backend.data.getAsJsonArray("team").map { it.asJsonObject }

    fun employee(backend: Backend, id: String?): JsonObject =
        employees(backend).firstOrNull { it["id"].asString == id } ?: throw BadRequest("No such trainer: $id")

    /** A coach as CoachDto describes one. */
    private fun coachDto(backend: Backend, coach: JsonObject) = JsonObject().apply {
        addProperty("employee_id", coach["id"].asString)
        listOf("name", "last_name", "second_name", "position", "phone", "email", "description")
            .forEach { add(it, coach[it]) }
        add("image_url", coach["image"])
        add("working_hours", coach["work_hours"])
        rating(backend, coach)?.let { addProperty("rating", it) }
        add("departments", coach["departments"])
    }

    /** The average of the clients' ratings of [coach], or null when nobody rated. */
    private fun rating(backend: Backend, coach: JsonObject): Float? {
        val rates = backend.data.getAsJsonArray("trainer_ratings").map { it.asJsonObject }
            .filter { it["trainer_id"].asString == coach["id"].asString }.map { it["rate"].asInt }
        return if (rates.isEmpty()) null else rates.average().toFloat()
    }

    private fun teamMember(backend: Backend, coach: JsonObject) = coach.deepCopy().apply {
        remove("club_id")
        rating(backend, coach)?.let { addProperty("rating", it) }
    }

    /** The services of the trainer in the body, in the body's club (any club when none is sent). */
    private fun servicesCategory(backend: Backend, request: Request): JsonObject {
        val trainerId = employee(backend, request.body["trainer_id"]?.asString)["id"].asString
        val clubId = request.body["club_id"]?.takeIf { !it.isJsonNull }?.asInt
        val products = JsonArray()
        backend.data.getAsJsonArray("trainer_services").map { it.asJsonObject }
            .filter { service -> service["employees"].asJsonArray.any { it.asString == trainerId } }
            .filter { clubId == null || it["club_id"].asInt == clubId }
            .forEach { products.add(it.deepCopy().apply { remove("club_id") }) }
        return JsonObject().apply {
            addProperty("category", "Услуги")
            add("child_categories", JsonArray())
            add("products", products)
        }
    }
}
