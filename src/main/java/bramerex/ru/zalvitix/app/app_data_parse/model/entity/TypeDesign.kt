package bramerex.ru.zalvitix.app.app_data_parse.model.entity

/** The app's design: the original one, or the one made for the Surgut clubs. */
enum class TypeDesign {
    OLD,
    SURGUT
}
