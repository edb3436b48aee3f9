/*
 * Contract for turning the materials DTO into a list of domain materials.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.mapper

import bramerex.ru.zalvitix.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.zalvitix.modules.online_materials.model.entity.OnlineMaterial

interface OnlineMaterialsDtoMapper {
    fun map(from: OnlineMaterialsDto): List<OnlineMaterial>
}
