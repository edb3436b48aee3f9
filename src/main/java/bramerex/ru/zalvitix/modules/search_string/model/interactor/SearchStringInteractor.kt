package bramerex.ru.zalvitix.modules.search_string.model.interactor

interface SearchStringInteractor {

    fun saveValue(value: String)

    /** the offered values containing [value] */
    fun requestValues(value: String)
}
