/*
 * Adapts an Observable of Retrofit responses into one of bodies. BodyObserver passes the
 * subscription straight through, emits the body of each good response, and turns any other
 * response into an error. After that error it keeps the upstream's later terminal events from
 * reaching the observer.
 */
package bramerex.ru.zalvitix.network.calladapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Response

// Emits the body of a successful response; an HTTP error becomes an ApiHttpException
internal class FKBodyObservable<T>(
    private val upstream: Observable<Response<T>>,
    private val errorHandler: ErrorWithMessageHandler
) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        upstream.subscribe(BodyObserver(observer))
    }

    private class BodyObserver<R>(private val observer: Observer<in R>) : Observer<Response<R>> {
        private var terminated = false

        override fun onSubscribe(d: Disposable) {
            observer.onSubscribe(d)
        }

        override fun onNext(response: Response<R>) {
            val body = response.body()
            // A successful response with a null body also fails: a 204 reply gives
            // ApiHttpException(204, null).
            if (response.isSuccessful && body != null) {
                observer.onNext(body)
            } else {
                // Set before onError so that a later onComplete or onError from upstream is not
                // delivered a second time.
                terminated = true
                // string() reads and closes the error body; the message is null when there is
                // none.
                val error = ApiHttpException(response.code(), response.errorBody()?.string())
                try {
                    observer.onError(error)
                } catch (inner: Throwable) {
                    // Fatal throwables are rethrown; others go to the global RxJava handler
                    // together with the original error.
                    Exceptions.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(error, inner))
                }
            }
        }

        override fun onComplete() {
            if (!terminated) observer.onComplete()
        }

        override fun onError(t: Throwable) {
            if (!terminated) {
                observer.onError(t)
            } else {
                // An upstream error after this observer has already failed downstream can only be
                // reported globally.
                RxJavaPlugins.onError(AssertionError("This should never happen! Report as a bug with the full stacktrace.").initCause(t))
            }
        }
    }
}
