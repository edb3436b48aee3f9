/*
 * Keeps its view only through a WeakReference: view is null once the view is garbage collected, or
 * after clearView, which calls the viewDetached hook first.
 */
package bramerex.ru.zalvitix.base

import java.lang.ref.WeakReference

// Presenter that holds its view weakly
open class BasePresenter2<V>(view: V) {

    private var viewReference: WeakReference<V>? = WeakReference(view)

    val view: V?
        get() = viewReference?.get()

    open fun attachView(view: V) {
        viewReference = WeakReference(view)
    }

    fun clearView() {
        viewDetached()
        viewReference?.clear()
        viewReference = null
    }

    open fun viewDetached() {
    }
}
