/*
 * Turns a screen item into the view block that shows it, picking the block class from the item's
 * runtime type. The single object holds no state, so each call stands alone and returns a newly
 * built block made only from the given Android context. The item decides which class is built but
 * is not handed to the block, so filling the block with the item's data has to happen after this
 * returns. An item type with no branch here throws an exception instead of being skipped, so every
 * new item type needs its own line in the mapping below.
 */
package bramerex.ru.zalvitix.screens.any_screen

import android.content.Context

import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.BaseBlock
import bramerex.ru.zalvitix.blocks.busy_times_picker.BusyTimesPickerItem
import bramerex.ru.zalvitix.blocks.busy_times_picker.view.TimePickerViewNew
import bramerex.ru.zalvitix.blocks.client_purchased_services2.view.ClientPurchasedServicesBlock2
import bramerex.ru.zalvitix.blocks.client_purchased_services2.view.ClientPurchasedServicesItem2
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.ClientPurchasedTrainerServicesBlock
import bramerex.ru.zalvitix.blocks.client_purchased_trainer_services.view.ClientPurchasedTrainerServicesItem
import bramerex.ru.zalvitix.blocks.closing_text_block.ClosingTextBlock
import bramerex.ru.zalvitix.blocks.closing_text_block.ClosingTextBlockItem
import bramerex.ru.zalvitix.blocks.club_login_block.ClubLoginBlock
import bramerex.ru.zalvitix.blocks.club_login_block.ClubLoginBlockItem
import bramerex.ru.zalvitix.blocks.divider.DividerBlock
import bramerex.ru.zalvitix.blocks.friends_block.view.subscribers.SubscribersBlock
import bramerex.ru.zalvitix.blocks.friends_block.view.subscribers.SubscribersBlockItem
import bramerex.ru.zalvitix.blocks.friends_block.view.subscriptions.FriendsBlock
import bramerex.ru.zalvitix.blocks.friends_block.view.subscriptions.MoreScreenFriendsBlockItem
import bramerex.ru.zalvitix.blocks.header.HeaderBlock
import bramerex.ru.zalvitix.blocks.header.HeaderBlock2
import bramerex.ru.zalvitix.blocks.more_banner_block.MoreBannerBlockItem
import bramerex.ru.zalvitix.blocks.more_banner_block.view.MoreBannerBlock
import bramerex.ru.zalvitix.blocks.more_club_block.MoreClubBlock
import bramerex.ru.zalvitix.blocks.more_club_block.view.MoreClubBlockItem
import bramerex.ru.zalvitix.blocks.more_ecs_block.MoreEcsBlockItem
import bramerex.ru.zalvitix.blocks.more_ecs_block.view.MoreEcsBlock
import bramerex.ru.zalvitix.blocks.more_groups_block.MoreGroupsBlockItem
import bramerex.ru.zalvitix.blocks.more_groups_block.view.MoreGroupsBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.view.MoreClubCardsBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.club_cards_block.view.MoreClubCardsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.view.MoreDepositsBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.view.MoreDepositsBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.personal_block.MorePersonalCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.personal_block.MorePersonalCollectionBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.services_block.MoreServicesCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.services_block.MoreServicesCollectionBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.MoreStoriesBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.MoreStoriesBlockItem
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.MoreTrainingsBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.MoreTrainingsBlockItem
import bramerex.ru.zalvitix.blocks.more_my_family.MyFamilyBlockItem
import bramerex.ru.zalvitix.blocks.more_my_family.view.MyFamilyBlock
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.view.MorePersonalManagerBlock
import bramerex.ru.zalvitix.blocks.more_personal_manager_block.view.MorePersonalManagerBlockItem
import bramerex.ru.zalvitix.blocks.more_upper_header.view.MoreUpperHeaderBlock
import bramerex.ru.zalvitix.blocks.more_upper_header.view.MoreUpperHeaderItem
import bramerex.ru.zalvitix.blocks.notifications.NotificationsBlockItem
import bramerex.ru.zalvitix.blocks.notifications.view.NotificationsBlock
import bramerex.ru.zalvitix.blocks.now_in_club_block.view.MoreNowInClubBlockItem
import bramerex.ru.zalvitix.blocks.now_in_club_block.view.NowInClubBlock
import bramerex.ru.zalvitix.blocks.qr_code_block.QRCodeBlock
import bramerex.ru.zalvitix.blocks.qr_code_block.QRCodeBlockItem
import bramerex.ru.zalvitix.blocks.select_date.view.SelectDateBlock
import bramerex.ru.zalvitix.blocks.select_date.view.SelectDateItem
import bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.view.SelectServiceBlock2
import bramerex.ru.zalvitix.blocks.select_service_for_purchase_2.view.SelectServiceForAppointmentItem2
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceBlock
import bramerex.ru.zalvitix.blocks.select_trainer_service_for_appointment.view.SelectTrainerServiceForAppointmentItem
import bramerex.ru.zalvitix.blocks.services_for_purchase.view.ServicesForPurchaseBlock2
import bramerex.ru.zalvitix.blocks.services_for_purchase.view.ServicesForPurchaseItem2
import bramerex.ru.zalvitix.blocks.space.SpaceBlock
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseBlock
import bramerex.ru.zalvitix.blocks.trainer_services_for_purchase.view.TrainerServicesForPurchaseItem
import bramerex.ru.zalvitix.blocks.user_rent_services.UserRentServicesBlockItem
import bramerex.ru.zalvitix.blocks.user_rent_services.view.UserRentServicesBlock
import bramerex.ru.zalvitix.design_system.items.DividerItem
import bramerex.ru.zalvitix.design_system.items.HeaderItem
import bramerex.ru.zalvitix.design_system.items.HeaderItem2
import bramerex.ru.zalvitix.design_system.items.SpaceItem

