/*
 * Display item for one coach; every field is non-null.
 */
package bramerex.ru.zalvitix.modules.profile.service_coaches.presenter.item

class ServiceCoachItem(
    val employeeId: String,
    val name: String,
    val position: String,
    val imageUrl: String
)
