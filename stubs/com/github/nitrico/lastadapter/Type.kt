// Stand-in for LastAdapter (com.github.nitrico.lastadapter:lastadapter:2.3.0, published on jcenter,
// which is gone): no registry serves it. Written from the app's call sites: the layout (and
// optional variable id) one item class is shown with, plus its holder callbacks.
package com.github.nitrico.lastadapter

/**
 * [layout] is a data-binding layout; [variable] overrides the adapter's variable id. [B] is the
 * binding class the callbacks see through [Holder.binding].
 */
open class Type<B>(val layout: Int, val variable: Int? = null) {

    internal var createAction: ((Holder<B>) -> Unit)? = null
        private set
    internal var bindAction: ((Holder<B>) -> Unit)? = null
        private set
    internal var clickAction: ((Holder<B>) -> Unit)? = null
        private set

    /** Runs once per holder, at its first bind (after the item variable is set, before [onBind]). */
    fun onCreate(action: (Holder<B>) -> Unit): Type<B> = apply { createAction = action }

    /** Runs at every bind, after the item variable is set and the bindings executed. */
    fun onBind(action: (Holder<B>) -> Unit): Type<B> = apply { bindAction = action }

    /** Runs when the item view is clicked. */
    fun onClick(action: (Holder<B>) -> Unit): Type<B> = apply { clickAction = action }
}
