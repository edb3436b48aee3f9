package bramerex.ru.zalvitix.modules.personal_training.presenter.item

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

/**
 * Выбор даты персональной тренировки
 */
class DateTitleValueItem(
    title: String,
    value: String
) : TitleValueItem(title, value)
