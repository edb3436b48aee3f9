package bramerex.ru.zalvitix.modules.stories_description.presenter.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные для формирования элемента в списке акций
 */
@Parcelize
data class PromotionsData(
    val title: String,
    val description: String,
    val url: String,
    val imageUrl: String,
    val managerId: Int,
    val callToActionText: String?
) : Parcelable
