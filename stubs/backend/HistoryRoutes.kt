/*
 * Backend stand-in: the history of visits and trainings, body metrics, the training notebook, analyses.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object HistoryRoutes : Routes {

    /** the period of the measurements comes as dd.MM.yyyy */
    private val periodFormat = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    override fun register(backend: Backend) {
        backend.seed("history.json")

        // the client's visits to the club: day, entrance and exit time, club name
        backend.route("GET", "accounts/get_visits_history") { request ->
            val client = backend.client(request)
            val clubId = request.int("club_id")
            val visits = mine(backend, "visits", client).filter { it["club_id"].asInt == clubId }
            Response.ok(JsonArray().apply {
                visits.forEach { visit ->
                    add(JsonObject().apply {
                        add("date", visit["date"])
                        add("enter_time", visit["enter_time"])
                        add("exit_time", visit["exit_time"])
                        addProperty("club_name", clubName(backend, clubId))
                    })
                }
            })
        }

        // the lessons the client attended in the club
        backend.route("GET", "accounts/get_lessons_history") { request ->
            val client = backend.client(request)
            val clubId = request.int("club_id")
            Response.ok(JsonArray().apply {
                mine(backend, "lessons_history", client).filter { it["club_id"].asInt == clubId }.forEach { lesson ->
                    add(lesson.deepCopy().apply { remove("client_id"); remove("club_id") })
                }
            })
        }

        // the client's body measurements taken from start_date to end_date, by kind
        backend.route("GET", "accounts/get_measurements") { request ->
            val client = backend.client(request)
            val start = date(request, "start_date")
            val end = date(request, "end_date")
            val taken = mine(backend, "measurements", client).filter {
                val day = LocalDate.parse(it["date"].asString)
                !day.isBefore(start) && !day.isAfter(end)
            }
            val metrics = JsonArray()
            backend.data.getAsJsonArray("measurement_kinds").map { it.asJsonObject }.forEach { kind ->
                val values = taken.filter { it["key"].asString == kind["key"].asString }
                    .sortedByDescending { it["date"].asString }
                if (values.isEmpty()) return@forEach
                metrics.add(kind.deepCopy().apply {
                    add("measurements", JsonArray().apply {
                        values.forEach { add(JsonObject().apply { add("date", it["date"]); add("value", it["value"]) }) }
                    })
                })
            }
            Response.ok(JsonObject().apply { add("metrics", metrics) })
        }

        // the training notebook: the coaches' notes on the client's lessons
        backend.route("GET", "accounts/get_progress_diary") { request ->
            val client = backend.client(request)
            Response.ok(JsonObject().apply {
                add("notes", JsonArray().apply {
                    mine(backend, "progress_diary", client).forEach { add(it.deepCopy().apply { remove("client_id") }) }
                })
            })
        }

        // the client's analyses, each one a set of named values
        backend.route("GET", "accounts/get_analyses") { request ->
            val client = backend.client(request)
            Response.ok(JsonArray().apply {
                mine(backend, "analyses", client).forEach { add(it["values"].deepCopy()) }
            })
        }
    }

    private fun mine(backend: Backend, list: String, client: JsonObject): List<JsonObject> =
        backend.data.getAsJsonArray(list).map { it.asJsonObject }.filter { it["client_id"].asInt == client["id"].asInt }

    private fun clubName(backend: Backend, clubId: Int): String =
        backend.data.getAsJsonObject("settings").getAsJsonArray("clubs").map { it.asJsonObject }
            .firstOrNull { it["id"].asInt == clubId }?.get("name")?.asString ?: throw BadRequest("No club $clubId")

    private fun date(request: Request, name: String): LocalDate {
        val value = request.query[name] ?: throw BadRequest("$name is required")
        return try {
            LocalDate.parse(value, periodFormat)
        } catch (e: Exception) {
            throw BadRequest("$name must be dd.MM.yyyy")
        }
    }
}
