/*
 * Maps an Observable of responses to Result items. Each response is wrapped with Result.response
 * whatever its HTTP status, and an upstream error becomes one Result.error item followed by
 * onComplete, so subscribers check isError and the response code themselves.
 */
package bramerex.ru.zalvitix.network.calladapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import retrofit2.Response

// Wraps responses and errors into Result items; the stream itself never fails
internal class FKResultObservable<T>(
    private val upstream: Observable<Response<T>>,
    private val errorHandler: ErrorWithMessageHandler
) : Observable<Result<T>>() {

    override fun subscribeActual(observer: Observer<in Result<T>>) {
        upstream.subscribe(ResultObserver(observer))
    }

    private class ResultObserver<R>(private val observer: Observer<in Result<R>>) : Observer<Response<R>> {

        override fun onSubscribe(d: Disposable) {
            observer.onSubscribe(d)
        }

        override fun onNext(response: Response<R>) {
            observer.onNext(Result.response(response))
        }

        override fun onError(t: Throwable) {
            try {
                // If the observer throws on the error item, that throwable is sent as onError and
                // completion is skipped.
                observer.onNext(Result.error(t))
            } catch (inner: Throwable) {
                try {
                    observer.onError(inner)
                } catch (second: Throwable) {
                    Exceptions.throwIfFatal(second)
                    // If onError throws as well, both throwables go to the global handler.
                    RxJavaPlugins.onError(CompositeException(inner, second))
                }
                return
            }
            observer.onComplete()
        }

        override fun onComplete() {
            observer.onComplete()
        }
    }
}
