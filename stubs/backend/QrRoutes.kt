/*
 * Backend stand-in: the entry QR code, self check-in (ECS) and room rent.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.imageio.ImageIO

object QrRoutes : Routes {

    private val dateTime = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    override fun register(backend: Backend) {
        backend.seed("qr.json")

        // the client's entry code, drawn as a QR code (a Base64 PNG)
        backend.route("GET", "accounts/get_qr_code") { request ->
            val client = backend.client(request)
            request.int("club_id")
            Response.ok(qrAnswer(qrCode(backend, client)["code"].asString))
        }

        // a new code: the old one stops working
        backend.route("POST", "accounts/update_qr_code") { request ->
            val client = backend.client(request)
            request.int("club_id")
            val code = qrCode(backend, client)
            val version = code["code"].asString.substringAfterLast("-").toInt() + 1
            code.addProperty("code", "ZTX-${client["id"].asInt}-$version")
            Response.ok(qrAnswer(code["code"].asString))
        }

        // ECS: the visits left and the price of one visit
        backend.route("GET", "ecs/get_available_visiting_count") { request ->
            val account = ecsAccount(backend, backend.client(request), request.int("club_id"))
            Response.ok(JsonObject().apply {
                add("data", JsonObject().apply {
                    add("available_count", account["available_count"])
                    add("visiting_price", account["visiting_price"])
                })
            })
        }

        // ECS: opens the entrance, which takes one visit; refused when none is left
        backend.route("POST", "ecs/submit_entrance") { request ->
            val clubId = request.int("club_id")
            val client = backend.client(request)
            val account = ecsAccount(backend, client, clubId)
            val left = account["available_count"].asInt
            if (left <= 0) return@route Response.ok(ecsStatus("no_visits_left"))
            account.addProperty("available_count", left - 1)
            account.addProperty("in_club", true)
            backend.data.getAsJsonArray("ecs_passes").add(pass(client, clubId, "entrance"))
            Response.ok(ecsStatus("success"))
        }

        // ECS: opens the exit for a client who is in the club
        backend.route("POST", "ecs/submit_exit") { request ->
            val clubId = request.int("club_id")
            val client = backend.client(request)
            val account = ecsAccount(backend, client, clubId)
            if (!account["in_club"].asBoolean) return@route Response.ok(ecsStatus("not_in_club"))
            account.addProperty("in_club", false)
            backend.data.getAsJsonArray("ecs_passes").add(pass(client, clubId, "exit"))
            Response.ok(ecsStatus("success"))
        }

        // ECS: the form to pay for a visit
        backend.route("POST", "ecs/get_payment_form") { request ->
            val client = backend.client(request)
            val clubId = request.int("club_id")
            val account = ecsAccount(backend, client, clubId)
            val amount = request.int("amount")
            if (amount != account["visiting_price"].asInt) throw BadRequest("The price of a visit is ${account["visiting_price"].asInt}")
            val payments = backend.data.getAsJsonArray("ecs_payments")
            val id = "ecs-pay-${payments.size() + 1}"
            payments.add(JsonObject().apply {
                addProperty("id", id)
                addProperty("client_id", client["id"].asInt)
                addProperty("club_id", clubId)
                addProperty("amount", amount)
                addProperty("status", "created")
            })
            Response.ok(JsonObject().apply {
                add("payment_form", JsonObject().apply {
                    addProperty("form", "<form action=\"${backend.url}payment/$id\" method=\"post\">" +
                        "<p>Оплата посещения: $amount</p><button type=\"submit\">Оплатить</button></form>")
                    addProperty("base_url", backend.url)
                    addProperty("link", "")
                })
            })
        }

        // rent: the club's rental services with their rooms
        backend.route("GET", "rooms/get_rental_services") { request ->
            backend.client(request)
            val clubId = request.int("club_id")
            Response.ok(JsonObject().apply {
                add("services", JsonArray().apply {
                    services(backend).filter { it["club_id"].asInt == clubId }.forEach { service ->
                        add(JsonObject().apply {
                            add("service_id", service["service_id"])
                            add("title", service["title"])
                            add("rooms", JsonArray().apply {
                                service.getAsJsonArray("rooms").map { it.asJsonObject }.forEach { room ->
                                    add(JsonObject().apply {
                                        add("service_id", service["service_id"])
                                        add("room_id", room["room_id"])
                                        add("title", room["title"])
                                        addProperty("is_free", true)
                                    })
                                }
                            })
                        })
                    }
                })
            })
        }

        // rent: the free time slots of a room on a day, by morning, day and evening
        backend.route("POST", "rooms/get_rental_slots") { request ->
            backend.client(request)
            val service = service(backend, request.body["service_id"]?.asString)
            val day = try {
                LocalDate.parse(request.body["start_date"]?.asString ?: "")
            } catch (e: Exception) {
                throw BadRequest("start_date must be yyyy-MM-dd")
            }
            val roomId = request.body["room_id"]?.asString.orEmpty()
            val rooms = service.getAsJsonArray("rooms").map { it.asJsonObject }
                .filter { roomId.isEmpty() || it["room_id"].asString == roomId }
            if (rooms.isEmpty()) throw BadRequest("No room $roomId")
            Response.ok(JsonObject().apply {
                add("rental_slots", JsonArray().apply {
                    rooms.forEach { room ->
                        val free = freeSlots(backend, service, room["room_id"].asString, day)
                        add(JsonObject().apply {
                            add("room", JsonObject().apply {
                                add("service_id", service["service_id"])
                                add("room_id", room["room_id"])
                                add("title", room["title"])
                            })
                            add("morning_slots", slots(service, free.filter { it.hour < 12 }))
                            add("day_slots", slots(service, free.filter { it.hour in 12..16 }))
                            add("evening_slots", slots(service, free.filter { it.hour >= 17 }))
                        })
                    }
                })
            })
        }

        // rent: books a free slot of a room for the client
        backend.route("POST", "rooms/rent_room") { request ->
            val client = backend.client(request)
            val service = service(backend, request.body["service_id"]?.asString)
            val roomId = request.body["room_id"]?.asString.orEmpty()
            if (service.getAsJsonArray("rooms").none { it.asJsonObject["room_id"].asString == roomId }) throw BadRequest("No room $roomId")
            val start = try {
                LocalDateTime.parse(request.body["datetime"]?.asString ?: "", dateTime)
            } catch (e: Exception) {
                throw BadRequest("datetime must be yyyy-MM-dd HH:mm:ss")
            }
            if (start !in freeSlots(backend, service, roomId, start.toLocalDate())) throw BadRequest("This time is already taken")
            val rentals = backend.data.getAsJsonArray("rentals")
            rentals.add(JsonObject().apply {
                addProperty("appointment_id", "rent-${rentals.size() + 1}")
                addProperty("client_id", client["id"].asInt)
                add("club_id", service["club_id"])
                add("service_id", service["service_id"])
                addProperty("room_id", roomId)
                addProperty("start", start.format(dateTime))
                add("session_length", service["session_length"])
                addProperty("status", "planned")
            })
            Response.ok(JsonObject().apply { addProperty("message", "Вы арендовали ${roomTitle(service, roomId)} на ${start.format(dateTime)}") })
        }

        // rent: the client's rentals in the club
        backend.route("GET", "rent/get_client_rentals") { request ->
            val client = backend.client(request)
            val clubId = request.int("club_id")
            val rentals = backend.data.getAsJsonArray("rentals").map { it.asJsonObject }
                .filter { it["client_id"].asInt == client["id"].asInt && it["club_id"].asInt == clubId }
                .sortedBy { it["start"].asString }
            Response.ok(JsonObject().apply {
                add("client_rental", JsonArray().apply {
                    rentals.forEach { rental ->
                        val service = service(backend, rental["service_id"].asString)
                        val start = LocalDateTime.parse(rental["start"].asString, dateTime)
                        add(JsonObject().apply {
                            add("appointment_id", rental["appointment_id"])
                            add("status", rental["status"])
                            addProperty("start_date", start.format(dateTime))
                            addProperty("end_date", start.plusMinutes(rental["session_length"].asLong).format(dateTime))
                            add("session_length", rental["session_length"])
                            add("service", JsonObject().apply {
                                add("id", service["service_id"])
                                add("title", service["title"])
                                addProperty("type", "rent")
                            })
                            add("room", JsonObject().apply {
                                add("id", rental["room_id"])
                                addProperty("title", roomTitle(service, rental["room_id"].asString))
                            })
                            add("resources", JsonArray())
                            add("clients", JsonArray().apply {
                                add(JsonObject().apply {
                                    addProperty("id", client["id"].asInt.toString())
                                    add("name", client["first_name"])
                                    add("last_name", client["last_name"])
                                    add("phone", client["phone"])
                                    addProperty("client_recorded", true)
                                    addProperty("status", "planned")
                                })
                            })
                        })
                    }
                })
            })
        }
    }

    private fun qrCode(backend: Backend, client: JsonObject): JsonObject {
        val codes = backend.data.getAsJsonArray("qr_codes")
        return codes.map { it.asJsonObject }.firstOrNull { it["client_id"].asInt == client["id"].asInt }
            ?: JsonObject().apply {
                addProperty("client_id", client["id"].asInt)
                addProperty("code", "ZTX-${client["id"].asInt}-1")
                codes.add(this)
            }
    }

    /** {"image": the code drawn as a QR code, a Base64 PNG} */
    private fun qrAnswer(code: String): JsonObject {
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            image.setRGB(x, y, if (matrix.get(x, y)) 0x000000 else 0xFFFFFF)
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return JsonObject().apply { addProperty("image", Base64.getEncoder().encodeToString(png)) }
    }

    private fun ecsAccount(backend: Backend, client: JsonObject, clubId: Int): JsonObject =
        backend.data.getAsJsonArray("ecs_accounts").map { it.asJsonObject }
            .firstOrNull { it["client_id"].asInt == client["id"].asInt && it["club_id"].asInt == clubId }
            ?: throw BadRequest("No ECS access in club $clubId")

    private fun ecsStatus(status: String) = JsonObject().apply {
        add("data", JsonObject().apply { addProperty("status", status) })
    }

    private fun pass(client: JsonObject, clubId: Int, kind: String) = JsonObject().apply {
        addProperty("client_id", client["id"].asInt)
        addProperty("club_id", clubId)
        addProperty("kind", kind)
        addProperty("time", LocalDateTime.now().withNano(0).format(dateTime))
    }

    private fun services(backend: Backend): List<JsonObject> =
        backend.data.getAsJsonArray("rental_services").map { it.asJsonObject }

    private fun service(backend: Backend, serviceId: String?): JsonObject =
        services(backend).firstOrNull { it["service_id"].asString == serviceId } ?: throw BadRequest("No rental service $serviceId")

    private fun roomTitle(service: JsonObject, roomId: String): String =
        service.getAsJsonArray("rooms").map { it.asJsonObject }.first { it["room_id"].asString == roomId }["title"].asString

    /** the starts of the sessions of [roomId] on [day] within the opening hours that no rental overlaps */
    private fun freeSlots(backend: Backend, service: JsonObject, roomId: String, day: LocalDate): List<LocalDateTime> {
        val length = service["session_length"].asLong
        val close = day.atTime(LocalTime.parse(service["close"].asString))
        val taken = backend.data.getAsJsonArray("rentals").map { it.asJsonObject }
            .filter { it["room_id"].asString == roomId && it["status"].asString != "cancelled" }
            .map { LocalDateTime.parse(it["start"].asString, dateTime).let { start -> start to start.plusMinutes(it["session_length"].asLong) } }
        val result = mutableListOf<LocalDateTime>()
        var start = day.atTime(LocalTime.parse(service["open"].asString))
        while (!start.plusMinutes(length).isAfter(close)) {
            val end = start.plusMinutes(length)
            if (taken.none { (from, to) -> start.isBefore(to) && end.isAfter(from) }) result.add(start)
            start = end
        }
        return result
    }

    private fun slots(service: JsonObject, starts: List<LocalDateTime>) = JsonArray().apply {
        starts.forEach { start ->
            add(JsonObject().apply {
                add("service_title", service["title"])
                addProperty("datetime", start.format(dateTime))
                add("session_length", service["session_length"])
                add("price", service["price"])
            })
        }
    }
}
