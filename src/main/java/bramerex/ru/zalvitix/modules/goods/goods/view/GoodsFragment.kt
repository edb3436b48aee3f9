/*
 * Shows the products for a category and seller passed as fragment arguments. newInstance stores
 * both strings in a Bundle; sellerId, the toolbar title and requestData read them back, and a
 * missing value becomes an empty string. GoodsAssembler.assembleProducts wires the presenter,
 * initViewsKotlin sets up the title, adapter and tap handler, and updateView refreshes the list
 * and the empty-list label.
 */
package bramerex.ru.zalvitix.modules.goods.goods.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.GoodsFragmentBinding
import bramerex.ru.zalvitix.modules.goods.goods.GoodsAssembler
import bramerex.ru.zalvitix.modules.goods.goods.GoodsSettings
import bramerex.ru.zalvitix.modules.goods.goods.presenter.GoodsPresenter

class GoodsFragment : BaseFragment<GoodsPresenter>(), GoodsView {
	private lateinit var binding:GoodsFragmentBinding

	override fun createView(inflater:LayoutInflater, container:ViewGroup):View {
		binding = GoodsFragmentBinding.inflate(inflater)
		return binding.root
	}

	override val sellerId:String
		get() = arguments?.getString(SELLER_ID_ARGUMENT) ?: ""

	override fun updateView() {
		(binding.listView.adapter as? GoodsAdapter)?.notifyDataSetChanged()
		if (presenter.count == 0) {
			addErrorLabel(getString(R.string.empty_list_content_description))
		} else {
			removeErrorLabel()
		}
	}

	override fun initViewsKotlin(v:View, savedInstanceState:Bundle?) {
		super.initViewsKotlin(v, savedInstanceState)
		this.setToolbarTitle()
		binding.listView.adapter = GoodsAdapter(context, presenter)
		binding.listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, l ->
			presenter.productTapped(i)
		}
	}

	/**
	 * On every resume, the rate-app dialog appears whenever hasBuyServiceBeenClicked returns true.
	 */
	override fun onResume() {
		super.onResume()
		if (hasBuyServiceBeenClicked()) {
			showRateAppDialog()
		}
	}

	fun setToolbarTitle() {
		// A non-String value stored under this key becomes null.
		val category = arguments?.get(CATEGORY_ARG) as? String
		// Null or empty falls back to PRODUCTS_TITLE; for example, newInstance("", id) shows
		// PRODUCTS_TITLE, while newInstance("Tea", id) shows "Tea".
		this.setToolbarTitle(if (category.isNullOrEmpty()) GoodsSettings.PRODUCTS_TITLE else category)
	}

	override fun initPresenter() {
		GoodsAssembler().assembleProducts(this)
	}

	override fun requestData() {
		// A missing category becomes "", so requestProducts never receives null.
		val category = (arguments?.get(CATEGORY_ARG) as? String).orEmpty()
		presenter.requestProducts(category)
	}

	companion object {
		const val CATEGORY_ARG = "CATEGORY_ARG"
		const val SELLER_ID_ARGUMENT = "SELLER_ID_ARGUMENT"

		@JvmStatic
		fun newInstance(category:String, sellerId:String): GoodsFragment {
			val result = GoodsFragment()
			val args = Bundle()
			args.putString(CATEGORY_ARG, category)
			args.putString(SELLER_ID_ARGUMENT, sellerId)
			result.arguments = args
			return result
		}
	}
}
