/*
 * Abstract promotions presenter bound to PromotionsView and PromotionsInteractor: subclasses
 * supply count, indexed and whole-list access to PromotionData, loading of promotions and of the
 * admin chat id, and handling of chat and link taps.
 */
package bramerex.ru.zalvitix.modules.promotions.presenter

import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.modules.promotions.model.interactor.PromotionsInteractor
import bramerex.ru.zalvitix.modules.promotions.view.PromotionsView

abstract class PromotionsPresenter(interactor: PromotionsInteractor) :
    BasePresenter<PromotionsView, PromotionsInteractor>(interactor) {

    abstract fun getPromotionsCount(): Int

    abstract fun getPromotionsList(): List<PromotionData>

    abstract fun getPromotionData(index: Int): PromotionData

    abstract fun getAdminChatId()

    abstract fun requestPromotions()

    abstract fun writeToChatClicked(promotionData: PromotionData)

    abstract fun goToUrlTapped()
}
