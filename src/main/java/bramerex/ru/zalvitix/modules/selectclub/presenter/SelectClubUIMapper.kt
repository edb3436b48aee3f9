/*
 * Turns clubs into list items; mapSelectors replaces the deprecated map.
 */
package bramerex.ru.zalvitix.modules.selectclub.presenter

interface SelectClubUIMapper {

    fun mapSelectors(clubs: List<ClubData>): List<Any>

    @Deprecated("Use mapSelectors method instead")
    fun map(clubs: List<ClubData>): List<Any>
}
