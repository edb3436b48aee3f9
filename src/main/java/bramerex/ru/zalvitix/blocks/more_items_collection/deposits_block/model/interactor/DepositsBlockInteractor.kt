/*
 * Contract for loading deposits as domain models, delivered through an observable stream.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.interactor

import io.reactivex.Observable
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit

interface DepositsBlockInteractor {

    fun getDeposits(): Observable<List<Deposit>>

}
