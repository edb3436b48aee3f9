/*
 * Turns a sorted set of department names into list items.
 */
package bramerex.ru.zalvitix.modules.team.departments.presenter

import java.util.SortedSet

interface DepartmentsMapper {
    fun map(departments: SortedSet<String>): List<Any>
}
