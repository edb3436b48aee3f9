package bramerex.ru.zalvitix.modules.team.personal_appointment.presenter

import bramerex.ru.zalvitix.ui.components.items.TitleValueItem

/**
 * Параметр записи к тренеру: Время
 */
class TimeTitleValueItem(
    title: String,
    value: String
) : TitleValueItem(title, value)
