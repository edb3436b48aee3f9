/*
 * View contract for promotions: a full redraw, and a loaded card image handed over with its URL
 * and position.
 */
package bramerex.ru.zalvitix.modules.promotions.view

import android.graphics.Bitmap
import bramerex.ru.zalvitix.base.BaseView

interface PromotionsView : BaseView {

    fun updateView()

    fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap, position: Int)
}
