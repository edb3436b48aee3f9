/*
 * Shows the freeze history layout under the freeze title and answers the Freeze2View queries: the
 * count comes from the layout's NumberPicker, and the membership id comes from the
 * MembershipDetail that newInstance puts into the arguments.
 */
package bramerex.ru.zalvitix.modules.profile.freeze3.view

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.freeze2.presenter.Freeze2Presenter
import bramerex.ru.zalvitix.modules.profile.freeze2.view.Freeze2View
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail

class FreezeHistoryFragment : BaseFragment<Freeze2Presenter>(), Freeze2View {

  override fun getLayoutResource(): Int {
    return R.layout.freeze_history_fragment
  }

  override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
    super.initViewsKotlin(view, savedInstanceState)
    setToolbarTitle(getString(R.string.profile_freeze3_title))
  }

  override fun requestData() {}

  override fun initPresenter() {}

  /**
   * Reads the picker straight from the view, so call it only while the fragment's view exists;
   * otherwise the !! throws.
   */
  override fun getFreezeCount(): Int {
    return view!!.findViewById<NumberPicker>(R.id.numberPicker).value
  }

  override fun getMembershipId(): String {
    // Returns an empty string when the arguments or the MembershipDetail under the key are
    // missing.
    return arguments?.getParcelable<MembershipDetail>(MEMBERSHIP_DETAIL_KEY)?.id
      ?: ""
  }
  
  companion object {
  
    private const val MEMBERSHIP_DETAIL_KEY = "membership_detail_key"
  
    /**
     * Use this factory, since getMembershipId only looks for the detail in the arguments Bundle
     * set here.
     */
    fun newInstance(membershipDetail: MembershipDetail): FreezeHistoryFragment {
      val args = Bundle()
      args.putParcelable(MEMBERSHIP_DETAIL_KEY, membershipDetail)
      val fragment = FreezeHistoryFragment()
      fragment.arguments = args
      return fragment
    }
  }
  
}
