/*
 * An item type for the rentals block that adds no members of its own to BaseItem.
 */
package bramerex.ru.zalvitix.blocks.user_rent_services

import bramerex.ru.zalvitix.base.BaseItem

class UserRentServicesBlockItem : BaseItem()
