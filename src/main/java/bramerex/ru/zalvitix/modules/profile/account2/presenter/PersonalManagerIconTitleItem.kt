/*
 * Row for the personal manager, reading the name and photo URL live from the wrapped manager.
 */
package bramerex.ru.zalvitix.modules.profile.account2.presenter

import bramerex.ru.zalvitix.modules.profile.account.model.entity.PersonalManager

class PersonalManagerIconTitleItem(val personalManager: PersonalManager) {
    val name: String get() = personalManager.fullName
    val imageUrl: String get() = personalManager.imageUrl
}
