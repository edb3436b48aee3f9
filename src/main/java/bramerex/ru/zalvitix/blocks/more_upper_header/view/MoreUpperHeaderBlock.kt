/*
 * A header block that shows whether the user is signed in. initPresenter builds the presenter, and
 * both initialize and softRequestData redraw the header from User.instance. For a signed-in user,
 * the header asks the presenter for notifications by device id and shows the avatar, full name,
 * and settings button. For a guest, it shows a default avatar and a greeting, and sends profile
 * taps to the login screen. updateNotificationsBadge puts a received count on the notifications
 * button.
 */
package bramerex.ru.zalvitix.blocks.more_upper_header.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.more_upper_header.assembler.MoreUpperHeaderAssembler
import bramerex.ru.zalvitix.blocks.more_upper_header.presenter.MoreUpperHeaderPresenter
import bramerex.ru.zalvitix.databinding.MoreUpperHeaderViewBinding
import bramerex.ru.zalvitix.fcm.FcmTokenManager
import bramerex.ru.zalvitix.modules.messages.model.NotificationsStorage
import bramerex.ru.zalvitix.modules.messages.view.NotificationsFragment
import bramerex.ru.zalvitix.modules.profile.account2.view.AccountFragment2
import bramerex.ru.zalvitix.modules.profile.account_settings.view.AccountSettingsFragment
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class MoreUpperHeaderBlock : BaseBlock, MoreUpperHeaderView {

    private lateinit var presenter: MoreUpperHeaderPresenter

    val binding: MoreUpperHeaderViewBinding = MoreUpperHeaderViewBinding.inflate(
        LayoutInflater.from(context
        ), this, true)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs)

    override fun softRequestData() {
        updateHeaderProfile()
    }

    /**
     * The presenter is lateinit and is read only on the signed-in branch of updateHeaderProfile.
     * For a signed-in user, initPresenter must run before initialize or softRequestData, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override fun initPresenter() {
        presenter = MoreUpperHeaderAssembler().assemble(this)
    }

    override fun initialize(item: BaseItem) {
        super.initialize(item)

        setFinishedLoading(true)
        updateHeaderProfile()
    }

    /**
     * Update header profile state
     */
    private fun updateHeaderProfile() {
        // The guest branch never touches the presenter, and it hides the settings button with GONE
        // so it takes no space.
        if (!User.instance.isAuthenticated) {
            // Setup header avatar
            Glide.with(this).load(R.drawable.avatar_circle)
                .circleCrop().into(binding.headerLoginImage)

            // Make header profile arrow invisible
            binding.headerLoginArrow.visibility = INVISIBLE
            // Setup header title
            binding.headerLoginTitle.text = context.getString(R.string.header_profile_greetings)
            // Set header profile navigation to the login screen
            binding.profileBlock.setOnClickListenerHaptic {
                openLogin()
            }
            binding.navbarSettings.visibility = GONE
        } else {
            // A notifications request is sent on every refresh. The title below turns each space
            // of the full name into a line break, so a first and last name show on two lines.
            presenter.getNotifications(FcmTokenManager.instance.deviceId)
            // Setup header avatar
            Glide.with(ZalviTixApp.appContext)
                .load(User.instance.imageURL)
                .circleCrop()
                .placeholder(R.drawable.avatar_circle)
                .into(binding.headerLoginImage)
            // Make header profile arrow visible
            binding.headerLoginArrow.visibility = VISIBLE
            // Setup header title
            binding.headerLoginTitle.text = User.instance.fullName.replace(" ", "\n")
            // Set header profile navigation to AccountFragment2
            binding.profileBlock.setOnClickListenerHaptic {
                showScreen(AccountFragment2())
            }
            // Set header options navigation to AccountSettingsFragment
            binding.navbarSettings.setOnClickListenerHaptic {
                showScreen(AccountSettingsFragment())
            }
            binding.navbarSettings.visibility = VISIBLE
        }
        // Runs on both branches, so the notifications button opens its screen for guests too.
        setupHeaderOptionsButtons()
    }

    /**
     * Setup header options buttons click listeners
     */
    private fun setupHeaderOptionsButtons() {
        binding.navbarNotifications.setOnClickListenerHaptic {
            // Stored notifications are cleared on each tap, before the notifications screen opens.
            NotificationsStorage.instance.clear()
            showScreen(NotificationsFragment())
        }
    }

    override fun updateNotificationsBadge(count: Int) {
        // The count is shown as plain decimal text, zero included.
        binding.navbarNotifications.setBadgeText(count.toString())
    }
}
