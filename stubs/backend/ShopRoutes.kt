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
    }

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
