// Stand-in for LastAdapter (com.github.nitrico.lastadapter:lastadapter:2.3.0, published on jcenter,
// which is gone): no registry serves it. Written from the app's call sites: a data-binding
// RecyclerView adapter that maps each item class to a layout (and optional callbacks).
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows [list]: each item is inflated from the layout mapped to its class (or nearest mapped
 * superclass) and gets bound as the data-binding variable [variable]. An [ObservableList] is
 * followed with notifyItem* while the adapter is attached to a RecyclerView.
 */
class LastAdapter(private val list: List<Any>, private val variable: Int) :
    RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val types = HashMap<Class<*>, Type<*>>()
    private val resolved = HashMap<Class<*>, Type<*>>()
    private var attachedCount = 0

    /** Items of class T (or of a subclass not mapped itself) are shown as [type] says. */
    inline fun <reified T : Any> map(type: Type<*>): LastAdapter = map(T::class.java, type)

    /** Items of class T use [layout]; [f] sets callbacks, which see the binding as ViewDataBinding. */
    inline fun <reified T : Any> map(
        layout: Int,
        variable: Int? = null,
        f: Type<ViewDataBinding>.() -> Unit = {}
    ): LastAdapter = map(T::class.java, Type<ViewDataBinding>(layout, variable).apply(f))

    /** The same, with the callbacks seeing the binding as B. */
    @JvmName("mapWithBinding")
    inline fun <reified T : Any, B : ViewDataBinding> map(
        layout: Int,
        variable: Int? = null,
        f: Type<B>.() -> Unit = {}
    ): LastAdapter = map(T::class.java, Type<B>(layout, variable).apply(f))

    fun map(clazz: Class<*>, layout: Int, variable: Int? = null): LastAdapter =
        map(clazz, Type<ViewDataBinding>(layout, variable))

    fun map(clazz: Class<*>, type: Type<*>): LastAdapter {
        types[clazz] = type
        resolved.clear()
        return this
    }

    /** Sets this adapter on [recyclerView], with a vertical LinearLayoutManager if it has none. */
    fun into(recyclerView: RecyclerView): LastAdapter {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        recyclerView.adapter = this
        return this
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = typeOf(list[position]).layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
            ?: throw IllegalStateException(
                "LastAdapter: layout ${parent.resources.getResourceName(viewType)} is not a data-binding layout"
            )
        return Holder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val item = list[position]
        val type = typeOf(item) as Type<Any?>
        holder.binding.setVariable(type.variable ?: variable, item)
        holder.binding.executePendingBindings()
        val typed = holder as Holder<Any?>
        // onCreate runs once per holder, at its first bind: position and bound data are known by then
        if (holder.createdFor !== type) {
            holder.createdFor = type
            type.createAction?.invoke(typed)
        }
        type.bindAction?.invoke(typed)
        val click = type.clickAction
        if (click != null) {
            holder.itemView.setOnClickListener { click(typed) }
            holder.clickSet = true
        } else if (holder.clickSet) {
            // the holder was bound to a type with onClick before (same layout): drop that listener
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = holder.wasClickable
            holder.clickSet = false
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (attachedCount++ == 0) observableList()?.addOnListChangedCallback(listCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (--attachedCount == 0) observableList()?.removeOnListChangedCallback(listCallback)
    }

    private fun typeOf(item: Any): Type<*> {
        val itemClass = item.javaClass
        resolved[itemClass]?.let { return it }
        var c: Class<*>? = itemClass
        while (c != null) {
            types[c]?.let {
                resolved[itemClass] = it
                return it
            }
            c = c.superclass
        }
        throw IllegalStateException(
            "LastAdapter: no layout is mapped for ${itemClass.name} (nor for a superclass); add map<${itemClass.simpleName}>(layout)"
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun observableList(): ObservableList<Any>? = list as? ObservableList<Any>

    private val listCallback = object : ObservableList.OnListChangedCallback<ObservableList<Any>>() {
        override fun onChanged(sender: ObservableList<Any>) = notifyDataSetChanged()

        override fun onItemRangeChanged(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            notifyItemRangeChanged(positionStart, itemCount)

        override fun onItemRangeInserted(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            notifyItemRangeInserted(positionStart, itemCount)

        override fun onItemRangeMoved(sender: ObservableList<Any>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (itemCount == 1) notifyItemMoved(fromPosition, toPosition) else notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
            notifyItemRangeRemoved(positionStart, itemCount)
    }
}
