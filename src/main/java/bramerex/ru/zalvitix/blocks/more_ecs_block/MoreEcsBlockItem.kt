/*
 * Item type with no fields of its own, for the ECS block.
 */
package bramerex.ru.zalvitix.blocks.more_ecs_block

import bramerex.ru.zalvitix.base.BaseItem

class MoreEcsBlockItem : BaseItem()
