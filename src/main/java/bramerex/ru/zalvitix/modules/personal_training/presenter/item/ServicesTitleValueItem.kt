package bramerex.ru.zalvitix.modules.personal_training.presenter.item

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

/**
 * Выбор услуги персональной тренировки
 */
class ServicesTitleValueItem(
    title: String,
    value: String
) : TitleValueItem(title, value)
