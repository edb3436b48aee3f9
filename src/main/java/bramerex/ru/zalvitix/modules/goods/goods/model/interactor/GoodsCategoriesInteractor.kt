/*
 * requestCategories is the single entry point. It fetches the selected club's products, replaces
 * every stored Product, and reports the category names to the output on the main thread. On error
 * the output gets an empty list.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.Product
import bramerex.ru.zalvitix.network.ServiceFactory

/** Loads the club's products, keeps them in the database and gives their categories. */
class GoodsCategoriesInteractor(db: DB) : BaseInteractor<GoodsCategoriesInteractorOutput>(db) {

    /**
     * Keeps only non-empty names and removes duplicates in first-seen order: ["Gym", "", "Spa",
     * "Gym"] gives ["Gym", "Spa"].
     */
    fun requestCategories() {
        // The delete and persist run on io in doOnNext, so they run only after a successful fetch;
        // a failed request leaves the old products in place.
        ServiceFactory.getGoodsApiService()
            .getProducts(db.selectedClubId)
            .subscribeOn(Schedulers.io())
            .doOnNext { products ->
                db.deleteAllObjects(Product::class.java)
                // Runs after the delete, so only the fetched list remains stored.
                db.persistObjects(products)
            }
            .map { products -> products.map { it.category }.filter { it.isNotEmpty() }.distinct() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    interactorOutput?.receiveCategories(emptyList())
                },
                onNext = { interactorOutput?.receiveCategories(it) }
            )
    }
}
