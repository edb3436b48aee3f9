package bramerex.ru.zalvitix.modules.personal_training.presenter.item

import bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity.BusyTime

/**
 * Выбор времени персональной тренировки; занятое время тренера недоступно
 */
class TimePickerItem(
    var busyTimes: List<BusyTime> = emptyList(),
    var selectedTime: String = ""
)
