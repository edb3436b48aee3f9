/*
 * Streams JSON messages from a websocket as an RxJava observable of parsed values, with a
 * file-cached copy emitted first. connect replays the cache through dataReceived, then opens the
 * socket unless a cached value exists and the mode is WITH_BACKUP. The listener callbacks feed
 * messages, errors and completion into one shared ReplaySubject. The last received text is saved
 * to the cache file once the server starts closing.
 */
package bramerex.ru.zalvitix.network.websocket

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

import java.lang.reflect.Type

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import bramerex.ru.zalvitix.file.FileManager
import bramerex.ru.zalvitix.network.CacheMode
import bramerex.ru.zalvitix.util.FKLog

class WebSocketRequest<T>(private val gson: Gson, private val url: String, private val fileManager: FileManager,
                          private val responseType: Type) : WebSocketListener() {
    private var response: String? = null
    private var webSocket: WebSocket? = null
    /**
     * A ReplaySubject keeps every emitted value, so a subscriber arriving after connect returns
     * still gets the cached value pushed during connect.
     */
    private val subject: ReplaySubject<T> = ReplaySubject.create<T>()

    fun connect(cacheMode: CacheMode): Observable<T> {
        // The cache is always emitted first; the socket is skipped only when it serves as a backup
        if (!(getFromCache() && cacheMode == CacheMode.WITH_BACKUP)) {
            OkHttpClient().let { client ->
                webSocket = client.newWebSocket(Request.Builder().url(url).build(), this@WebSocketRequest)
            }
        } else {
            subject.onComplete()
        }

        // distinctUntilChanged drops a message equal to the previous value, such as one matching
        // the cached copy; disposing closes the socket with normal-closure code 1000.
        return subject.distinctUntilChanged().doOnDispose { webSocket?.close(1000, null) }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        FKLog.d(TAG, url)
        FKLog.d(TAG, text)
        this.response = text
        dataReceived(text)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        subject.onError(t)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        webSocket.close(code, reason)
        subject.onComplete()
        // Only the most recent message text is written, after completion has already been
        // signalled.
        response?.let { fileManager.saveCacheToFile(getCacheFileName(), it) }
    }

    private fun dataReceived(text: String) {
        // A null parse result is dropped instead of being emitted.
        gson.fromJson<T>(text, responseType)?.let {
            subject.onNext(it)
        }
    }

    private fun getFromCache(): Boolean {
        val cache = fileManager.readFromFile(getCacheFileName())
        return cache?.let {
            dataReceived(it)
            true

        } ?: false
    }

    private fun getCacheFileName(): String = url.replace("/", "_")


    companion object {
        private const val TAG = "WebSocket"
    }
}
