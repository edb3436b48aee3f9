/*
 * Opens per-club websocket streams and reopens them whenever the selected club id changes. Each id
 * from db.selectedClubIdAsync is handled on the io scheduler and becomes a new WebSocketRequest.
 * switchMap then drops the previous stream, and that disposal closes its socket. The most recent
 * request is kept in a field.
 */
package bramerex.ru.zalvitix.network.websocket

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Type

import okhttp3.WebSocketListener

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.file.FileManager
import bramerex.ru.zalvitix.network.CacheMode

class WebSocketRequestManager(private val gson: Gson, private val fileManager: FileManager,
                              private val db: DB) : WebSocketListener() {
    private var request: WebSocketRequest<*>? = null

    fun <T : Any> connect(endpoint: String,
                          responseType: Type, cacheMode: CacheMode = CacheMode.DEFAULT): Observable<T> {
        return db.selectedClubIdAsync.observeOn(Schedulers.io()).switchMap { clubId ->
            with(WebSocketRequest<T>(gson, buildUrl(endpoint, clubId), fileManager, responseType)) {
                request = this
                this.connect(cacheMode)
            }
        }
    }

    // Replacing "http" with "ws" turns the backend's http(s) scheme into ws(s)
    private fun buildUrl(endpoint: String, clubId: Int): String {
        return Settings.BACKEND_URL.replace("http", "ws")
            .let { url ->
                "${url.trimEnd(*charArrayOf())}/${endpoint.trimStart(*charArrayOf())}".let {
                    // The club id goes in as a query parameter: endpoint "feed?x=1" with club 5
                    // ends in "/feed?x=1&club_id=5", and "feed" ends in "/feed?club_id=5".
                    if (it.contains("?")) "$it&club_id=$clubId" else "$it?club_id=$clubId"
                }
            }
    }
}
