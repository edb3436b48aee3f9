/*
 * Binds product rows for a list view; each row shows only the name of the ProductData at that
 * position. A fresh goods_list_item layout is inflated only when no reusable view is passed in.
 */
package bramerex.ru.zalvitix.modules.goods.goods.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseListViewAdapter2
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsPresenter

class GoodsAdapter(context: Context?, presenter: GoodsPresenter?) : BaseListViewAdapter2<GoodsPresenter, ProductData>(context, presenter) {
	override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
		// Reuse the recycled row when there is one
		val contentView = view ?: lInflater.inflate(R.layout.goods_list_item, parent, false)
		contentView?.apply {
			this.findViewById<TextView>(R.id.name)?.apply {
				// The name TextView is looked up on every call, so reused and new rows are both
				// filled the same way.
				this.text = getItem(position).name
			}
		}
		// getView must return a non-null View, so the nullable result is asserted here.
		return contentView!!
	}
}
