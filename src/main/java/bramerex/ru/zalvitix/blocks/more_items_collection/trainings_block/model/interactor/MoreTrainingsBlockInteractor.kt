/*
 * Fetches the client's scheduled lessons, maps them to the display model and drops cancelled ones,
 * all on the io scheduler.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.mapper.MoreCollectionItemsMapper
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.model.backend.MoreCollectionItemsApi
import bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData

class MoreTrainingsBlockInteractor(
    private val api: MoreCollectionItemsApi,
    private val mapper: MoreCollectionItemsMapper
) {

    /** the lessons the client is signed up for, the cancelled ones left out */
    fun getClientTrainings(): Observable<List<TrainingData>> =
        api.getClientTrainings()
            .subscribeOn(Schedulers.io())
            .map { trainings -> mapper.mapTrainings(trainings).filterNot { it.isCancelled } }
}
