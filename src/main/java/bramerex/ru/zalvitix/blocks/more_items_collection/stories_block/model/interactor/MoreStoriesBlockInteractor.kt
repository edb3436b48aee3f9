/*
 * Loads the selected club's promotions and converts them to the display model off the main thread.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.stories_block.model.interactor

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.mapper.MoreCollectionItemsMapper
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.model.backend.MoreCollectionItemsApi
import bramerex.ru.zalvitix.dataFromKmm.promotions.Promotions
import bramerex.ru.zalvitix.fk_club.FkClub

class MoreStoriesBlockInteractor(
    private val api: MoreCollectionItemsApi,
    private val mapper: MoreCollectionItemsMapper
) {

    /** the promotions of the chosen club */
    fun getClubStories(): Observable<List<Promotions>> =
        api.getClubStories(FkClub.selectedClubId)
            .subscribeOn(Schedulers.io())
            .map(mapper::mapPromotions)
}
