/*
 * Builds the membership screen in code, without a layout file, and gets its data from the
 * presenter. The presenter's list fills a row of tabs. Choosing a tab stores its index, restyles
 * the tabs and asks the presenter for that membership; showData then sets the texts and decides
 * which action buttons are visible. Freeze, cancel and activate send the chosen index to the
 * presenter, while renew, QR code and FAQ send none.
 */
package bramerex.ru.zalvitix.modules.profile.membership_details.view

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.membership_details.MembershipDetailsAssembler
import bramerex.ru.zalvitix.modules.profile.membership_details.MembershipSettings
import bramerex.ru.zalvitix.modules.profile.membership_details.model.entity.MembershipDetail
import bramerex.ru.zalvitix.modules.profile.membership_details.presenter.MembershipDetailsPresenter2
import bramerex.ru.zalvitix.util.DateFormatter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * The user's memberships: one tab per membership, the details of the chosen one and its actions
 * (freeze, renew, QR code, cancel the recurrent payment, activate).
 */
class MembershipDetailsFragment2 : BaseFragment<MembershipDetailsPresenter2>(), MembershipDetailsView2 {

    /**
     * These views are created in createView; a view method that runs before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clubNameText: TextView
    private lateinit var tabsLayout: LinearLayout
    private lateinit var nameText: TextView
    private lateinit var statusText: TextView
    private lateinit var endDateText: TextView
    private lateinit var visitsText: TextView
    private lateinit var freezeText: TextView
    private lateinit var servicesText: TextView
    private lateinit var freezeButton: Button
    private lateinit var cancelRecurrentButton: Button
    private lateinit var activateButton: Button

    /**
     * The last list passed to updateMemberships, in tab order.
     */
    private var memberships: List<MembershipDetail> = emptyList()
    /**
     * Index of the chosen tab, matching both tabsLayout and the presenter's list. The action
     * buttons send it with each click.
     */
    private var selectedPosition = 0

