package bramerex.ru.zalvitix.modules.search_string.model.flow_storage

/** The values a search screen offers and the one chosen (null once the caller has taken it). */
class SearchStringFlowStorage {
    var value: String? = null
    var values: List<String> = emptyList()

    companion object {
        /** the one storage shared by the search screen and the screen that opened it */
        val instance = SearchStringFlowStorage()
    }
}
