/*
 * Shows one club's contact card from a ClubData passed in the fragment arguments by newInstance.
 * onViewCreated reads that data, fills the text, tints the icons with the primary color, hides
 * sections according to global settings flags and hides social buttons whose link is empty. Every
 * tap is forwarded to the optional clickHandler, which the host sets and onDestroyView clears. The
 * club switch shows whether this club is the selected one and reports only a user turning it on.
 */
package bramerex.ru.zalvitix.modules.contacts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.databinding.ClubContactsFragment2Binding
import bramerex.ru.zalvitix.modules.contacts.ContactsSettings
import bramerex.ru.zalvitix.modules.news.VKNewsSettings
import bramerex.ru.zalvitix.modules.selectclub.presenter.ClubData
import bramerex.ru.zalvitix.util.UIUtils
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class ClubContactsFragment : Fragment() {

    companion object {
        private const val ARG_CLUB = "ARG_CLUB"
        /**
         * Stores the club under ARG_CLUB. Without that argument, onViewCreated returns early and
         * the layout is never filled.
         */
        fun newInstance(data: ClubData) : ClubContactsFragment {
            val fragment: ClubContactsFragment = ClubContactsFragment()
            val args = Bundle()
            args.apply {
                putParcelable(ARG_CLUB, data)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The binding is inflated once per fragment instance. Because the lazy keeps it for the
     * fragment's whole life, every later onCreateView returns this same root view.
     */
    private val binding by lazy {
        ClubContactsFragment2Binding.inflate(layoutInflater)
    }

    /**
     * The fragment only reports taps. The implementing host decides what each action does.
     */
    interface ClickHandler {
        fun phoneClicked()
        fun fbClicked()
        fun vkClicked()
        fun instagramClicked()
        fun telegramClicked()
        fun webSiteClicked()
        fun shareClicked()
        fun clubSwitchClicked()
    }

    var clickHandler: ClickHandler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the view keeps its layout defaults and gets no click
        // listeners.
        val clubData: ClubData = arguments?.getParcelable(ARG_CLUB) ?: return

        binding.run {
            safari.setColorFilter(Settings.COLOR_PRIMARY)
            clubPhone.setColorFilter(Settings.COLOR_PRIMARY)
            instagram.setColorFilter(Settings.COLOR_PRIMARY)
            vk.setColorFilter(Settings.COLOR_PRIMARY)
            telegram.setColorFilter(Settings.COLOR_PRIMARY)

            binding.backgroundCardImage.clipToOutline = true

            // Zero means no custom font. Any other value is used as a font resource id.
            if (VKNewsSettings.CONTACT_CLUB_FONT != 0) {
                name.typeface = ResourcesCompat.getFont(requireContext(), VKNewsSettings.CONTACT_CLUB_FONT)
            }

            name.visibility = if (ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE) View.GONE else View.VISIBLE
            address.visibility = if (ContactsSettings.SHOULD_HIDE_TEXT_ON_IMAGE) View.GONE else View.VISIBLE

            name.text = clubData.name
            address.text = clubData.address
            workHours.text = clubData.workTime

            workHoursDescription.visibility = if (Settings.HIDE_CLUB_WORK_TIME) View.GONE else View.VISIBLE
            workHours.visibility = if (Settings.HIDE_CLUB_WORK_TIME) View.GONE else View.VISIBLE

            // Если активный клуб
            if (clubData.isSelectedClub) {
                // A selected club gets a primary-tinted, checked and disabled switch, so it cannot
                // be switched off here. Other clubs get a grey track and an enabled, unchecked
                // switch.
                UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, binding.clubSwitch.trackDrawable)
                binding.clubSwitch.isChecked = true
                binding.clubSwitch.isEnabled = false
            } else {
                UIUtils.setColorDrawable(
                    ContextCompat.getColor(requireContext(), R.color.grey),
                    binding.clubSwitch.trackDrawable
                )
                binding.clubSwitch.isEnabled = true
                binding.clubSwitch.isChecked = false
            }

            clubSwitch.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

            clubPhone.setOnClickListenerHaptic {
                clickHandler?.phoneClicked()
            }

            safari.setOnClickListenerHaptic {
                clickHandler?.webSiteClicked()
            }

            share.setOnClickListenerHaptic {
                clickHandler?.shareClicked()
            }

            // An empty link hides the button. Its listener is still set, but a hidden button gets
            // no taps.
            instagram.visibility = if (clubData.instagram.isNotEmpty()) View.VISIBLE else View.GONE
            instagram.setOnClickListenerHaptic {
                clickHandler?.instagramClicked()
            }

            telegram.visibility = if (clubData.telegram.isNotEmpty()) View.VISIBLE else View.GONE
            telegram.setOnClickListenerHaptic {
                clickHandler?.telegramClicked()
            }

            vk.visibility = if (clubData.vk.isNotEmpty()) View.VISIBLE else View.GONE
            vk.setOnClickListenerHaptic {
                // When the flag is set, the vk button calls fbClicked and shows the fb icon
                // instead. Its visibility still depends on clubData.vk.
                if (VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK) {
                    clickHandler?.fbClicked()
                } else {
                    clickHandler?.vkClicked()
                }
            }
            if (VKNewsSettings.USE_FACEBOOK_INSTEAD_OF_VK) {
                binding.vk.setImageResource(R.drawable.fb)
            }

            // Zero keeps the image defined in the layout.
            if (clubData.contactsLineImage != 0) {
                binding.backgroundImageView.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), clubData.contactsLineImage)
                )
            }

            // Only turning the switch on is reported. Turning it off by hand calls nothing.
            binding.clubSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                // реагируем только на включение пользователем, а не на программную установку
                if (buttonView.isPressed && isChecked) clickHandler?.clubSwitchClicked()
            }

            if (Settings.HIDE_SELECT_CLUB) {
                binding.selectClubLayout.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The switch stays on only if the argument marks this club as selected and it is already
        // on. For example, a user who checks the switch of an unselected club sees it reset to off
        // on return. Setting the switch from code fires the listener with isPressed false, so
        // clubSwitchClicked is not called.
        val isClubSelected = arguments?.getParcelable<ClubData>(ARG_CLUB)?.isSelectedClub ?: false
        binding.clubSwitch.isChecked = isClubSelected && binding.clubSwitch.isChecked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, taps reach no handler until the host sets one again.
        clickHandler = null
    }
}
