/*
 * Turns coaches into display items for the team list.
 */
package bramerex.ru.zalvitix.modules.team.team.presenter

interface TeamUIMapper {
    fun map(from: List<CoachData>): List<Any>
}
