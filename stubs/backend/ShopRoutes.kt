/*
 * Backend stand-in: the shop, checkout, payment and identity verification.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ShopRoutes : Routes {

    /** The name of the shop's top category (the screen shows it as its title). */
    private const val ROOT = "Категории"

    override fun register(backend: Backend) {
        backend.seed("shop.json")

        // The club's goods as a tree of categories; with seller_id only those that seller sells.
        backend.route("GET", "goods/get_products_v2/") { request ->
            val clubId = request.int("club_id")
            val seller = request.query["seller_id"].orEmpty()
            val goods = goods(backend).filter { product ->
                product["club_ids"].asJsonArray.any { it.asInt == clubId } &&
                    (seller.isEmpty() || product["employees"].asJsonArray.any { it.asString == seller })
            }
            Response.ok(category(backend, ROOT, "", "", goods))
        }

        // The older shop: the club's goods as one list (the app groups them by their category).
        backend.route("GET", "goods/get_products/") { request ->
            val clubId = request.int("club_id")
            val products = JsonArray()
            goods(backend).filter { product -> product["club_ids"].asJsonArray.any { it.asInt == clubId } }
                .forEach { products.add(dto(it).apply { addProperty("old_price", it["old_price"]?.asString.orEmpty()) }) }
            Response.ok(products)
        }

        // The prices of a service per employee who gives it.
        backend.route("GET", "goods/get_service_employees_prices/") { request ->
            val product = product(backend, request.query["service_id"], request.int("club_id"))
            val prices = JsonArray()
            product["employees"].asJsonArray.forEach { employee ->
                prices.add(JsonObject().apply {
                    addProperty("employee_id", employee.asString)
                    addProperty("price", price(product, employee.asString).toString())
                })
            }
            Response.ok(JsonObject().apply { add("employees_prices", prices) })
        }

        // A product at the price of the given employee (the seller).
        backend.route("GET", "goods/get_product/") { request ->
            val product = product(backend, request.query["service_id"], request.int("club_id"))
            val trainer = request.query["trainer_id"].orEmpty()
            Response.ok(dto(product).apply { addProperty("price", price(product, trainer)) })
        }

        // The client's purchases of a service (the lesson screen's buy path: none, and the app offers the service).
        backend.route("GET", "goods/get_purchased_services/") { request ->
            val bought = purchases(backend, backend.client(request)["id"].asInt, request.query["service_id"])
            Response.ok(JsonObject().apply {
                addProperty("category", bought.firstOrNull()?.get("name")?.asString.orEmpty())
                add("products", JsonArray().apply {
                    bought.forEach { purchase ->
                        add(JsonObject().apply {
                            add("id", purchase["service_id"])
                            add("name", purchase["name"])
                            add("price", purchase["amount"])
                        })
                    }
                })
            })
        }

        // The memberships (club cards) the club sells.
        backend.route("GET", "goods/get_memberships/") { request ->
            val clubId = request.int("club_id")
            val cards = JsonArray()
            goods(backend).filter { it["is_membership"].asBoolean && it["club_ids"].asJsonArray.any { c -> c.asInt == clubId } }
                .forEach { product ->
                    cards.add(dto(product).apply {
                        remove("duration")
                        remove("employees")
                        addProperty("days_count", product["duration"].asString.toIntOrNull() ?: 0)
                        addProperty("old_price", product["old_price"]?.asInt ?: 0)
                    })
                }
            Response.ok(cards)
        }

        // Payments in the app are open in clubs whose config doesn't close them.
        backend.route("GET", "payments/is_payment_available/") { request ->
            val clubId = request.int("club_id")
            val club = backend.data.getAsJsonObject("settings").getAsJsonArray("clubs").map { it.asJsonObject }
                .firstOrNull { it["id"].asInt == clubId } ?: throw BadRequest("No such club: $clubId")
            Response.ok(JsonObject().apply { addProperty("available", club["payment_available"]?.asBoolean ?: true) })
        }

        // The receipt goes to this e-mail.
        backend.route("POST", "accounts/set_email/") { request ->
            val email = request.body["email"]?.asString.orEmpty()
            if (!email.contains("@")) throw BadRequest("Wrong e-mail")
            backend.client(request).addProperty("email", email)
            Response.ok(JsonObject())
        }

        // Paying from a deposit: refused (402) when the deposit holds less than the price.
        backend.route("POST", "payments/pay_from_deposit/") { request ->
            val client = backend.client(request)
            val body = request.body
            val deposit = MembershipRoutes.deposit(backend, request, body["deposit_id"]?.asString)
            val amount = body["amount"].asDouble
            if (deposit["balance"].asDouble < amount) {
                return@route Response(402, Backend.error("Недостаточно средств на счёте"))
            }
            deposit.addProperty("balance", deposit["balance"].asDouble - amount)
            val what = if (body["debt"]?.asBoolean == true) "Оплата задолженности"
                else goods(backend).firstOrNull { it["id"].asString == body["service_id"]?.asString }?.get("name")?.asString ?: "Оплата"
            deposit.getAsJsonArray("transactions").add(JsonObject().apply {
                addProperty("name", what)
                addProperty("date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                addProperty("cost", -amount)
            })
            if (body["debt"]?.asBoolean == true) payDebts(backend, body)
            else purchase(backend, client, body, "deposit")
            Response.ok(JsonObject())
        }

        // The card payment form: a page of this stand-in (no real payment provider) whose "pay" link
        // ends on the app's success return URL and whose "cancel" link on the failure one.
        backend.route("POST", "payments/get_payment_form/") { request ->
            val client = backend.client(request)
            val body = request.body
            val orders = backend.data.getAsJsonArray("payments")
            val orderId = body["order_id"]?.asString?.takeIf { it.isNotEmpty() } ?: "card-${orders.size() + 1}"
            val order = orders.map { it.asJsonObject }.firstOrNull { it["order_id"].asString == orderId }
                ?: JsonObject().also { orders.add(it) }
            order.addProperty("order_id", orderId)
            order.addProperty("client_id", client["id"].asInt)
            order.addProperty("amount", body["amount"].asDouble)
            order.addProperty("service_id", body["service_id"]?.asString.orEmpty())
            order.addProperty("seller_id", body["seller_id"]?.asString.orEmpty())
            order.addProperty("deposit_id", body["deposit_id"]?.asString.orEmpty())
            order.addProperty("club_id", body["club_id"]?.asInt ?: 0)
            order.addProperty("debt", body["debt"]?.asBoolean ?: false)
            order.addProperty("status", "new")
            val page = "${backend.url}payments/card_form/?order_id=$orderId"
            val form = "<html><body><h1>Оплата ${body["amount"].asDouble} ₽</h1>" +
                "<a id=\"pay\" href=\"${backend.url}payments/card_form/pay/?order_id=$orderId\">Оплатить</a> " +
                "<a id=\"cancel\" href=\"$RETURN_NO?order_id=$orderId\">Отмена</a></body></html>"
            Response.ok(JsonObject().apply {
                addProperty("form", form)
                addProperty("base_url", page)
                add("link", null)
            })
        }

        // The form's "pay": the order is paid (a purchase, a top-up or the debts) and the page goes on
        // to the app's success return URL.
        backend.route("GET", "payments/card_form/pay/") { request ->
            val orderId = request.query["order_id"]
            val order = backend.data.getAsJsonArray("payments").map { it.asJsonObject }
                .firstOrNull { it["order_id"].asString == orderId && it["status"].asString == "new" }
                ?: throw BadRequest("No such order: $orderId")
            val client = backend.data.getAsJsonArray("clients").map { it.asJsonObject }
                .first { it["id"].asInt == order["client_id"].asInt }
            when {
                order["debt"]?.asBoolean == true || order.has("debts") -> payDebts(backend, order)
                order["service_id"].asString.isEmpty() -> {
                    val deposit = backend.data.getAsJsonArray("deposits").map { it.asJsonObject }
                        .first { it["id"].asString == order["deposit_id"].asString && it["client_id"].asInt == client["id"].asInt }
                    deposit.addProperty("balance", deposit["balance"].asDouble + order["amount"].asDouble)
                    deposit.getAsJsonArray("transactions").add(JsonObject().apply {
                        addProperty("name", "Пополнение")
                        addProperty("date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '))
                        addProperty("cost", order["amount"].asDouble)
                    })
                }
                else -> purchase(backend, client, order, "card")
            }
            order.addProperty("status", "paid")
            Response.ok(JsonObject().apply { addProperty("redirect", "$RETURN_OK?order_id=$orderId") })
        }
        // Identity check: the client's selfie and passport images; with both the client is verified.
        backend.route("GET", "accounts/get_verification_status/") { request ->
            Response.ok(status(verification(backend, request)))
        }

        backend.route("POST", "accounts/save_selfie/") { request ->
            val verification = verification(backend, request)
            verification.addProperty("selfie_bytes", image(request))
            Response.ok(status(verification))
        }

        backend.route("POST", "accounts/save_passport/") { request ->
            val verification = verification(backend, request)
            verification.addProperty("passport_bytes", image(request))
            Response.ok(status(verification))
        }
    }

    /** The return URLs PaymentFragment watches. */
    const val RETURN_OK = "https://return-ok.example/"
    const val RETURN_NO = "https://return-no.example/"

    private fun verification(backend: Backend, request: Request): JsonObject {
        val id = backend.client(request)["id"].asString
        val all = backend.data.getAsJsonObject("verifications")
        return all.getAsJsonObject(id) ?: JsonObject().also { all.add(id, it) }
    }

    /** The size of the image a multipart request carries. */
    private fun image(request: Request): Int {
        val size = request.headers["content-length"]?.toIntOrNull() ?: 0
        if (request.headers["content-type"]?.startsWith("multipart/form-data") != true || size == 0) throw BadRequest("No image")
        return size
    }

    private fun status(verification: JsonObject) = JsonObject().apply {
        addProperty("status", when {
            verification.has("selfie_bytes") && verification.has("passport_bytes") -> "Verified"
            verification.has("selfie_bytes") -> "SelfieReceived"
            else -> "NotVerified"
        })
    }

    private fun purchase(backend: Backend, client: JsonObject, body: JsonObject, paidBy: String) {
        val product = goods(backend).firstOrNull { it["id"].asString == body["service_id"]?.asString }
        backend.data.getAsJsonArray("purchases").add(JsonObject().apply {
            addProperty("client_id", client["id"].asInt)
            addProperty("service_id", body["service_id"]?.asString.orEmpty())
            addProperty("name", product?.get("name")?.asString.orEmpty())
            addProperty("seller_id", body["seller_id"]?.asString.orEmpty())
            addProperty("amount", body["amount"].asDouble)
            addProperty("paid_by", paidBy)
            body["order_parameters"]?.asString?.takeIf { it.isNotEmpty() }?.let { parameters ->
                addProperty("order_parameters", parameters)
                // a gift: the client with the phone the buyer gave receives it
                val phone = runCatching {
                    com.google.gson.JsonParser.parseString(parameters).asJsonObject.getAsJsonObject("gift_for")["phone"].asString
                }.getOrNull()?.filter { it.isDigit() }
                if (phone != null) {
                    val recipient = backend.data.getAsJsonArray("clients").map { it.asJsonObject }.firstOrNull { it["phone"].asString == phone }
                    addProperty("gift_for_phone", phone)
                    recipient?.let { addProperty("recipient_id", it["id"].asInt) }
                }
            }
        })
    }

    /**
     * Paying debts clears them: the debts of the order for all debts (order_id), or the one debt
     * whose document the payment names (service_id).
     */
    private fun payDebts(backend: Backend, payment: JsonObject) {
        val orderId = payment["order_id"]?.asString.orEmpty()
        val order = backend.data.getAsJsonArray("payments").map { it.asJsonObject }
            .firstOrNull { orderId.isNotEmpty() && it["order_id"].asString == orderId && it.has("debts") }
        val paid = order?.getAsJsonArray("debts")?.map { it.asString } ?: listOf(payment["service_id"]?.asString.orEmpty())
        val debts = backend.data.getAsJsonArray("debts")
        debts.filter { it.asJsonObject["document_id"].asString in paid }.forEach { debts.remove(it) }
        order?.addProperty("status", "paid")
    }

    /** The purchases of the service [serviceId] the client [clientId] made. */
    fun purchases(backend: Backend, clientId: Int, serviceId: String?): List<JsonObject> =
        backend.data.getAsJsonArray("purchases").map { it.asJsonObject }
            .filter { it["client_id"].asInt == clientId && it["service_id"].asString == serviceId }

    fun goods(backend: Backend): List<JsonObject> = backend.data.getAsJsonArray("goods").map { it.asJsonObject }

    /** The product [id] sold in club [clubId]. */
    fun product(backend: Backend, id: String?, clubId: Int): JsonObject =
        goods(backend).firstOrNull { it["id"].asString == id && it["club_ids"].asJsonArray.any { c -> c.asInt == clubId } }
            ?: throw BadRequest("No such product: $id")

    /** The price of [product] when [employee] sells it. */
    fun price(product: JsonObject, employee: String): Double =
        product.getAsJsonObject("employee_prices")?.get(employee)?.asDouble ?: product["price"].asDouble

    private fun category(backend: Backend, name: String, key: String, image: String, goods: List<JsonObject>): JsonObject {
        val children = JsonArray()
        backend.data.getAsJsonArray("goods_categories").map { it.asJsonObject }
            .filter { it["parent"].asString == key }
            .map { category(backend, it["name"].asString, it["name"].asString, it["image_url"].asString, goods) }
            .filter { it.getAsJsonArray("products").size() > 0 || it.getAsJsonArray("child_categories").size() > 0 }
            .forEach { children.add(it) }
        val products = JsonArray()
        goods.filter { it["category"].asString == key }.forEach { products.add(dto(it)) }
        return JsonObject().apply {
            addProperty("category", name)
            addProperty("image_url", image)
            add("child_categories", children)
            add("products", products)
        }
    }

    /** A product as the app's ProductDto reads it. */
    private fun dto(product: JsonObject): JsonObject = product.deepCopy().apply {
        remove("club_ids")
        remove("employee_prices")
    }
}
