package bramerex.ru.zalvitix.modules.selectclub.presenter

/** A city heading in the club list. */
data class CityItem(val name: String)
