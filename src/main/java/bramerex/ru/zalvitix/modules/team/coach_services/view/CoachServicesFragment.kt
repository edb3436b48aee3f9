/*
 * Reuses the categories screen to show a coach's services. CoachServicesAssembler wires the
 * presenter, and the search view and banner container are hidden.
 */
package bramerex.ru.zalvitix.modules.team.coach_services.view

import android.os.Bundle
import android.view.View

import bramerex.ru.zalvitix.modules.goods.categories_v2.view.CategoriesFragment
import bramerex.ru.zalvitix.modules.team.coach_services.CoachServicesAssembler

class CoachServicesFragment : CategoriesFragment() {
    override fun requestData() {
        presenter.requestData()
    }

    override fun initViews(view: View) {
        super.initViews(view)

        binding.searchView.visibility = View.GONE
    }

    override fun showData(data: List<Any>) {
        super.showData(data)

        // Runs after every data update, once the superclass has shown the data.
        binding.bannerContainer.visibility = View.GONE
    }

    override fun initPresenter() {
        CoachServicesAssembler().assemble(this)
    }

    companion object {
        /**
         * The seller id is stored under "SELLER_ID_ARGUMENT", so whatever reads the arguments must
         * use the same key.
         */
        fun newInstance(sellerId: String): CategoriesFragment {
            val fragment = CoachServicesFragment()
            val bundle = Bundle()
            bundle.putString("SELLER_ID_ARGUMENT", sellerId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
