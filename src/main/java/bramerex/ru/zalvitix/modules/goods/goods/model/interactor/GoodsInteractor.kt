package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB

abstract class GoodsInteractor(db: DB) : BaseInteractor<GoodsInteractorOutput>(db) {

    /** products of the category (all when empty), from the database */
    abstract fun requestGoods(category: String)
}
