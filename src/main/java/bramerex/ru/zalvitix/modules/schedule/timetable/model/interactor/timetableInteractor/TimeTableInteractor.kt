package bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.timetableInteractor

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date

import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TabData
import bramerex.ru.zalvitix.modules.scheduled_lessons.model.entity.ScheduledLesson

/**
 * Schedule operations for the whole timetable screen, apart from the single-day interactor.
 * requestLessons, getLessons, initFilter and the filter-saving methods return nothing, so their
 * outcome shows only through side effects. clubName and getClientSignedUpLessons return Rx streams
 * instead.
 */
interface TimeTableInteractor {

    /**
     * Запросить расписание в переданном диапазоне дат
     * @param startDate дата начала периода
     * @param endDate дата окончания периода
     */
    fun requestLessons(startDate: Date, endDate: Date)

    /**
     * Загрузить сохраненные расписания. Расписание будет подгружено
     * либо из БД, либо пройдет загрузка, с сервера в зависимости от наличия записей
     */
    fun getLessons()

    /**
     * Инициализировать фильтр
     * @param tappedTrainerId id тренера, на которого было нажато в "Наши тренеры"
     */
    fun initFilter(tappedTrainerId: String?)

    /**
     * Получение имени фитнес-клуба
     * @return single с именем фитнес-клуба
     */
    fun clubName(): Single<String>

    /**
     * Получить текущий day tabs
     */
    fun getTabs(): List<TabData>

    /**
     * Сохранить текущее состояние фильтра, если сегодня уже сохраняли, то перезаписать
     */
    fun saveFilterInstance()

    /**
     * Установить фильтр для отображения
     */
    fun saveNewFilter(filter: Filter)

    /**
     * Список моих запланированных индивидуальных занятий
     */
    fun getClientSignedUpLessons(): Observable<List<ScheduledLesson>>
}
