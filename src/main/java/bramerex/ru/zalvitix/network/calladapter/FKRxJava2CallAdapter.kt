/*
 * Retrofit call adapter that turns a Call into the RxJava 2 type a service method declares. adapt
 * wraps the call in an executing observable and may layer a result or body wrapper over it. Both
 * layers share one ErrorWithMessageHandler instance. The boolean flags then pick the final
 * reactive type.
 */
package bramerex.ru.zalvitix.network.calladapter

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

internal class FKRxJava2CallAdapter<R>(
    private val responseType: Type,
    private val isResult: Boolean,
    private val isBody: Boolean,
    private val isFlowable: Boolean,
    private val isSingle: Boolean,
    private val isMaybe: Boolean,
    private val isCompletable: Boolean) : CallAdapter<R, Any> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): Any {
        val errorHandler = ErrorWithMessageHandler()
        val responseObservable = FKCallExecuteObservable(call, errorHandler)
        var observable: Observable<*> = responseObservable
        if (isResult) {
            observable = FKResultObservable(responseObservable, errorHandler)
        } else if (isBody) {
            observable = FKBodyObservable(responseObservable, errorHandler)
        }

        // The flags are checked in this order, so if several are set the first one wins. LATEST
        // keeps only the newest item when the subscriber lags.
        if (isFlowable) {
            return observable.toFlowable(BackpressureStrategy.LATEST)
        }
        if (isSingle) {
            return observable.singleOrError()
        }
        if (isMaybe) {
            return observable.singleElement()!!
        }
        return if (isCompletable) {
            observable.ignoreElements()!!
        } else RxJavaPlugins.onAssembly(observable)!!
    }
}
