// Stand-in for LastAdapter (com.github.nitrico.lastadapter:lastadapter:2.3.0, published on jcenter,
// which is gone): no registry serves it. Written from the app's call sites: the view holder of
// one item, giving the callbacks its binding typed as B.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class Holder<B> internal constructor(private val dataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(dataBinding.root) {

    @Suppress("UNCHECKED_CAST")
    val binding: B
        get() = dataBinding as B

    internal var createdFor: Type<*>? = null
    internal var clickSet = false
    internal val wasClickable = itemView.isClickable
}
