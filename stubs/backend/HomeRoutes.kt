/*
 * Backend stand-in: the home screen's own requests (the eNPS survey it asks a logged-in client).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object HomeRoutes : Routes {

    override fun register(backend: Backend) {
        backend.seed("home.json")
        val data = backend.data

        // the surveys of the audience that the client has not answered yet
        backend.route("GET", "enps/get_active_survey") { request ->
            val client = backend.client(request)
            val audience = request.query["audience"] ?: throw BadRequest("audience is required")
            val answered = data.getAsJsonArray("enps_results").map { it.asJsonObject }
                .filter { it["client_id"].asInt == client["id"].asInt }.map { it["survey_id"].asInt }
            val surveys = data.getAsJsonArray("enps_surveys").map { it.asJsonObject }
                .filter { it["audience"].asString == audience && it["id"].asInt !in answered }
            Response.ok(JsonArray().apply { surveys.forEach { add(it) } })
        }

        // the client's mark for a survey
        backend.route("POST", "enps/set_survey_result") { request ->
            val client = backend.client(request)
            val surveyId = request.int("survey_id")
            val rate = request.int("rate")
            if (data.getAsJsonArray("enps_surveys").none { it.asJsonObject["id"].asInt == surveyId }) throw BadRequest("No survey $surveyId")
            if (rate !in 0..10) throw BadRequest("rate is 0 to 10")
            data.getAsJsonArray("enps_results").add(JsonObject().apply {
                addProperty("client_id", client["id"].asInt)
                addProperty("survey_id", surveyId)
                addProperty("rate", rate)
            })
            Response.ok(JsonObject())
        }
    }
}
