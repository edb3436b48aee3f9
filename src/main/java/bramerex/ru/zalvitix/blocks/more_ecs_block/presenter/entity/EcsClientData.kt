/*
 * Holds the visit count and the visiting price as non-null integers in the presenter layer, unlike
 * the nullable DTO fields.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block.presenter.entity

data class EcsClientData(

    val visits: Int,

    val visitingPrice: Int

)
