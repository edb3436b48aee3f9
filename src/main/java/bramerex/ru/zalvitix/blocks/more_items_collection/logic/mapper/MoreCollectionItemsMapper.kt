/*
 * Converts the raw lesson and promotion lists from the API into the shared models that the
 * trainings and stories blocks display.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.logic.mapper

import bramerex.ru.zalvitix.blocks.more_items_collection.logic.dto.PromotionsDto
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.dto.TrainingsDto
import bramerex.ru.zalvitix.dataFromKmm.promotions.Promotions
import bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData

interface MoreCollectionItemsMapper {
    fun mapTrainings(from: List<TrainingsDto>): List<TrainingData>
    fun mapPromotions(from: List<PromotionsDto>): List<Promotions>
}
