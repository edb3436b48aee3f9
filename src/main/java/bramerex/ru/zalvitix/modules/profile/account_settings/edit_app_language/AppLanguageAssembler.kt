/*
 * Wires up the language screen: it builds a mapper from the fragment's context and stores a new
 * presenter, bound to that fragment as its view, in the fragment's presenter field.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language

import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.presenter.EditAppLanguagePresenterImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.presenter.mapper.AppLanguageMapperImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.view.EditAppLanguageFragment

class AppLanguageAssembler {

    fun assemble(view: EditAppLanguageFragment) {
        // requireContext throws if the fragment is not yet attached, so assemble must run after
        // attachment.
        val context = view.requireContext()

        val languagesMapper = AppLanguageMapperImpl(context)
        view.presenter = EditAppLanguagePresenterImpl(view, languagesMapper)
    }

}
