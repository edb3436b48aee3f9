/*
 * Keeps the set's order and drops blank names, so {" ", "Gym", "Pool"} becomes two
 * DepartmentItems.
 */
package bramerex.ru.zalvitix.modules.team.departments.presenter

import java.util.SortedSet

class DepartmentsMapperImpl : DepartmentsMapper {

    override fun map(departments: SortedSet<String>): List<Any> =
        departments.filter { it.isNotBlank() }.map { DepartmentItem(it) }
}
