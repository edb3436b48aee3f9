/*
 * Contract through which the trainings presenter hands the client's lessons, possibly empty, to
 * the block.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block

import bramerex.ru.zalvitix.base.BaseView
import bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData

interface MoreTrainingsBlockView : BaseView {

    fun showTrainings(trainings: List<TrainingData>)
}
