/*
 * Builds the ordered list of view items for the account screen from spacers, dividers, headers and
 * row items. map assembles a live layout from the user's name and photo plus three blocks read
 * from the UserProfile singleton and static settings. defaultItemsMap produces a fixed layout with
 * placeholder values and reads nothing from the singleton. The order of the returned list is the
 * on-screen order, so every insertion position matters.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import android.content.Context

import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.modules.profile.ProfileSettings
import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager
import bramerex.ru.zalvitix.modules.profile.membership_details.MembershipSettings
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.ExitButtonItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.ui.components.items.LineDividerItem
import bramerex.ru.zalvitix.ui.components.items.ProfileItem2
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.UserProfile

/**
 * context resolves every string resource, so it must stay valid for as long as the mapper builds
 * lists.
 */
class AccountMapperImpl(val context: Context) : AccountMapper {
    /**
     * The quote goes only to the status block, where an empty quote yields the placeholder row
     * instead.
     */
    override fun map(user: User, quote: String): List<Any> {
        val elements = mutableListOf<Any>()
        elements.add(EmptySpaceItem(16))
        elements.add(FullDividerItem())
        elements.add(ProfileItem2(user.fullName, context.getString(R.string.edit_profile_title), user.imageURL))
        elements.add(UpdateProfileItem(context))
        elements.add(FullDividerItem())
        elements.add(EmptySpaceItem(32))

        elements.addAll(createPaymentBlock())
        elements.addAll(createProfileStatusBlock(quote))
        elements.addAll(createPrivateBlock())

        elements.add(EmptySpaceItem(16))
        elements.add(ExitButtonItem())
        elements.add(EmptySpaceItem(32))
        return elements
    }

    /**
     * Unlike map, this omits UpdateProfileItem and leaves the debt indicator at its default. It
     * also uses the placeholder quote and an empty PersonalManager, and it adds the 18 spacer even
     * when the manager row is hidden.
     */
    override fun defaultItemsMap(user: User): List<Any> {
        val elements = mutableListOf<Any>()
        elements.add(EmptySpaceItem(16))
        elements.add(FullDividerItem())
        elements.add(ProfileItem2(user.fullName, context.getString(R.string.edit_profile_title), user.imageURL))
        elements.add(FullDividerItem())
        elements.add(EmptySpaceItem(32))
        elements.add(HeaderItem2(context.getString(R.string.bills_and_payment_title)))
        elements.add(EmptySpaceItem(6))
        elements.add(LineDividerItem())
        elements.add(DebtIconTitleItem(context = context))
        elements.add(DepositIconTitleItem(context))
        elements.add(HeaderItem2(context.getString(R.string.profile_status_header)))
        elements.add(EmptySpaceItem(6))
        elements.add(LineDividerItem())
        elements.add(ProfileStatusTitleItem(context.getString(R.string.add_profile_quote)))
        elements.add(EmptySpaceItem(32))
        elements.add(HeaderItem2(context.getString(R.string.personal_title)))
        elements.add(EmptySpaceItem(6))
        elements.add(LineDividerItem())
        // The my-family row appears only when the feature flag is on and the design is SURGUT;
        // createPrivateBlock applies the same test.
        if (ProfileSettings.IS_MY_FAMILY_AVAILABLE && Settings.DESIGN == TypeDesign.SURGUT) {
            elements.add(MyFamilyIconTitleItem(context))
        }
        // TITLE replaces the row's title only when non-empty, so an empty setting keeps the item's
        // own title.
        val membership = ClubCardsIconTitleItem(context = context)
        if (MembershipSettings.TITLE.isNotEmpty()) {
            membership.title = MembershipSettings.TITLE
        }
        elements.add(membership)
        elements.add(ServicesIconTitleItem(context))
        elements.add(HistoryIconTitleItem(context))
        elements.add(EmptySpaceItem(18))
        if (ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE) {
            elements.add(PersonalManagerIconTitleItem(PersonalManager()))
        }

        elements.add(EmptySpaceItem(16))
        elements.add(ExitButtonItem())
        elements.add(EmptySpaceItem(32))
        return elements
    }

