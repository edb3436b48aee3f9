/*
 * Caches the coach list and the current department items in a shared instance, and builds
 * department items from coaches through a DepartmentsMapper.
 */
package bramerex.ru.zalvitix.modules.team.team.model.storage

import bramerex.ru.zalvitix.modules.team.departments.presenter.DepartmentsMapper
import bramerex.ru.zalvitix.modules.team.departments.presenter.DepartmentsMapperImpl
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

class TeamStorage(private val mapper: DepartmentsMapper) {

    private val team = mutableListOf<CoachData>()
    private val departments = mutableListOf<Any>()

    companion object {
        val instance = TeamStorage(DepartmentsMapperImpl())
    }

    fun setNewDepartments(list: List<Any>) {
        departments.clear()
        departments.addAll(list)
    }

    /**
     * Department names go into a sorted set, so duplicates collapse and the mapper gets them in
     * ascending order; the stored departments are left untouched.
     */
    fun getMappedDepartments(coaches: List<CoachData>): List<Any> {
        val departs = sortedSetOf<String>()
        coaches.forEach { coach ->
            coach.departments.forEach {
                departs.add(it.name)
            }
        }
        return  mapper.map(departs)
    }

    /**
     * Returns the live internal list, so later clears or replacements show through to callers.
     */
    fun getAllDepartments() = departments

    fun clearDepartments() {
        departments.clear()
    }

    fun clearTeam() {
        team.clear()
    }

    fun setNewTeam(temList: List<CoachData>) {
        team.clear()
        team.addAll(temList)
    }

    fun getTeamList() = team

    fun clearAll() {
        clearTeam()
        clearDepartments()
    }

}
