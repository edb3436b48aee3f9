/*
 * Backend stand-in: the application config (its version and the config itself).
 */
package backend

import com.google.gson.JsonObject

object SettingsRoutes : Routes {

    override fun register(backend: Backend) {
        backend.route("GET", "settings/get_version") { request ->
            request.int("club_id")
            Response.ok(JsonObject().apply { addProperty("version", backend.data["settings_version"].asString) })
        }
        backend.route("GET", "settings/get_settings") { request ->
            request.int("club_id")
            val settings = backend.data["settings"].deepCopy().asJsonObject
            // the config points the app at the server that sent it
            settings.getAsJsonObject("base_settings").addProperty("backend_url", backend.url)
            Response.ok(settings)
        }
    }
}
