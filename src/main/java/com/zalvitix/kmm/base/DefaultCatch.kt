package com.zalvitix.kmm.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import com.zalvitix.kmm.uiDispatcher
import bramerex.ru.zalvitix.error.ErrorHandler

// Errors of the flow are reported and the view shows the common error message
fun <T> Flow<T>.defaultCatch(view: BaseFKView?): Flow<T> = catch { error ->
    ErrorHandler().handle(error)
    withContext(uiDispatcher) {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }
}
