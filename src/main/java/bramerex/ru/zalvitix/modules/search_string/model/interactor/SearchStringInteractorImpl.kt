/*
 * Saves the chosen string to flow storage and sends the output the stored values that contain a
 * query.
 */
package bramerex.ru.zalvitix.modules.search_string.model.interactor

import java.util.Locale

import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.modules.search_string.model.flow_storage.SearchStringFlowStorage

class SearchStringInteractorImpl(
    private val flowStorage: SearchStringFlowStorage
) : BaseInteractor<SearchStringInteractorOutput>(null), SearchStringInteractor {

    override fun saveValue(value: String) {
        flowStorage.value = value
    }

    override fun requestValues(value: String) {
        // Both sides are lowercased in the default locale, so "Ab" matches "aB"; an empty query
        // keeps every value.
        interactorOutput.valuesReceived(flowStorage.values.filter {
            it.lowercase(Locale.getDefault()).contains(value.lowercase(Locale.getDefault()))
        })
    }
}