    private fun createProfileStatusBlock(quote: String): List<Any> {
        val elements = mutableListOf<Any>()
        elements.add(HeaderItem2(context.getString(R.string.profile_status_header)))
        // With only the header in the list, index 1 is the end, so this acts as an ordinary append
        // after the header.
        elements.add(1, EmptySpaceItem(6))
        elements.add(LineDividerItem())
        // Example: quote "" gives the add_profile_quote placeholder row, while "Hi" gives a row
        // titled "Hi".
        if (quote.isNotEmpty()) {
            elements.add(ProfileStatusTitleItem(quote))
        } else {
            elements.add(ProfileStatusTitleItem(context.getString(R.string.add_profile_quote)))
        }
        elements.add(EmptySpaceItem(32))
        return elements
    }

    private fun createPaymentBlock(): List<Any> {
        val elements = mutableListOf<Any>()
        // The debt row's indicator is true when the profile holds at least one debt.
        elements.add(DebtIconTitleItem(UserProfile.getInstance().userDebts.isNotEmpty(), context = context))
        // personal account is shown when at least one non-bonus deposit exists
        if (!UserProfile.getInstance().userDeposits.all{it.bonus} && UserProfile.getInstance().userDeposits.isNotEmpty()){
            // all on an empty list returns true, so with no deposits both tests fail and both
            // error rows appear. For example, one bonus and one non-bonus deposit enable both
            // rows, while a single bonus deposit gives the personal-account error row and an
            // active bonus row.
            elements.add(DepositIconTitleItem(context, context.getString(R.string.personal_account_text), true))
        } else {
            elements.add(DepositIconTitleItem(context, context.getString(R.string.no_account_error_text), false))
        }
        // bonus account is shown when at least one bonus deposit exists
        if (!UserProfile.getInstance().userDeposits.all{!it.bonus} && UserProfile.getInstance().userDeposits.isNotEmpty()) {
            elements.add(LineDividerItem())
            elements.add(
                DepositIconTitleItem(
                    context,
                    context.getString(R.string.bonus_account_text),
                    true
                )
            )
        } else {
            // The divider is added in both branches, so the two deposit rows are always separated.
            elements.add(LineDividerItem())
            elements.add(DepositIconTitleItem(context, context.getString(R.string.no_bonus_account_error_text), false))
        }
        if (elements.isNotEmpty()) {
            // Header, spacer and divider are inserted at indices 0, 1 and 2 in that order so they
            // sit above the debt row; the 32 spacer closes the block.
            elements.add(0, HeaderItem2(context.getString(R.string.bills_and_payment_title)))
            elements.add(1, EmptySpaceItem(6))
            elements.add(2, LineDividerItem())
            elements.add(EmptySpaceItem(32))
        }
        return elements
    }

    private fun createPrivateBlock(): List<Any> {
        val elements = mutableListOf<Any>()
        elements.add(HeaderItem2(context.getString(R.string.personal_title)))
        elements.add(EmptySpaceItem(6))
        elements.add(LineDividerItem())
        if (ProfileSettings.IS_MY_FAMILY_AVAILABLE && Settings.DESIGN == TypeDesign.SURGUT) {
            elements.add(MyFamilyIconTitleItem(context))
        }
        val membership = ClubCardsIconTitleItem(context)
        if (MembershipSettings.TITLE.isNotEmpty()) {
            membership.title = MembershipSettings.TITLE
        }
        elements.add(membership)
        elements.add(ServicesIconTitleItem(context))
        elements.add(HistoryIconTitleItem(context))
        // Here the manager comes from the profile singleton, and the 18 spacer is added only
        // together with the row.
        if (ProfileSettings.IS_PERSONAL_MANAGER_AVAILABLE) {
            elements.add(EmptySpaceItem(18))
            elements.add(PersonalManagerIconTitleItem(UserProfile.getInstance().userPersonalManager))
        }
        return elements
    }
}