/**
 * A Kotlin object has exactly one shared instance, so callers use BlockFactory.getBlock directly,
 * with no setup step and no order of calls to follow.
 */
object BlockFactory {

    /**
     * Returns a fresh BaseBlock on every call and never a cached one, so two calls for the same
     * item give two separate views. The context goes unchanged into the chosen block's
     * constructor, and the item is read only for its type. For example, a SpaceItem yields a new
     * SpaceBlock(context) and a DividerItem yields a new DividerBlock(context). Each listed block
     * class must therefore have a constructor that takes just a Context. Throws
     * IllegalStateException for any item whose type matches none of the branches.
     */
    fun getBlock(context: Context, item: BaseItem): BaseBlock {
        // The is checks run from top to bottom and the first match wins. If one item class ever
        // extends another listed class, its place in this list decides which block it gets, so put
        // subtypes above their parents. Every branch target must be a BaseBlock for this to
        // compile, so a wrong block type is caught at build time. Item and block names do not
        // always pair up: BusyTimesPickerItem builds TimePickerViewNew, and
        // MoreScreenFriendsBlockItem builds FriendsBlock. Search this list rather than guessing
        // from names. The else message includes the item's Java class, so a crash log shows which
        // mapping is missing.
        return when (item) {
            is HeaderItem -> HeaderBlock(context)
            is HeaderItem2 -> HeaderBlock2(context)
            is SpaceItem -> SpaceBlock(context)
            is DividerItem -> DividerBlock(context)
            is SelectDateItem -> SelectDateBlock(context)
            is BusyTimesPickerItem -> TimePickerViewNew(context)
            is ClientPurchasedTrainerServicesItem -> ClientPurchasedTrainerServicesBlock(context)
            is ClientPurchasedServicesItem2 -> ClientPurchasedServicesBlock2(context)
            is ServicesForPurchaseItem2 -> ServicesForPurchaseBlock2(context)
            is MorePersonalCollectionBlockItem -> MorePersonalCollectionBlock(context)
            is MoreServicesCollectionBlockItem -> MoreServicesCollectionBlock(context)
            is TrainerServicesForPurchaseItem -> TrainerServicesForPurchaseBlock(context)
            is SelectTrainerServiceForAppointmentItem -> SelectTrainerServiceBlock(context)
            is SelectServiceForAppointmentItem2 -> SelectServiceBlock2(context)
            is MoreUpperHeaderItem -> MoreUpperHeaderBlock(context)
            is MoreClubBlockItem -> MoreClubBlock(context)
            is QRCodeBlockItem -> QRCodeBlock(context)
            is ClubLoginBlockItem -> ClubLoginBlock(context)
            is ClosingTextBlockItem -> ClosingTextBlock(context)
            is MoreNowInClubBlockItem -> NowInClubBlock(context)
            is MoreTrainingsBlockItem -> MoreTrainingsBlock(context)
            is MoreDepositsBlockItem -> MoreDepositsBlock(context)
            is MoreClubCardsBlockItem -> MoreClubCardsBlock(context)
            is MorePersonalManagerBlockItem -> MorePersonalManagerBlock(context)
            is MoreStoriesBlockItem -> MoreStoriesBlock(context)
            is MyFamilyBlockItem -> MyFamilyBlock(context)
            is MoreBannerBlockItem -> MoreBannerBlock(context)
            is MoreEcsBlockItem -> MoreEcsBlock(context)
            is NotificationsBlockItem -> NotificationsBlock(context)
            is MoreScreenFriendsBlockItem -> FriendsBlock(context)
            is SubscribersBlockItem -> SubscribersBlock(context)
            is UserRentServicesBlockItem -> UserRentServicesBlock(context)
            is MoreGroupsBlockItem -> MoreGroupsBlock(context)
            else -> throw IllegalStateException("Unknown item: ${item.javaClass}")
        }
    }
}
