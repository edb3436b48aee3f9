/*
 * Loads deposits by calling the deposits API from the service factory and subscribing on a new
 * thread. Each emitted DTO list goes through the injected mapper on that same thread. Results
 * arrive on that thread unless the caller switches schedulers.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.model.mapper.DepositsMapper
import bramerex.ru.zalvitix.dataFromKmm.accaunt_data.account_response.Deposit
import bramerex.ru.zalvitix.network.ServiceFactory

class DepositsBlockInteractorImpl(
    private val mapper: DepositsMapper
) : DepositsBlockInteractor {

    override fun getDeposits(): Observable<List<Deposit>> =
        ServiceFactory.getDepositsBlockApi().getClientDeposits()
            .subscribeOn(Schedulers.newThread())
            .map(mapper::mapDeposits)

}
