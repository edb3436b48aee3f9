/*
 * Retrofit consults this factory for each service method's return type. It accepts Observable,
 * Flowable, Single, Maybe and Completable and chooses how results are delivered. The type argument
 * sets the mode: Response<Foo> yields raw responses, Result<Foo> yields Result items, and any
 * other argument yields bodies. Foo becomes the response type the converters read.
 */
package bramerex.ru.zalvitix.network.calladapter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.Retrofit

// Lets Retrofit interfaces return RxJava 2 types; the calls go through FKRxJava2CallAdapter
class FKRxJava2CallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        // Completable has no type argument, so it is answered before the parameterization checks,
        // with Void as the response type.
        if (rawType == Completable::class.java) {
            return FKRxJava2CallAdapter<Any>(Void::class.java, false, true, false, false, false, true)
        }
        val isFlowable = rawType == Flowable::class.java
        val isSingle = rawType == Single::class.java
        val isMaybe = rawType == Maybe::class.java
        if (rawType != Observable::class.java && !isFlowable && !isSingle && !isMaybe) {
            // Returning null lets Retrofit ask the next registered factory for this type.
            return null
        }
        if (returnType !is ParameterizedType) {
            val name = when {
                isFlowable -> "Flowable"
                isSingle -> "Single"
                isMaybe -> "Maybe"
                else -> "Observable"
            }
            // A raw Single return type, for example, fails with "Single return type must be
            // parameterized as Single<Foo> or Single<? extends Foo>".
            throw IllegalStateException("$name return type must be parameterized as $name<Foo> or $name<? extends Foo>")
        }
        var isResult = false
        var isBody = false
        val responseType: Type
        // The upper bound turns Observable<? extends Foo> into Foo.
        val observableType = getParameterUpperBound(0, returnType)
        when (getRawType(observableType)) {
            // For Observable<Response<User>>, the response type is User and isResult and isBody
            // both stay false.
            Response::class.java -> {
                check(observableType is ParameterizedType) { "Response must be parameterized as Response<Foo> or Response<? extends Foo>" }
                responseType = getParameterUpperBound(0, observableType)
            }
            Result::class.java -> {
                check(observableType is ParameterizedType) { "Result must be parameterized as Result<Foo> or Result<? extends Foo>" }
                responseType = getParameterUpperBound(0, observableType)
                isResult = true
            }
            else -> {
                // For Single<List<Item>>, the raw type is List, so the response type is List<Item>
                // with isBody and isSingle true.
                responseType = observableType
                isBody = true
            }
        }
        return FKRxJava2CallAdapter<Any>(responseType, isResult, isBody, isFlowable, isSingle, isMaybe, false)
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to get an instance.
         */
        @JvmStatic
        fun create(): FKRxJava2CallAdapterFactory = FKRxJava2CallAdapterFactory()
    }
}
