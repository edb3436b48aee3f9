/*
 * Background and text colours for three badge states, held as mutable ARGB integers so they can be
 * overwritten at run time; each background pairs with the text colour of the same state.
 */
package bramerex.ru.zalvitix.modules.profile.account

import android.graphics.Color

/** Colours of the status badges (membership, service) on the profile screen */
object AccountSettings {
    @JvmField var ACTIVE_COLOR: Int = Color.parseColor("#FFE3F6E8")
    @JvmField var NOT_ACTIVE_COLOR: Int = Color.parseColor("#FFEEEEEE")
    @JvmField var FROZEN_COLOR: Int = Color.parseColor("#FFE3F0FB")
    @JvmField var ACTIVE_TEXT_COLOR: Int = Color.parseColor("#FF2E7D32")
    @JvmField var NOT_ACTIVE_TEXT_COLOR: Int = Color.parseColor("#FF757575")
    @JvmField var FROZEN_TEXT_COLOR: Int = Color.parseColor("#FF1565C0")
}
