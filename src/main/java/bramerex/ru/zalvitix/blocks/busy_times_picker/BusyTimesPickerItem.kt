/*
 * An item type for the busy-times picker block that adds nothing to BaseItem.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker

import bramerex.ru.zalvitix.base.BaseItem

class BusyTimesPickerItem : BaseItem()
