/*
 * Converts coach DTOs in both the current and obsolete formats into CoachData for the presenter.
 * Every nullable text field falls back to an empty string, and a missing department list becomes
 * an empty list. mapRating turns the rating into display text. The list overloads walk their input
 * in order and hand each item to the matching single-item mapper.
 */
package bramerex.ru.zalvitix.modules.team.team.model.mapper

import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDepartmentDto
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDepartmentDtoObsolete
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDto
import bramerex.ru.zalvitix.modules.team.team.model.dto.CoachDtoObsolete
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachDepartmentData

class EmployeesMapperImpl: EmployeesMapper {

    /**
     * Keeps input order and size; an empty input yields an empty list.
     */
    override fun map(from: List<CoachDto>): List<CoachData> {
        return mutableListOf<CoachData>().apply {
            from.forEach {
                add(map(it))
            }
        }
    }

    /**
     * Same as the list map above, but uses the obsolete per-item mapping.
     */
    override fun mapObsolete(from: List<CoachDtoObsolete>): List<CoachData> {
        return mutableListOf<CoachData>().apply {
            from.forEach {
                add(mapObsolete(it))
            }
        }
    }

    /**
     * The image comes from imageUrl when it has non-blank text, otherwise from coachImage, so an
     * imageUrl of only spaces picks coachImage. When imageUrl wins, it is stored untrimmed.
     */
    override fun map(from: CoachDto): CoachData = CoachData(
        coachId = from.employeeId ?: "",
        name = from.name ?: "",
        lastName = from.lastName ?: "",
        secondName = from.secondName ?: "",
        position = from.position ?: "",
        phone = from.phone ?: "",
        email = from.email ?: "",
        description = from.description ?: "",
        image = if (from.imageUrl?.trim()?.isNotEmpty() == true) {from.imageUrl ?: ""} else {from.coachImage ?: ""},
        workHours = from.workingHours ?: "",
        rating = mapRating(from.rating),
        departments = from.departments?.let { list ->
            mutableListOf<CoachDepartmentData>().apply {
                list.forEach { dep ->
                    add(
                        CoachDepartmentData(
                            name = dep.name ?: "",
                            position = dep.position ?: ""
                        )
                    )
                }
            }
        } ?: emptyList()
    )

    /**
     * Unlike map, takes the image only from imageUrl, with no coachImage fallback.
     */
    private fun mapObsolete(coachDto: CoachDtoObsolete): CoachData = CoachData(
        coachId = coachDto.employeeId ?: "",
        name = coachDto.name ?: "",
        lastName = coachDto.lastName ?: "",
        secondName = coachDto.secondName ?: "",
        position = coachDto.position ?: "",
        phone = coachDto.phone ?: "",
        email = coachDto.email ?: "",
        description = coachDto.description ?: "",
        image = coachDto.imageUrl ?: "",
        workHours = coachDto.workingHours ?: "",
        rating = mapRating(coachDto.rating),
        departments = coachDto.departments?.let { list ->
            mutableListOf<CoachDepartmentData>().apply {
                list.forEach { dep ->
                    add(
                            CoachDepartmentData(
                                    name = dep.name ?: "",
                                    position = dep.position ?: ""
                            )
                    )
                }
            }
        } ?: emptyList()
    )


    /**
     * Null gives an empty string and zero gives "0" with no "/5" suffix. Any other value is
     * rounded to one decimal in the default locale and gets "/5" appended, e.g. 4.46f becomes
     * "4.5/5" where the decimal separator is a dot.
     */
    private fun mapRating(rating: Float?): String {
        return when {
            rating == null -> ""
            rating == 0f -> "0"
            else -> "%.1f".format(rating) + "/5"
        }
    }

}
