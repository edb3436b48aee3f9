/*
 * Contract for turning verification type strings into a list of option items.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main.presenter.mapper

import bramerex.ru.zalvitix.modules.profile.login3.main.presenter.items.VerifyTypeItem

interface InitVerifyTypesMapper {

    fun mapVerifyTypes(items: List<String>): List<VerifyTypeItem>

}
