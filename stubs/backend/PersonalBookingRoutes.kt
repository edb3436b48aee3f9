/*
 * Backend stand-in: booking a personal training and online booking of a service.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

object PersonalBookingRoutes : Routes {

    private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    override fun register(backend: Backend) {
        backend.seed("personal.json")
        // another client's training with Petrov tomorrow 10:00–11:00, so that day has busy time
        backend.data.getAsJsonArray("personal_appointments").add(JsonObject().apply {
            addProperty("id", 1)
            addProperty("client_id", 2001)
            addProperty("club_id", 1)
            addProperty("trainer_id", "t2")
            addProperty("service_id", "s1")
            addProperty("date_time", LocalDate.now().plusDays(1).atTime(10, 0).format(DATE_TIME))
            addProperty("duration", 60)
        })

        // the client's bought services the coach can give a lesson with (ServiceDto)
        backend.route("POST", "goods/get_client_trainer_services") { request ->
            val client = backend.client(request)
            val trainerId = request.body["trainer_id"]?.asString
            val clubId = request.int("club_id")
            Response.ok(JsonArray().apply {
                clientServices(backend, client["id"].asInt)
                    .filter { it["club_id"].asInt == clubId }
                    .filter { service -> service["employees"].asJsonArray.any { it.asString == trainerId } }
                    .forEach { service ->
                        add(service.deepCopy().apply {
                            remove("client_id"); remove("club_id"); remove("employees")
                            addProperty("employee_id", trainerId)
                        })
                    }
            })
        }
        // the coach's personal services the client can buy in the club (ServiceDto)
        backend.route("POST", "goods/get_coach_personal_services") { request ->
            val trainerId = TeamRoutes.employee(backend, request.body["trainer_id"]?.asString)["id"].asString
            val clubId = request.int("club_id")
            Response.ok(JsonArray().apply {
                backend.data.getAsJsonArray("trainer_services").map { it.asJsonObject }
                    .filter { it["club_id"].asInt == clubId }
                    .filter { service -> service["employees"].asJsonArray.any { it.asString == trainerId } }
                    .forEach { service ->
                        add(JsonObject().apply {
                            add("id", service["id"]); add("service_id", service["id"]); add("name", service["name"])
                            add("description", service["description"]); add("price", service["price"])
                            addProperty("duration", service["duration"].asString.toInt())
                            addProperty("service_type", "personal")
                            addProperty("employee_id", trainerId)
                        })
                    }
            })
        }
        // the coach's free starts on a day: the working hours by the time step, less the appointments
        backend.route("POST", "schedule/get_available_slots") { request ->
            val trainerId = request.body["trainer_id"]?.asString ?: throw BadRequest("trainer_id is required")
            TeamRoutes.employee(backend, trainerId)
            val day = LocalDate.parse(request.body["date"]?.asString ?: throw BadRequest("date is required"))
            val step = request.int("time_step").takeIf { it > 0 } ?: throw BadRequest("time_step must be positive")
            val duration = serviceDuration(backend, request.body["service_id"]?.takeIf { !it.isJsonNull }?.asString)
            Response.ok(JsonArray().apply {
                freeStarts(backend, trainerId, day, step, duration).forEach { start ->
                    add(JsonObject().apply {
                        addProperty("start_time", start.toLocalTime().toString())
                        addProperty("end_time", start.plusMinutes(duration.toLong()).toLocalTime().toString())
                    })
                }
            })
        }
        // online booking: the client's bought personal services with visits ({"services": [...]})
        backend.route("GET", "goods/get_client_personal_services") { request ->
            val client = backend.client(request)
            val clubId = request.int("club_id")
            Response.ok(JsonObject().apply {
                add("services", JsonArray().apply {
                    clientServices(backend, client["id"].asInt).filter { it["club_id"].asInt == clubId }.forEach { service ->
                        add(service.deepCopy().apply {
                            remove("client_id"); remove("club_id"); remove("employees")
                            add("id", service["service_id"])
                            addProperty("is_membership", false)
                        })
                    }
                })
            })
        }
        // online booking: the club's personal services to buy ({"services": [...]})
        backend.route("GET", "goods/get_personal_services_for_purchase") { request ->
            val clubId = request.int("club_id")
            Response.ok(JsonObject().apply {
                add("services", JsonArray().apply {
                    backend.data.getAsJsonArray("trainer_services").map { it.asJsonObject }
                        .filter { it["club_id"].asInt == clubId }.forEach { service ->
                            add(JsonObject().apply {
                                add("id", service["id"]); add("service_id", service["id"]); add("name", service["name"])
                                addProperty("duration", service["duration"].asString.toInt())
                                add("price", service["price"])
                                addProperty("service_type", "personal")
                                addProperty("is_membership", false)
                            })
                        }
                })
            })
        }
        // online booking: the coaches who give the service, with their free starts on the day
        backend.route("GET", "schedule/get_service_available_employees") { request ->
            val serviceId = request.query["service_id"] ?: throw BadRequest("service_id is required")
            val day = LocalDate.parse(request.query["date"] ?: throw BadRequest("date is required"))
            val duration = request.query["duration"]?.toIntOrNull() ?: serviceDuration(backend, serviceId)
            val step = backend.data.getAsJsonObject("settings").getAsJsonObject("personal_appointment")["time_step"].asString.toInt()
            val giving = (backend.data.getAsJsonArray("trainer_services").map { it.asJsonObject }
                .filter { it["id"].asString == serviceId } +
                backend.data.getAsJsonArray("client_trainer_services").map { it.asJsonObject }
                    .filter { it["service_id"].asString == serviceId })
                .flatMap { service -> service["employees"].asJsonArray.map { it.asString } }.distinct()
            Response.ok(JsonObject().apply {
                add("employees", JsonArray().apply {
                    giving.map { TeamRoutes.employee(backend, it) }.forEach { coach ->
                        add(JsonObject().apply {
                            add("employee_id", coach["id"])
                            addProperty("employee_name", "${coach["last_name"].asString} ${coach["name"].asString}")
                            add("employee_photo", coach["image"])
                            add("employee_position", coach["position"])
                            add("available_slots", JsonArray().apply {
                                freeStarts(backend, coach["id"].asString, day, step, duration).forEach { start ->
                                    add(JsonObject().apply {
                                        addProperty("date", day.toString())
                                        addProperty("time_start", start.toLocalTime().toString())
                                        addProperty("time_end", start.plusMinutes(duration.toLong()).toLocalTime().toString())
                                        addProperty("type", when {
                                            start.hour < 12 -> "morning"
                                            start.hour < 18 -> "day"
                                            else -> "evening"
                                        })
                                    })
                                }
                            })
                        })
                    }
                })
            })
        }
        // books the chosen start, if it is still free, with one of the client's visits of the service
        backend.route("POST", "schedule/set_appointment_for_approval") { request -> book(backend, request) }
        backend.route("POST", "schedule/apply_for_personal_lesson") { request -> book(backend, request) }
    }

    private fun book(backend: Backend, request: Request): Response {
        val client = backend.client(request)
        val trainerId = TeamRoutes.employee(backend, request.body["coach_id"]?.asString)["id"].asString
        val serviceId = request.body["service_id"]?.asString
        val service = clientServices(backend, client["id"].asInt).firstOrNull { it["service_id"].asString == serviceId }
            ?: throw BadRequest("The client has no such service: $serviceId")
        if (service["count"].asInt <= 0) throw BadRequest("No visits of the service are left")
        val start = try {
            LocalDateTime.parse(request.body["date_time"].asString, DATE_TIME)
        } catch (e: Exception) {
            throw BadRequest("date_time must be yyyy-MM-dd HH:mm")
        }
        val duration = service["duration"].asInt
        // a time taken since the free times were listed: 409 Conflict, as the app's booking screens read it
        if (!isFree(backend, trainerId, start, duration)) return Response(409, Backend.error("This time is already taken"))
        val appointments = backend.data.getAsJsonArray("personal_appointments")
        appointments.add(JsonObject().apply {
            addProperty("id", appointments.size() + 1)
            add("client_id", client["id"])
            addProperty("club_id", request.int("club_id"))
            addProperty("trainer_id", trainerId)
            addProperty("service_id", serviceId)
            addProperty("date_time", start.format(DATE_TIME))
            addProperty("duration", duration)
        })
        service.addProperty("count", service["count"].asInt - 1)
        return Response.ok(JsonObject().apply {
            addProperty("title", "")
            addProperty("message", "${service["name"].asString}: ${start.format(DATE_TIME)}")
        })
    }

    private fun clientServices(backend: Backend, clientId: Int): List<JsonObject> =
        backend.data.getAsJsonArray("client_trainer_services").map { it.asJsonObject }
            .filter { it["client_id"].asInt == clientId }

    /** The length of a service in minutes (an hour when none or unknown). */
    private fun serviceDuration(backend: Backend, serviceId: String?): Int =
        backend.data.getAsJsonArray("client_trainer_services").map { it.asJsonObject }
            .firstOrNull { it["service_id"].asString == serviceId }?.get("duration")?.asInt
            ?: backend.data.getAsJsonArray("trainer_services").map { it.asJsonObject }
                .firstOrNull { it["id"].asString == serviceId }?.get("duration")?.asString?.toIntOrNull()
            ?: 60

    private fun hours(backend: Backend, day: LocalDate): Pair<LocalDateTime, LocalDateTime> {
        val hours = backend.data.getAsJsonObject("personal_hours")
        return day.atTime(LocalTime.parse(hours["start"].asString)) to day.atTime(LocalTime.parse(hours["end"].asString))
    }

    fun freeStarts(backend: Backend, trainerId: String, day: LocalDate, step: Int, duration: Int): List<LocalDateTime> {
        val (open, close) = hours(backend, day)
        return generateSequence(open) { it.plusMinutes(step.toLong()) }
            .takeWhile { !it.plusMinutes(duration.toLong()).isAfter(close) }
            .filter { isFree(backend, trainerId, it, duration) }
            .toList()
    }

    /** Within the working hours, not in the past, and overlapping none of the coach's appointments. */
    private fun isFree(backend: Backend, trainerId: String, start: LocalDateTime, duration: Int): Boolean {
        val end = start.plusMinutes(duration.toLong())
        val (open, close) = hours(backend, start.toLocalDate())
        if (start.isBefore(open) || end.isAfter(close) || start.isBefore(LocalDateTime.now())) return false
        return backend.data.getAsJsonArray("personal_appointments").map { it.asJsonObject }
            .filter { it["trainer_id"].asString == trainerId }
            .none {
                val busyStart = LocalDateTime.parse(it["date_time"].asString, DATE_TIME)
                val busyEnd = busyStart.plusMinutes(it["duration"].asLong)
                start.isBefore(busyEnd) && busyStart.isBefore(end)
            }
    }
}
