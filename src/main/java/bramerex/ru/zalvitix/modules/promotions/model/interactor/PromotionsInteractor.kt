package bramerex.ru.zalvitix.modules.promotions.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB

abstract class PromotionsInteractor(db: DB) : BaseInteractor<PromotionsInteractorOutput>(db) {

    abstract fun requestPromotions()

    /** looks for the admin's chat room (for "ask about the promotion") */
    abstract fun requestAdminChat()
}
