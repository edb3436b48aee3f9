package bramerex.ru.zalvitix.util

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.error.ErrorHandler

// Subscribes with the given consumer; errors are only logged
fun <T : Any> Observable<T>.subscribeWithErrorLogConsumer(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, { ErrorHandler().handle(it) })

// Subscribes with the given consumer; on an error the view stops its progress and shows the default error
fun <T : Any> Observable<T>.subscribeWithDefaultError(onNext: (T) -> Unit, view: BaseView?): Disposable =
    subscribe({ onNext(it) }, {
        ErrorHandler().handle(it)
        view?.hideProgressBar()
        view?.showDefaultErrorMessage()
    })
