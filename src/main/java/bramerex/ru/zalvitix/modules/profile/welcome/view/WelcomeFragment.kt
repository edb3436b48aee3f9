/*
 * Shows a welcome screen with the user's name and avatar, and its continue button hands control to
 * a presenter built by the assembler. The name and image source live in the arguments bundle. The
 * binding must be inflated in createView before initViewsKotlin touches it.
 */
package bramerex.ru.zalvitix.modules.profile.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.bumptech.glide.Glide

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.WelcomeFragmentBinding
import bramerex.ru.zalvitix.modules.profile.welcome.WelcomeAssembler
import bramerex.ru.zalvitix.modules.profile.welcome.presenter.WelcomePresenter
import bramerex.ru.zalvitix.user.userFamily.UserFamily
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class WelcomeFragment() : BaseFragment<WelcomePresenter>(), WelcomeView {

    /**
     * Stores the values in arguments rather than fields, so a fragment recreated through the empty
     * constructor can still read them.
     */
    constructor(fullName: String, srcImg: String) : this() {
        arguments = bundleOf(FULL_NAME to fullName, SRC_IMG to srcImg)
    }

    /**
     * Missing arguments give an empty string, not null.
     */
    private val fullName get() = arguments?.getString(FULL_NAME).orEmpty()
    private val srcImg get() = arguments?.getString(SRC_IMG).orEmpty()

    private lateinit var binding: WelcomeFragmentBinding

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        hideToolbar()

        binding.apply {
            topUserNameTxt.text = "$fullName,"
            middleUserNameTxt.text = "$fullName"
            // Glide shows the placeholder until the image at srcImg loads.
            with(Glide.with(requireContext()).load(srcImg)){
                placeholder(R.drawable.user_placeholder)

            }.into(avatarUserImg)

            continueBtn.setOnClickListenerHaptic {
                presenter.continueBtnClicked()
            }
        }
        UserFamily.getInstance().saveMainUserToken()

    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = WelcomeFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun initPresenter() {
        WelcomeAssembler().assemble(this)
    }

    companion object {
        private const val FULL_NAME = "FULL_NAME"
        private const val SRC_IMG = "SRC_IMG"
    }

}
