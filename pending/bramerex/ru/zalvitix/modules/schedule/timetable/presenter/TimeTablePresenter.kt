package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import io.reactivex.Single

/**
 * The club name comes back as an RxJava Single, so callers must subscribe and receive exactly one
 * value or an error.
 */
interface TimeTablePresenter {

    /** Произошла необходимость обновить данные для заданного дня [day], либо всей недели, в которой оказывается заданный день */
    fun requestLessons(day: Int = 0)

    /** Фильтр. Нажатие кнопки "фильтр" */
    fun filterClicked()

    /** Инициализация значения фильтра */
    fun initFilter(tappedTrainerId: String)

    /** Пользователь хочет выбрать новый клуб */
    fun selectClubClicked()

    /** Название текущего клуба */
    fun clubName(): Single<String>

    /** Нажали на вкладку "мои записи" */
    fun myTrainingsTapped()
}
