package bramerex.ru.zalvitix.modules.team.departments.presenter

/**
 * Отдел (направление) команды клуба
 */
data class DepartmentItem(val name: String)
