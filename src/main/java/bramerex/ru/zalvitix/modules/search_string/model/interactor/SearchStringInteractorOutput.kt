/*
 * Callback that receives the values found for a search string.
 */
package bramerex.ru.zalvitix.modules.search_string.model.interactor

interface SearchStringInteractorOutput {
    fun valuesReceived(values: List<String>)
}
