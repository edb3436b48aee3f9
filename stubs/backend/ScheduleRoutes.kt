/*
 * Backend stand-in: the timetable, group-lesson booking and the planned trainings.
 *
 * The lessons in schedule.json carry a day offset from today (the server's clock), so the
 * timetable always shows the current week. Each lesson keeps its places, the clients booked on
 * it and its waiting list; booking takes a place, cancelling frees it. A paid lesson (its price) is
 * booked only once the client has bought its service.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

object ScheduleRoutes : Routes {

    override fun register(backend: Backend) {
        backend.seed("schedule.json")

        backend.route("GET", "schedule/get_schedule") { request ->
            val clubId = request.int("club_id")
            val start = date(request, "start_date")
            val end = date(request, "end_date")
            val clientId = clientIdOrNull(backend, request)
            val lessons = lessons(backend).filter {
                it["club_id"].asInt == clubId && !dateOf(it).isBefore(start) && !dateOf(it).isAfter(end)
            }
            Response.ok(JsonObject().apply {
                add("lessons", JsonArray().apply { lessons.forEach { add(lessonDto(it, clientId)) } })
                add("trainers", timetable(backend).getAsJsonArray("trainers").deepCopy())
                add("tabs", JsonArray().apply {
                    timetable(backend).getAsJsonArray("tabs").map { it.asJsonObject }
                        .filter { it["club_id"].asInt == clubId }
                        .forEach { add(JsonObject().apply { add("id", it["id"]); add("name", it["name"]) }) }
                })
            })
        }

        backend.route("GET", "accounts/get_scheduled_lessons") { request ->
            val clientId = backend.client(request)["id"].asInt
            val group = lessons(backend).filter { clientId in ids(it, "booked") || clientId in ids(it, "waiting") }
                .map { scheduledDto(backend, it, "group", clientId) }
            val personal = personalLessons(backend).filter { it["client_id"].asInt == clientId }
                .map { scheduledDto(backend, it, "personal", clientId) }
            Response.ok(JsonArray().apply { (group + personal).forEach { add(it) } })
        }

        backend.route("POST", "schedule/lesson_available") { request ->
            val lesson = lesson(backend, request)
            val clientId = clientIdOrNull(backend, request)?.let { subject(backend, request, it) }
            val free = free(lesson)
            val price = price(lesson, clientId, backend)
            Response.ok(JsonObject().apply {
                addProperty("access", free > 0 && price == 0.0)
                addProperty("price", price)
                addProperty("available_slots", free)
                addProperty("is_waiting_list_available", free == 0)
                addProperty("client_in_waiting_list", clientId != null && clientId in ids(lesson, "waiting"))
            })
        }

        backend.route("POST", "schedule/get_record_status") { request ->
            val clientId = subject(backend, request, backend.client(request)["id"].asInt)
            val lesson = lesson(backend, request)
            Response.ok(JsonObject().apply { addProperty("Entry", clientId in ids(lesson, "booked")) })
        }

        backend.route("POST", "schedule/apply_for_group_lesson_v2") { request ->
            val clientId = backend.client(request)["id"].asInt
            val lesson = lesson(backend, request)
            when {
                clientId in ids(lesson, "booked") ->
                    Response(420, Backend.error("Вы уже записаны на это занятие"))
                price(lesson, clientId, backend) > 0 -> Response(403, Backend.error("Занятие платное: оплатите его"))
                free(lesson) <= 0 -> Response(405, Backend.error("Мест нет"))
                else -> {
                    lesson.getAsJsonArray("booked").add(clientId)
                    Response.ok(JsonObject().apply { addProperty("result", true) })
                }
            }
        }

        // the first version books the client or, with client_id, a member of the client's family
        backend.route("POST", "schedule/apply_for_group_lesson") { request ->
            val clientId = subject(backend, request, backend.client(request)["id"].asInt)
            val lesson = lesson(backend, request)
            when {
                clientId in ids(lesson, "booked") -> Response(420, Backend.error("Уже записан на это занятие"))
                price(lesson, clientId, backend) > 0 -> Response(403, Backend.error("Занятие платное: оплатите его"))
                free(lesson) <= 0 -> Response(405, Backend.error("Мест нет"))
                else -> {
                    lesson.getAsJsonArray("booked").add(clientId)
                    Response.ok(JsonObject().apply { addProperty("result", true) })
                }
            }
        }

        backend.route("POST", "schedule/enroll_to_waiting_list") { request ->
            val clientId = backend.client(request)["id"].asInt
            val lesson = lesson(backend, request)
            if (free(lesson) > 0) throw BadRequest("Есть свободные места, запишитесь на занятие")
            if (clientId !in ids(lesson, "waiting")) lesson.getAsJsonArray("waiting").add(clientId)
            Response.ok(JsonObject().apply { addProperty("message", "Вы в листе ожидания на «${lesson["name"].asString}»") })
        }

        backend.route("POST", "schedule/leave_waiting_list") { request ->
            val clientId = backend.client(request)["id"].asInt
            val lesson = lesson(backend, request)
            if (!lesson.getAsJsonArray("waiting").remove(JsonPrimitive(clientId))) {
                throw BadRequest("Вас нет в листе ожидания")
            }
            Response.ok(JsonObject().apply { addProperty("message", "Вы покинули лист ожидания на «${lesson["name"].asString}»") })
        }

        backend.route("POST", "schedule/cancel_lesson") { request ->
            val clientId = subject(backend, request, backend.client(request)["id"].asInt)
            // an approved personal appointment is cancelled by the same path
            val personal = timetable(backend).getAsJsonArray("personal_lessons")
            personal.map { it.asJsonObject }.firstOrNull {
                it["appointment_id"].asString == request.body["appointment_id"]?.asString && it["client_id"].asInt == clientId
            }?.let {
                personal.remove(it)
                return@route Response.ok(JsonObject().apply { addProperty("result", true) })
            }
            val lesson = lesson(backend, request)
            val booked = lesson.getAsJsonArray("booked")
            val hours = lesson["cancel_until_hours"]?.asLong ?: 0
            when {
                JsonPrimitive(clientId) !in booked -> Response(404, Backend.error("Вы не записаны на это занятие"))
                LocalDateTime.now().plusHours(hours).isAfter(startOf(lesson)) -> Response(420, JsonObject().apply {
                    addProperty("message", "Отмена невозможна")
                    addProperty("full_message", "Отменить запись можно не позднее чем за $hours ч до начала занятия")
                })
                else -> {
                    booked.remove(JsonPrimitive(clientId))
                    Response.ok(JsonObject().apply { addProperty("result", true) })
                }
            }
        }

        backend.route("POST", "schedule/cancel_not_approved_lesson") { request ->
            val clientId = backend.client(request)["id"].asInt
            val id = request.body["appointment_id"]?.asString ?: throw BadRequest("appointment_id is required")
            val list = timetable(backend).getAsJsonArray("personal_lessons")
            val lesson = list.map { it.asJsonObject }
                .firstOrNull { it["appointment_id"].asString == id && it["client_id"].asInt == clientId }
                ?: return@route Response(404, Backend.error("Запись не найдена"))
            list.remove(lesson)
            Response.ok(JsonObject().apply { addProperty("result", true) })
        }

        backend.route("POST", "schedule/get_recorded_clients") { request ->
            backend.client(request)
            val lesson = lesson(backend, request)
            val people = backend.data.getAsJsonArray("clients").map { it.asJsonObject } +
                backend.data.getAsJsonArray("recorded_clients").map { it.asJsonObject }
            Response.ok(JsonObject().apply {
                add("clients", JsonArray().apply {
                    ids(lesson, "booked").mapNotNull { id -> people.firstOrNull { it["id"].asInt == id } }.forEach {
                        add(JsonObject().apply {
                            addProperty("crm_id", it["id"].asString)
                            addProperty("name", (it["name"] ?: it["first_name"]).asString)
                            addProperty("last_name", it["last_name"].asString)
                            addProperty("phone", it["phone"].asString)
                            addProperty("status", "")
                            addProperty("image", "")
                            addProperty("is_payed", !lesson["pay"].asBoolean)
                        })
                    }
                })
            })
        }
    }

    /**
     * The client's own trainings as the home screen's block reads them (accounts/get_scheduled_lessons_v2/,
     * served by ChatRoutes): the group lessons booked and the personal appointments.
     */
    fun trainingsOf(backend: Backend, clientId: Int): List<JsonObject> =
        (lessons(backend).filter { clientId in ids(it, "booked") }.map { it to "group" } +
            personalLessons(backend).filter { it["client_id"].asInt == clientId }.map { it to "personal" })
            .map { (lesson, type) ->
                scheduledDto(backend, lesson, type, clientId).apply {
                    addProperty("service_id", lesson["service_id"]?.asString.orEmpty())
                    addProperty("is_cancelled", false)
                    addProperty("commercial", lesson["pay"]?.asBoolean ?: false)
                    addProperty("client_recorded", true)
                }
            }

    private fun timetable(backend: Backend): JsonObject = backend.data.getAsJsonObject("timetable")

    private fun lessons(backend: Backend) = timetable(backend).getAsJsonArray("lessons").map { it.asJsonObject }

    private fun personalLessons(backend: Backend) =
        timetable(backend).getAsJsonArray("personal_lessons").map { it.asJsonObject }

    private fun lesson(backend: Backend, request: Request): JsonObject {
        val id = request.query["appointment_id"] ?: request.body["appointment_id"]?.asString
            ?: throw BadRequest("appointment_id is required")
        return lessons(backend).firstOrNull { it["appointment_id"].asString == id } ?: throw BadRequest("No lesson $id")
    }

    /** The client a request acts for: [clientId] itself, or the member of its family named by `client_id`. */
    private fun subject(backend: Backend, request: Request, clientId: Int): Int {
        val other = request.body["client_id"]?.asString?.takeIf { it.isNotEmpty() }?.toIntOrNull() ?: return clientId
        if (other == clientId) return clientId
        val families = backend.data.getAsJsonArray("families") ?: JsonArray()
        val family = families.map { it.asJsonObject.getAsJsonArray("members").map { m -> m.asInt } }.firstOrNull { clientId in it }
        if (family == null || other !in family) throw BadRequest("Клиент $other не из вашей семьи")
        return other
    }

    private fun clientIdOrNull(backend: Backend, request: Request): Int? =
        try { backend.client(request)["id"].asInt } catch (e: Unauthorized) { null }

    private fun date(request: Request, name: String): LocalDate =
        LocalDate.parse(request.query[name] ?: throw BadRequest("$name is required"))

    private fun dateOf(lesson: JsonObject): LocalDate = LocalDate.now().plusDays(lesson["day_offset"].asLong)

    private fun startOf(lesson: JsonObject): LocalDateTime = dateOf(lesson).atTime(LocalTime.parse(lesson["start_time"].asString))

    private fun ids(lesson: JsonObject, name: String) = lesson.getAsJsonArray(name).map { it.asInt }

    /** What [clientId] has to pay for [lesson]: its price, unless the client has bought the lesson's service. */
    private fun price(lesson: JsonObject, clientId: Int?, backend: Backend): Double =
        if (clientId != null && ShopRoutes.purchases(backend, clientId, lesson["service_id"].asString).isNotEmpty()) 0.0
        else lesson["price"]?.asDouble ?: 0.0

    private fun free(lesson: JsonObject) = lesson["places"].asInt - lesson.getAsJsonArray("booked").size()

    private fun lessonDto(lesson: JsonObject, clientId: Int?) = JsonObject().apply {
        listOf("appointment_id", "name", "start_time", "end_time", "place", "description", "coach_id", "color",
            "pay", "service_id", "tab_id").forEach { add(it, lesson[it]) }
        addProperty("date", dateOf(lesson).toString())
        addProperty("availability", free(lesson))
        addProperty("appointment", clientId != null && clientId in ids(lesson, "booked"))
        addProperty("is_client_in_waiting_list", clientId != null && clientId in ids(lesson, "waiting"))
    }

    private fun scheduledDto(backend: Backend, lesson: JsonObject, type: String, clientId: Int) = JsonObject().apply {
        listOf("appointment_id", "name", "start_time", "end_time", "place", "description", "color")
            .forEach { add(it, lesson[it]) }
        addProperty("date", dateOf(lesson).toString())
        addProperty("type", type)
        addProperty("is_approved", lesson["is_approved"]?.asBoolean ?: true)
        if (type == "group") {
            addProperty("availability", free(lesson))
            addProperty("is_client_in_waiting_list", clientId in ids(lesson, "waiting"))
        }
        timetable(backend).getAsJsonArray("trainers").map { it.asJsonObject }
            .firstOrNull { it["crm_id"].asString == lesson["coach_id"].asString }?.let { trainer ->
                add("coach", JsonObject().apply {
                    add("name", trainer["name"])
                    add("last_name", trainer["last_name"])
                    addProperty("image", "")
                    add("crm_id", trainer["crm_id"])
                    add("position", trainer["position"])
                    addProperty("phone", "")
                })
            }
    }
}
