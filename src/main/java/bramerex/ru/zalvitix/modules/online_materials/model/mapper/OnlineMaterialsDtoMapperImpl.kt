/*
 * Maps each material with nulls turned into empty strings, then keeps only those with a file URL
 * or a link; an entry with just a title is dropped.
 */
package bramerex.ru.zalvitix.modules.online_materials.model.mapper

import bramerex.ru.zalvitix.modules.online_materials.model.dto.OnlineMaterialsDto
import bramerex.ru.zalvitix.modules.online_materials.model.entity.OnlineMaterial

class OnlineMaterialsDtoMapperImpl : OnlineMaterialsDtoMapper {

    override fun map(from: OnlineMaterialsDto): List<OnlineMaterial> =
        from.materials.orEmpty().map {
            OnlineMaterial(it.title ?: "", it.fileUrl ?: "", it.category ?: "", it.url ?: "")
        }.filter { it.fileUrl.isNotEmpty() || it.url.isNotEmpty() }
}
