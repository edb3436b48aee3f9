/*
 * Converts lists of nullable training and promotion transfer objects into the shared data models,
 * one output per input in the same order, filling most missing fields with fixed defaults.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.logic.mapper

import bramerex.ru.zalvitix.blocks.more_items_collection.logic.dto.PromotionsDto
import bramerex.ru.zalvitix.blocks.more_items_collection.logic.dto.TrainingsDto
import bramerex.ru.zalvitix.dataFromKmm.promotions.Promotions
import bramerex.ru.zalvitix.dataFromKmm.trainings.CoachData
import bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData

class MoreCollectionItemsMapperImpl : MoreCollectionItemsMapper {
    /**
     * Arguments are positional, so their order must match the TrainingData constructor. Nulls
     * become empty strings, false or 0, but clientRecorded and isApproved default to true. The
     * coach is read without a null check, so each DTO must carry one.
     */
    override fun mapTrainings(from: List<TrainingsDto>): List<TrainingData> =
        from.map {
            TrainingData(
                it.name ?: "",
                it.date ?: "",
                it.startTime ?: "",
                it.endTime ?: "",
                it.appointmentId ?: "",
                it.serviceId ?: "",
                it.isCancelled ?: false,
                it.commercial ?: false,
                it.clientRecorded ?: true,
                it.place ?: "",
                it.isApproved ?: true,
                CoachData(
                    it.coach.name ?: "",
                    it.coach.lastName ?: "",
                    it.coach.image ?: "",
                    it.coach.crmId ?: "",
                    it.coach.position ?: "",
                    it.coach.phone ?: ""
                ),
                it.type ?: "",
                it.color ?: "",
                it.description ?: "",
                it.availability ?: 0,
                it.isClientInWaitingList ?: false
            )
        }

    /**
     * An absent managerId becomes 0, and callToActionText is the only field passed through without
     * a default.
     */
    override fun mapPromotions(from: List<PromotionsDto>): List<Promotions> =
        from.map {
            Promotions(
                it.title ?: "",
                it.description ?: "",
                it.url ?: "",
                it.imageUrl ?: "",
                it.managerId ?: 0,
                it.callToActionText
            )
        }
}