    override fun initPresenter() {
        // The assembler sets the presenter; a fragment without a context is left without one.
        MembershipDetailsAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val context = inflater.context
        // 16 dp in pixels, used for the content padding on every side and for the FAQ link's
        // vertical padding.
        val padding = dp(16)
        // Label factory: the size is in sp, bold keeps the current typeface family, and 4 dp of
        // padding goes above and below.
        fun text(size: Float = 15f, bold: Boolean = false) = TextView(context).apply {
            textSize = size
            if (bold) setTypeface(typeface, Typeface.BOLD)
            setPadding(0, dp(4), 0, dp(4))
        }
        // Button factory tinted with Settings.COLOR_PRIMARY; the action runs through the haptic
        // click listener.
        fun button(title: String, action: () -> Unit) = Button(context).apply {
            text = title
            backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
            setOnClickListenerHaptic { action() }
        }

        clubNameText = text(13f)
        tabsLayout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        nameText = text(20f, bold = true)
        statusText = text()
        endDateText = text()
        visitsText = text()
        freezeText = text()
        servicesText = text()
        // The lambdas read selectedPosition when clicked, not when created, so they act on
        // whichever membership is shown at that moment.
        freezeButton = button(getString(R.string.membership_freeze_button)) { presenter.freezeClicked(selectedPosition) }
        cancelRecurrentButton = button(getString(R.string.membership_cancel_recurrent_button)) {
            presenter.cancelRecurrentClicked(selectedPosition)
        }
        activateButton = button(getString(R.string.activate_membership_text)) {
            presenter.activateMembershipClicked(selectedPosition)
        }

        // The vertical order is fixed here; showData only toggles visibility and never reorders.
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(clubNameText)
            addView(HorizontalScrollView(context).apply { addView(tabsLayout) })
            addView(nameText)
            addView(statusText)
            addView(endDateText)
            addView(visitsText)
            addView(freezeText)
            addView(servicesText)
            addView(activateButton)
            addView(freezeButton)
            addView(cancelRecurrentButton)
            // Renew is never hidden, so no field keeps this button.
            addView(button(getString(R.string.membership_renew_button)) { presenter.renewClicked() })
            // The setting is read once at creation, so the QR button exists only if it was true
            // when the view was built.
            if (MembershipSettings.IS_HAS_QR_CODE) {
                addView(button(getString(R.string.membership_qr_button)) { presenter.qrCodeClicked() })
            }
            addView(TextView(context).apply {
                text = getString(R.string.membership_faq_text)
                gravity = Gravity.CENTER
                setTextColor(Settings.COLOR_PRIMARY)
                setPadding(0, padding, 0, padding)
                setOnClickListenerHaptic { presenter.openFaq() }
            })
        }
        // The ScrollView lets the column scroll when it is taller than the screen.
        return ScrollView(context).apply { addView(content) }
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // An empty configured title falls back to the default string.
        setToolbarTitle(MembershipSettings.TITLE.ifEmpty { getString(R.string.profile_membership_details_title) })
        showToolbarBackButton(true)
        presenter.getClubName()
    }

    override fun requestData() {
        presenter.getAllMemberships()
    }

    override fun updateMemberships(memberships: List<MembershipDetail>) {
        // Clears any earlier error or empty screen before the new data is shown.
        removeErrorScreen()
        this.memberships = memberships
        // Tabs are rebuilt from scratch on each update, and each tab's click captures its own
        // index.
        tabsLayout.removeAllViews()
        memberships.forEachIndexed { index, membership ->
            tabsLayout.addView(TextView(requireContext()).apply {
                text = membership.name
                setPadding(dp(12), dp(8), dp(12), dp(8))
                setOnClickListenerHaptic { selectMembership(index) }
            })
        }
        // Keeps the chosen tab while it is still in range and otherwise falls back to the first:
        // with selectedPosition 3 and two memberships, tab 0 is chosen. An empty list still sends
        // position 0 to the presenter.
        selectMembership(if (selectedPosition < memberships.size) selectedPosition else 0)
    }

    /**
     * Runs on a tab click and after each update: it records the index, restyles the tabs and asks
     * the presenter for that membership.
     */
    private fun selectMembership(position: Int) {
        selectedPosition = position
        for (i in 0 until tabsLayout.childCount) {
            (tabsLayout.getChildAt(i) as? TextView)?.apply {
                // The chosen tab is bold in the primary color; the others are normal and use the
                // label's hint color.
                setTextColor(if (i == position) Settings.COLOR_PRIMARY else currentHintTextColor)
                setTypeface(null, if (i == position) Typeface.BOLD else Typeface.NORMAL)
            }
        }
        presenter.getMembership(position)
    }

    override fun showData(detail: MembershipDetail) {
        nameText.text = detail.name
        statusText.text = statusTitle(detail.status)
        // The end date stays empty for perpetual memberships or when none is set; a null
        // isPerpetual counts as not perpetual.
        endDateText.text = if (detail.isPerpetual == true || detail.endDate == null) ""
            else getString(R.string.membership_end_date, DateFormatter.format(detail.endDate))
        // The visits line is hidden when hasVisits is false, but its text is set anyway. Null
        // counts show as 0, giving for example "3" of "10" or "0" of "0".
        visitsText.visibility = if (detail.hasVisits()) View.VISIBLE else View.GONE
        visitsText.text = getString(R.string.membership_visits_left, (detail.visitsBalance ?: 0).toString(), (detail.totalVisits ?: 0).toString())
        freezeText.text = getString(R.string.membership_freeze_days_left, detail.freezeBalance.toString(), detail.totalFreezeCount.toString())
        servicesText.text = detail.services.joinToString("\n") { "${it.name}: ${it.count}" }
        // The freeze button appears only while some freeze balance remains; zero or a negative
        // balance hides it.
        freezeButton.visibility = if (detail.freezeBalance > 0) View.VISIBLE else View.GONE
        // Cancelling the recurrent payment needs both the profile setting and a recurrent id; a
        // null or empty id hides the button.
        cancelRecurrentButton.visibility =
            if (ProfileSettings.IS_RECURRENT_CANCEL_AVAILABLE && !detail.recurrentId.isNullOrEmpty()) View.VISIBLE else View.GONE
        // Activation needs the profile setting and the exact status "NotActive".
        activateButton.visibility =
            if (ProfileSettings.IS_ACTIVATION_AVAILABLE && detail.status == "NotActive") View.VISIBLE else View.GONE
    }

    /**
     * Maps the backend status to a label; any unlisted value, including an empty one, shows the
     * locked text.
     */
    private fun statusTitle(status: String) = when (status) {
        "Active" -> getString(R.string.profile_membership_details_is_active)
        "NotActive" -> getString(R.string.profile_membership_details_not_active)
        "Frozen" -> getString(R.string.card_frozen)
        "Closed" -> getString(R.string.club_card_closed)
        else -> getString(R.string.club_card_locked_text)
    }

    /**
     * Shown when there is nothing to list; its button calls renewClicked, the same action as the
     * renew button.
     */
    override fun addEmptyErrorScreen() {
        addErrorScreen(
            label = getString(R.string.membership_no_memberships),
            image = R.drawable.club_card_logo,
            navigateButtonText = getString(R.string.club_card_shop_text),
            navigateButton = { presenter.renewClicked() }
        )
    }

    override fun initCLubName(clubName: String) {
        clubNameText.text = clubName
    }

    override fun activateMembershipError() {
        showCommonErrorMessage()
    }

    /**
     * Hides only the activate button; a toast follows only when the message is non-empty.
     */
    override fun hideActivationCard(message: String?) {
        activateButton.visibility = View.GONE
        if (!message.isNullOrEmpty()) showToast(message)
    }

    override fun showDialog(
        text: String,
        positiveButtonText: String,
        negativeButtonText: String,
        dialogClicker: DialogInterface.OnClickListener?
    ) {
        // Adapts the view interface's dialog to the base fragment's dialog, with no title.
        showDialog(
            title = "",
            message = text,
            positiveButton = positiveButtonText,
            negativeButton = negativeButtonText,
            listener = dialogClicker
        )
    }

    /**
     * Converts dp to pixels by the screen density and drops the fraction: at density 2.75, 16 dp
     * gives 44 px and 4 dp gives 11 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    companion object {
        // Takes no arguments; all data comes from the presenter.
        fun newInstance() = MembershipDetailsFragment2()
    }
}
