/*
 * Turns a Retrofit Call into an Observable of responses. Each subscription executes a clone of the
 * call synchronously on the subscribing thread, passes the response or failure to
 * ErrorWithMessageHandler, and then emits it. CallDisposable ties disposal to Call.cancel, and
 * isDisposed checks between the steps keep a disposed observer from getting further events.
 */
package bramerex.ru.zalvitix.network.calladapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Call
import retrofit2.Response

// Executes the call synchronously on subscription and emits its response
internal class FKCallExecuteObservable<T>(
    private val originalCall: Call<T>,
    private val errorHandler: ErrorWithMessageHandler
) : Observable<Response<T>>() {

    override fun subscribeActual(observer: Observer<in Response<T>>) {
        // A Call can run only once, so each subscriber gets its own clone and the observable can
        // be subscribed again.
        val call = originalCall.clone()
        val disposable = CallDisposable(call)
        observer.onSubscribe(disposable)
        // Disposal inside onSubscribe means the call is never executed.
        if (disposable.isDisposed) return
        var terminated = false
        try {
            val response = call.execute()
            // This runs for every response; for successful ones the handler returns at once.
            errorHandler.handle(response)
            if (!disposable.isDisposed) observer.onNext(response)
            if (!disposable.isDisposed) {
                // Set before onComplete, so an exception thrown from onComplete goes to
                // RxJavaPlugins instead of a second terminal event.
                terminated = true
                observer.onComplete()
            }
        } catch (t: Throwable) {
            Exceptions.throwIfFatal(t)
            if (terminated) {
                RxJavaPlugins.onError(t)
            } else if (!disposable.isDisposed) {
                try {
                    // This also receives exceptions thrown by the observer's onNext, which are
                    // then delivered as onError.
                    errorHandler.handle(t)
                    observer.onError(t)
                } catch (inner: Throwable) {
                    Exceptions.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(t, inner))
                }
            }
        }
    }

    private class CallDisposable(private val call: Call<*>) : Disposable {
        @Volatile
        private var disposed = false

        override fun dispose() {
            disposed = true
            call.cancel()
        }

        override fun isDisposed(): Boolean = disposed
    }
}
