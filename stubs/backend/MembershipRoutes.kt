/*
 * Backend stand-in: memberships, freezing, deposits, bonuses, debts, purchased services, personal manager, family.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit

object MembershipRoutes : Routes {

    override fun register(backend: Backend) {
        backend.seed("memberships.json")
        // the relatives of the family accounts are clients too
        backend.data.getAsJsonArray("family_clients").forEach { backend.data.getAsJsonArray("clients").add(it.deepCopy()) }

        // The family of the request's client; each member with a token that opens a session as them.
        backend.route("GET", "accounts/get_family/") { request ->
            val client = backend.client(request)
            val id = client["id"].asInt
            val family = backend.data.getAsJsonArray("families").map { it.asJsonObject }
                .firstOrNull { f -> f["members"].asJsonArray.any { it.asInt == id } }
            val members = JsonArray()
            family?.getAsJsonArray("members")?.map { it.asInt }?.forEach { memberId ->
                val member = backend.data.getAsJsonArray("clients").map { it.asJsonObject }.first { it["id"].asInt == memberId }
                members.add(JsonObject().apply {
                    addProperty("id", memberId)
                    addProperty("name", member["first_name"]?.asString.orEmpty())
                    addProperty("last_name", member["last_name"]?.asString.orEmpty())
                    addProperty("image_url", member["image"]?.asString.orEmpty())
                    addProperty("crm_id", member["crm_id"]?.asString ?: memberId.toString())
                    addProperty("is_selected", memberId == id)
                    addProperty("token", if (memberId == id) request.cookies["token"] else familyToken(backend, memberId))
                })
            }
            Response.ok(members)
        }

        // The client's memberships (the home screen block, the splash's pre-fetch, the details screen).
        backend.route("GET", "accounts/get_memberships_v2/") { request ->
            val memberships = JsonArray()
            memberships(backend, request).forEach { memberships.add(dto(it)) }
            Response.ok(JsonObject().apply { add("memberships", memberships) })
        }

        // One membership as MembershipDetail reads it (its services in the account's Service shape).
        backend.route("POST", "accounts/get_membership/") { request ->
            val membership = dto(membership(backend, request, request.body["id"]?.asString))
            val services = JsonArray()
            membership.getAsJsonArray("services").map { it.asJsonObject }.forEach { service ->
                services.add(JsonObject().apply {
                    add("id", service["service_id"])
                    add("name", service["name"])
                    add("status", service["status"])
                    add("count", service["count"])
                    add("endDate", service["end_date"])
                    add("duration", service["duration"])
                    add("type", service["service_type"])
                    add("employeeId", service["employee_id"])
                    add("serviceType", service["service_type"])
                })
            }
            membership.add("services", services)
            Response.ok(membership)
        }

        // A membership not yet active starts today and runs for its duration.
        backend.route("POST", "accounts/activate_membership/") { request ->
            val membership = membership(backend, request, request.body["membership_id"]?.asString)
            if (membership["status"].asString != "NotActive") throw BadRequest("The membership is already activated")
            membership.addProperty("status", "Active")
            membership.addProperty("end_date", today().plusDays(membership["duration_days"].asLong - 1).toString())
            Response.ok(JsonObject().apply { addProperty("message", "Абонемент активирован") })
        }

        // Auto-renewal off: the membership is no longer paid again when it ends.
        backend.route("POST", "accounts/cancel_recurrent/") { request ->
            val recurrentId = request.body["recurrent_id"]?.asString
            val membership = memberships(backend, request).firstOrNull {
                it["recurrent_id"].asString.isNotEmpty() && it["recurrent_id"].asString == recurrentId
            } ?: throw BadRequest("No such auto-renewal: $recurrentId")
            membership.addProperty("is_recurrent", false)
            membership.addProperty("is_autopayment", false)
            membership.addProperty("recurrent_id", "")
            Response.ok(JsonObject())
        }

        // A freeze takes its days from the membership's allowance and moves its end date by as many days.
        backend.route("POST", "accounts/freeze_membership/") { request ->
            val membership = membership(backend, request, request.body["membership_id"]?.asString)
            val start = LocalDate.parse(request.body["start_date"].asString)
            val end = LocalDate.parse(request.body["end_date"].asString)
            val days = ChronoUnit.DAYS.between(start, end).toInt() + 1
            val balance = membership["freeze_balance"].asInt
            when {
                membership["status"].asString != "Active" -> throw BadRequest("Only an active membership can be frozen")
                days < 1 || start.isBefore(today()) -> throw BadRequest("Wrong freeze dates")
                days < membership["min_freeze_count"].asInt ->
                    throw BadRequest("The shortest freeze is ${membership["min_freeze_count"].asInt} days")
                days > balance -> throw BadRequest("Only $balance freeze days are left")
            }
            val freezes = membership.getAsJsonArray("freezes")
            freezes.add(JsonObject().apply {
                addProperty("id", "${membership["id"].asString}-f${freezes.size() + 1}")
                addProperty("start_date", start.toString())
                addProperty("end_date", end.toString())
            })
            membership.addProperty("freeze_balance", balance - days)
            membership.addProperty("end_date", LocalDate.parse(membership["end_date"].asString).plusDays(days.toLong()).toString())
            if (!start.isAfter(today())) membership.addProperty("status", "Frozen")
            Response.ok(JsonObject())
        }

        // Ending a freeze gives back the days not used yet and moves the end date back by them.
        backend.route("POST", "accounts/defrost_membership/") { request ->
            val membership = membership(backend, request, request.body["membership_id"]?.asString)
            val freezes = membership.getAsJsonArray("freezes")
            val freeze = freezes.map { it.asJsonObject }.firstOrNull { it["id"].asString == request.body["freeze_id"]?.asString }
                ?: throw BadRequest("No such freeze")
            val start = LocalDate.parse(freeze["start_date"].asString)
            val end = LocalDate.parse(freeze["end_date"].asString)
            val from = maxOf(start, today())
            val unused = if (from.isAfter(end)) 0 else ChronoUnit.DAYS.between(from, end).toInt() + 1
            if (from == start) freezes.remove(freeze) else freeze.addProperty("end_date", from.minusDays(1).toString())
            membership.addProperty("freeze_balance", membership["freeze_balance"].asInt + unused)
            membership.addProperty("end_date", LocalDate.parse(membership["end_date"].asString).minusDays(unused.toLong()).toString())
            if (membership["status"].asString == "Frozen") membership.addProperty("status", "Active")
            Response.ok(JsonObject())
        }

        backend.route("GET", "accounts/get_freeze_history/") { request ->
            Response.ok(membership(backend, request, request.query["membership_id"]).getAsJsonArray("freezes").deepCopy())
        }

        // The client's deposits and bonus accounts.
        backend.route("POST", "accounts/get_deposits/") { request ->
            val deposits = JsonArray()
            deposits(backend, request).forEach { deposit ->
                deposits.add(deposit.deepCopy().apply {
                    remove("client_id")
                    remove("transactions")
                })
            }
            Response.ok(deposits)
        }

        backend.route("POST", "accounts/get_deposit_details/") { request ->
            val deposit = deposit(backend, request, request.body["deposit_id"]?.asString)
            Response.ok(JsonObject().apply { add("transactions", deposit.getAsJsonArray("transactions").deepCopy()) })
        }

        // A "deposit client" (the client record's is_deposit) tops up a deposit instead of paying by card.
        backend.route("GET", "accounts/get_client_deposit_status/") { request ->
            val client = backend.client(request)
            Response.ok(JsonObject().apply { addProperty("is_deposit", client["is_deposit"]?.asBoolean ?: false) })
        }

        backend.route("GET", "accounts/get_debts/") { request ->
            val debts = JsonArray()
            debts(backend, request).forEach { debts.add(it.deepCopy().apply { remove("client_id") }) }
            Response.ok(JsonObject().apply { add("debts", debts) })
        }

        // One order for all the client's debts; paying it clears them.
        backend.route("POST", "payments/create_order_for_debts/") { request ->
            val client = backend.client(request)
            val debts = debts(backend, request)
            if (debts.isEmpty()) throw BadRequest("No debts")
            val orders = backend.data.getAsJsonArray("payments")
            val order = JsonObject().apply {
                addProperty("order_id", "order-${orders.size() + 1}")
                addProperty("client_id", client["id"].asInt)
                addProperty("amount", debts.sumOf { it["cost"].asDouble })
                addProperty("is_recurrent", debts.any { it["is_recurrent"].asBoolean })
                add("debts", JsonArray().apply { debts.forEach { add(it["document_id"]) } })
                addProperty("status", "new")
            }
            orders.add(order)
            Response.ok(order.deepCopy().apply { remove("client_id"); remove("debts"); remove("status") })
        }

        // The client's account at once: debts, deposits, memberships, purchased services, personal manager.
        backend.route("GET", "accounts/get_full_client_profile/") { request ->
            val client = backend.client(request)
            fun copies(list: List<JsonObject>, vararg drop: String) = JsonArray().apply {
                list.forEach { item -> add(item.deepCopy().apply { drop.forEach { remove(it) } }) }
            }
            Response.ok(JsonObject().apply {
                add("debts", copies(debts(backend, request), "client_id", "is_recurrent", "tin"))
                add("deposits", copies(deposits(backend, request), "client_id", "transactions"))
                add("memberships", JsonArray().apply {
                    memberships(backend, request).forEach { membership ->
                        add(JsonObject().apply {
                            listOf("id", "name", "status", "end_date", "is_perpetual").forEach { add(it, membership[it]) }
                        })
                    }
                })
                add("services", copies(owned(backend, request, "services"), "client_id"))
                add("personal_manager", manager(backend, client))
            })
        }

        // Purchased services not activated yet, and activating one.
        backend.route("GET", "accounts/get_not_active_services/") { request ->
            val services = JsonArray()
            owned(backend, request, "services").filter { it["status"].asString == "NotActive" }
                .forEach { services.add(it.deepCopy().apply { remove("client_id") }) }
            Response.ok(services)
        }

        backend.route("POST", "accounts/activate_service/") { request ->
            val id = request.body["service_id"]?.asString ?: request.body["id"]?.asString
            val service = owned(backend, request, "services").firstOrNull { it["id"].asString == id && it["status"].asString == "NotActive" }
                ?: throw BadRequest("No such service to activate: $id")
            service.addProperty("status", "Active")
            Response.ok(JsonObject().apply { addProperty("message", "Услуга активирована") })
        }

        backend.route("GET", "accounts/get_personal_manager/") { request ->
            Response.ok(JsonObject().apply { add("personal_manager", manager(backend, backend.client(request))) })
        }
    }

    private fun today(): LocalDate = LocalDate.now()

    /** The token the stand-in keeps for a family member's session (issued once). */
    private fun familyToken(backend: Backend, memberId: Int): String {
        val tokens = backend.data.getAsJsonObject("tokens")
        tokens.entrySet().firstOrNull { it.key.startsWith("family-") && it.value.asInt == memberId }?.let { return it.key }
        val token = "family-" + java.util.UUID.randomUUID().toString().replace("-", "")
        tokens.addProperty(token, memberId)
        return token
    }

    private fun manager(backend: Backend, client: JsonObject): JsonObject? =
        backend.data.getAsJsonArray("personal_managers").map { it.asJsonObject }
            .firstOrNull { it["client_id"].asInt == client["id"].asInt }?.deepCopy()?.apply { remove("client_id") }

    fun owned(backend: Backend, request: Request, list: String): List<JsonObject> {
        val id = backend.client(request)["id"].asInt
        return backend.data.getAsJsonArray(list).map { it.asJsonObject }.filter { it["client_id"].asInt == id }
    }

    fun memberships(backend: Backend, request: Request) = owned(backend, request, "memberships")

    fun deposits(backend: Backend, request: Request) = owned(backend, request, "deposits")

    fun debts(backend: Backend, request: Request) = owned(backend, request, "debts")

    fun deposit(backend: Backend, request: Request, id: String?): JsonObject =
        deposits(backend, request).firstOrNull { it["id"].asString == id } ?: throw BadRequest("No such deposit: $id")

    private fun membership(backend: Backend, request: Request, id: String?): JsonObject =
        memberships(backend, request).firstOrNull { it["id"].asString == id } ?: throw BadRequest("No such membership: $id")

    /** A membership as MembershipDetailsDto reads it. */
    private fun dto(membership: JsonObject): JsonObject = membership.deepCopy().apply {
        remove("client_id")
        remove("club_id")
        remove("freezes")
        remove("duration_days")
    }
}
