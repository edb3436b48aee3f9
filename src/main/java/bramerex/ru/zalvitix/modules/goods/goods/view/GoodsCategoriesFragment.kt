/*
 * Shows a list of category names. GoodsAssembler.assemble wires the presenter, initViewsKotlin
 * attaches the adapter and a tap handler, and requestData asks the presenter for categories. When
 * data arrives, updateView refreshes the list and shows or clears the empty-list label.
 */
package bramerex.ru.zalvitix.modules.goods.goods.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.GoodsCategoriesFragmentBinding
import bramerex.ru.zalvitix.modules.goods.goods.GoodsAssembler
import bramerex.ru.zalvitix.modules.goods.goods.GoodsSettings
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsCategoriesPresenter

@Deprecated("Use @{CategoriesFragment}")
class GoodsCategoriesFragment : BaseFragment<GoodsCategoriesPresenter>(), GoodsCategoriesView {
	/**
	 * Set in createView; any earlier access to this lateinit field throws.
	 */
	private lateinit var binding:GoodsCategoriesFragmentBinding

	override fun createView(inflater:LayoutInflater, container:ViewGroup):View {
		binding = GoodsCategoriesFragmentBinding.inflate(inflater)
		return binding.root
	}

	override fun updateView() {
		(binding.listView.adapter as? GoodsCategoriesAdapter)?.notifyDataSetChanged()
		// A count of zero shows the EMPTY_GOODS_LIST label, and any other count removes the label.
		if (presenter.count == 0) {
			addErrorLabel(GoodsSettings.EMPTY_GOODS_LIST)
		} else {
			removeErrorLabel()
		}
	}

	/**
	 * Always an empty string on this screen.
	 */
	override val sellerId:String
		get() {
			return ""
		}

	override fun initViewsKotlin(v:View, savedInstanceState:Bundle?) {
		super.initViewsKotlin(v, savedInstanceState)
		setToolbarTitle(GoodsSettings.CATEGORIES_TITLE)
		// The tapped row position goes to the presenter.
		binding.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, l ->
			presenter.categoryTapped(i)
		}
		binding.listView.adapter = GoodsCategoriesAdapter(context, presenter)
	}

	override fun initPresenter() {
		GoodsAssembler().assemble(this)
	}

	override fun requestData() {
		presenter.requestCategories()
	}
}
