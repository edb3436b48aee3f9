/*
 * Shows the personal manager's name and photo with a chat button and toolbar actions, and passes
 * each tap to the presenter. The assembler builds the presenter in initPresenter. createView
 * inflates the binding that initViewsKotlin then fills, so createView must run first.
 * initViewsKotlin reads the manager from the presenter, builds the toolbar and starts the chat
 * room request. That request's callback may later hide the chat button through hideChatFab.
 */
package bramerex.ru.zalvitix.modules.profile.personal_manager.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.PersonalManagerFragmentBinding
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.personal_manager.PersonalManagerAssembler
import bramerex.ru.zalvitix.modules.profile.personal_manager.presenter.PersonalManagerPresenter
import bramerex.ru.zalvitix.modules.team.team.TeamSettings
import bramerex.ru.zalvitix.util.setImageFromUrl
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class PersonalManagerFragment : BaseFragment<PersonalManagerPresenter>(), PersonalManagerView {

    /**
     * Assigned in createView, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PersonalManagerFragmentBinding
    override fun initPresenter() {
        PersonalManagerAssembler().assemble(this)
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        val data = presenter.getPersonalManager()

        with(binding) {
            chatButton.setColorFilter(Settings.PRIMARY_TEXT_COLOR)
            chatButton.backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            chatButton.setOnClickListenerHaptic { presenter.chatClicked() }

            toolbarSettingInit(data)
            // The result arrives later through presenter callbacks that hide the progress bar and
            // may call hideChatFab.
            presenter.requestChatRoom()

            name.text = data.fullName
            image.setImageFromUrl(data.imageUrl)

            // An already hidden chat button stays hidden
            if (chatButton.isVisible)
                chatButton.isVisible = TeamSettings.IS_PERSONAL_MANAGER_CHAT_AVAILABLE
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = PersonalManagerFragmentBinding.inflate(inflater)

        return binding.root
    }

    private fun toolbarSettingInit(data: PersonalManager) {
        // The call icon is added only for a non-empty phone, while the share icon below is always
        // added.
        if (data.phone.length > 0) {
            ImageView(context).apply {
                setImageResource(R.drawable.ic_call_vector)
                addViewToToolbar(this)
                setOnClickListenerHaptic {
                    presenter.phoneClicked()
                }
            }
        }

        ImageView(context).apply {
            setImageResource(R.drawable.ic_share)
            addViewToToolbar(this)
            setOnClickListenerHaptic {
                presenter.shareClicked("Hello world", activity)
            }
        }


        setToolbarTitle(getString(R.string.personal_manager))
        showToolbarBackButton(true)
    }

    override fun getPersonalManagerData(): PersonalManager {
        // Returns a default PersonalManager when there are no arguments or nothing parcelable is
        // stored under the key.
        return arguments?.getParcelable<PersonalManager>(PERSONAL_MANAGER_ARGUMENT) ?: PersonalManager()
    }

    override fun hideChatFab() {
        // Called by the presenter when the chat room request returns a null or non-200 code.
        binding.chatButton.isVisible = false
    }

    companion object {

        private const val PERSONAL_MANAGER_ARGUMENT = "PERSONAL_MANAGER_ARGUMENT"

        fun newInstance(): PersonalManagerFragment {
            val fragment = PersonalManagerFragment()
            return fragment
        }
    }
}
