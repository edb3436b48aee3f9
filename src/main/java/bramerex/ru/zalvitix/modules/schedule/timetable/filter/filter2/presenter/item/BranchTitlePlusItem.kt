package bramerex.ru.zalvitix.modules.schedule.timetable.filter.filter2.presenter.item

import bramerex.ru.zalvitix.ui.components.items.surgut.TitlePlusItem

/**
 * Направление (вкладка) расписания: нажатие открывает выбор его занятий
 */
class BranchTitlePlusItem(val name: String) : TitlePlusItem(name)
