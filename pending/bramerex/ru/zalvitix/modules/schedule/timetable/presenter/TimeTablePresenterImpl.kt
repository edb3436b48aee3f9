/*
 * Presents a week-based lesson timetable. requestLessons turns a day offset from the current
 * week's Monday into a one-week range, asks the interactor to load it and, for a logged-in user,
 * fetches their signed-up lesson ids. The interactor reports back through the
 * TimeTableInteractorOutput callbacks. lessonsReceived(startDate, endDate) tells the view which
 * day index was loaded and pulls the lesson list, and lessonsReceived(lessons) filters that list
 * by the shared Filter and sends the matching days to the week picker. currentlyLoadingDays and
 * nextLoad are shared between requestLessons and the callbacks to hold back duplicate week
 * requests.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.presenter

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Branch
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.DayPart
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.FeeFree
import bramerex.ru.zalvitix.modules.schedule.timetable.filter.old.model.Filter
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.TimeTableInteractor
import bramerex.ru.zalvitix.modules.schedule.timetable.model.interactor.TimeTableInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.timetable.router.TimeTableRouter
import bramerex.ru.zalvitix.modules.schedule.timetable.view.TimeTableView
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.SimpleJustDayFormatter
import bramerex.ru.zalvitix.util.getStartOfWeek

/**
 * Serves both as the view's presenter and as the interactor's output, so interactor results arrive
 * here as method calls.
 */
class TimeTablePresenterImpl(
    view: TimeTableView,
    interactor: TimeTableInteractor,
    private val router: TimeTableRouter
) : BasePresenter<TimeTableView, TimeTableInteractor>(view, interactor),
    TimeTablePresenter, TimeTableInteractorOutput {

    /**
     * The hour bounds are strings because isDayPartAppropriate compares them directly with the
     * lessons' start-time strings.
     */
    companion object {
        /** Количество дней в неделе */
        const val DAYS_IN_WEEK: Int = 7

        /** Стартовое время вечера */
        const val EVENING_START_HOUR = "18"
        /** Время окончания утра */
        const val MORNING_END_HOUR = "12"
    }

    /** Понедельник текущей недели */
    private val start: Date = getStartOfWeek(Date())

    /** Недели, для которых уже отправлен запрос на загрузку занятий, и индексы их дней */
    private val currentlyLoadingDays: MutableMap<Date, List<Int>> = mutableMapOf()

    /** Идентификаторы занятий, на которые записан клиент ([User]) */
    private var userSignedUpLessonsIds: MutableList<String> = mutableListOf()

    /** Индекс, с которого надо загрузить новую неделю */
    private var nextLoad: Int = -1

    /**
     * day is an offset in days from start, the Monday taken once at construction, so offsets stay
     * relative to that week for the presenter's whole life.
     */
    override fun requestLessons(day: Int) {
        /** Нужно обобщить этот день, чтобы отсылать запросы за всё неделю, а не для каждого отдельного дня */
        val calendar = Calendar.getInstance()

        // Shifts start by day and snaps back to that week's Monday; endDate is one week later. For
        // example, day = 10 gives the Monday one week after start, with endDate two weeks after
        // start.
        calendar.time = start
        calendar.add(Calendar.DAY_OF_YEAR, day)
        val date = calendar.time
        val startDate = getStartOfWeek(date)
        calendar.time = startDate
        calendar.add(Calendar.WEEK_OF_YEAR, 1)
        val endDate = calendar.time

        // A week whose request is still pending is not sent again; its entry is removed only in
        // lessonsReceived or error. Map lookup uses Date equality, so it matches only when
        // getStartOfWeek returns the same instant for that week.
        if (currentlyLoadingDays[startDate] != null) return

        // First day index of the week holding day, e.g. day = 10 gives 10 - 3 = 7.
        val min = day - (day % DAYS_IN_WEEK)

        // Skips a repeat of the week requested last, even after its pending entry is cleared;
        // error resets nextLoad to -1 so a failed week can be retried.
        if (nextLoad != min) {
            // Records the seven indices of the week, e.g. 7..13 for min = 7; lessonsReceived later
            // reports the first of them to the view.
            currentlyLoadingDays[startDate] = (min until min + DAYS_IN_WEEK).toList()
            nextLoad = min
            interactor.requestLessons(startDate, endDate)

           // Signed-up ids are fetched only for a logged-in user; otherwise userSignedUpLessonsIds
           // keeps whatever it held before.
           if (User.instance.isAuthenticated()) {
               getClientSignedUpLessons()
           }
        }
    }

    @SuppressLint("CheckResult")
    private fun getClientSignedUpLessons() {
        // Work runs on a new thread and results are handled on the main thread, where the view is
        // touched. Each emitted list replaces the stored ids instead of adding to them, so
        // filterLessons sees only the latest set.
        interactor.getClientSignedUpLessons()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorHandler().handle(it)
                    view?.hideProgressBar()
                },
                onNext = { list ->
                    userSignedUpLessonsIds.clear()
                    userSignedUpLessonsIds.addAll(list.map { it.appointmentId })
                    view!!.userSignedUpLessonsIdsReceived(userSignedUpLessonsIds)
                    view?.hideProgressBar()
                }
            )
    }

    override fun filterClicked() {
        router.openFilter()
    }

    override fun initFilter(tappedTrainerId: String) {
        // Stores the tapped trainer in the interactor's filter before asking for lessons, so the
        // next list is filtered with it.
        interactor.initFilter(tappedTrainerId)
        interactor.getLessons()
    }

    override fun lessonsReceived(startDate: Date, endDate: Date) {
        view?.hideProgressBar()
        // Read before the entry is removed below; a week with no entry yields an empty list and
        // the view gets index 0.
        val dayNumbers = currentlyLoadingDays[startDate] ?: listOf()
        interactor.getLessons()
        view?.lessonsLoaded(dayNumbers.firstOrNull() ?: 0)
        // Removing the entry lets the week pass the pending check in requestLessons again, though
        // nextLoad still blocks an immediate repeat.
        currentlyLoadingDays.remove(startDate)
    }

    override fun lessonsReceived(lessons: List<TimeTableLessonData>) {
        // Filtering happens before the days are collected, so the week picker marks only days that
        // still have a matching lesson.
        val checkedLessons = checkLessons(lessons)
        val lessonHasDays = getLessonHasDays(checkedLessons)
        view?.hideProgressBar()
        view?.updateWeekPicker(lessonHasDays)

    }

    private fun getLessonHasDays(lessons: List<TimeTableLessonData>) : List<String> {
        // A set keeps each formatted day once; mutableSetOf keeps insertion order, so days come
        // out in the order they first appear in the list.
        val days = mutableSetOf<String>()
        lessons.forEach {
            val nowDay = SimpleJustDayFormatter.format(it.date)
            days.add(nowDay)
        }
        return days.toList()
    }

    override fun error(startDate: Date, endDate: Date) {
        view?.hideProgressBar()
        // Clearing both the pending entry and nextLoad lets requestLessons send this same week
        // again.
        currentlyLoadingDays.remove(startDate)
        nextLoad = -1
    }

    override fun selectClubClicked() {
        router.openSelectClubPullup()
    }

    override fun clubName(): Single<String> = interactor.clubName()

    override fun myTrainingsTapped() {
        if (!User.instance.isAuthenticated()) {
            router.openLogin()
        } else {
            router.openUserSignedUpLessons()
        }
    }

    /** Убираем всё, что не проходит фильтр */
    private fun checkLessons(lessons: List<TimeTableLessonData>): List<TimeTableLessonData> {
        // Filter.instance is shared, so clearing serviceId below changes the filter for every
        // later call, not only for this list.
        val filter = Filter.instance
        var filteredLessons: List<TimeTableLessonData> = mutableListOf()

        /** В этой переменной проверяется serviceId */
        val hasCheckServiceId = true

            // hasCheckServiceId is always true here, so the first pass applies serviceId whenever
            // one is set.
            filteredLessons = filterLessons(filter, hasCheckServiceId, lessons)
            // For example, a serviceId that no loaded lesson has gives an empty first pass. The
            // service restriction is then dropped and saved, the list is filtered again without
            // it, and the view shows its empty-service dialog. With an empty serviceId, an empty
            // result is returned as is.
            if (filteredLessons.isEmpty() && filter.serviceId.isNotEmpty()) {
                /** Если список занятий оказался пустым, то убираем ограничение по serviceId */
                filter.serviceId = ""
                interactor.saveNewFilter(filter)
                filteredLessons = filterLessons(filter, false, lessons)
                view!!.showServiceLessonsIsEmptyDialog()
            }

        return filteredLessons
    }

    private fun filterLessons(
        filter: Filter,
        hasCheckServiceId: Boolean,
        lessons: List<TimeTableLessonData>
    ): MutableList<TimeTableLessonData> {
        val filteredLessons: MutableList<TimeTableLessonData> = mutableListOf()

        // A lesson is kept only if every criterion below holds; an empty criterion in the filter
        // accepts every lesson.
        lessons.forEach {
            val dayPart = filter.dayPart
            val isDayPartSuit = isDayPartAppropriate(dayPart, it.startTime)
            // Both dayPart and dayParts are checked: the single dayPart must match, and when
            // dayParts is non-empty the lesson must also match at least one of its entries.
            val isDayPartsSuit = filter.dayParts.isEmpty() || filter.dayParts.any { newDayPart -> isDayPartAppropriate(newDayPart, it.startTime) }
            val feeTypeSuit = when (filter.feeFree) {
                FeeFree.All -> true
                FeeFree.Free -> it.pay.not()      /* Фильтр "бесплатные" */
                FeeFree.Commercial -> it.pay      /* Фильтр "платные" */
            }
            // lessonNames is keyed by tabId. Only when the lesson's tab has an entry must the
            // lesson's name appear in it; otherwise names are not restricted.
            val lessonNameNotEmpty = filter.lessonNames.isNotEmpty() && filter.lessonNames[it.tabId] != null
            val lessonNameSuit = !lessonNameNotEmpty || (filter.lessonNames[it.tabId]?.indexOf(it.name) ?: -1) >= 0
            val lessonNameIsEmpty = filter.name.isEmpty()
            // The free-text name search is a case-insensitive substring match.
            val isNameSuitable = lessonNameIsEmpty || it.name.lowercase().contains(filter.name.lowercase())
            val isTrainersEmpty = filter.trainers.isEmpty()
            val trainerIsSuitable = isTrainersEmpty || filter.trainers.any { trainer -> trainer.crmId == it.trainer?.crmId }
            // With a non-empty branchIds, the lesson's tabId must be listed.
            val branchIdIsSuitable = !(filter.branchIds.isNotEmpty() && !filter.branchIds.contains(it.tabId))
            val localBranch : Branch? = filter.branches.find { branch -> branch.id == it.tabId }
            /* пустота пулапа в этом случае равносильна тому, что пользователь выбрал все занятия */
            val naturePullapIsEmpty = filter.branches.isEmpty()
            // With branches set, a lesson is dropped if its tab has no branch entry or its name is
            // not in that branch's lessons.
            val naturePullapIsSuitable = naturePullapIsEmpty || (localBranch?.lessons?.contains(it.name) == true)
            val serviceIdIsSuitable = it.serviceId == filter.serviceId
            // The serviceId check is skipped when the caller turns it off or no service is set.
            val serviceIdSuitable = if (hasCheckServiceId && filter.serviceId.isNotEmpty()) serviceIdIsSuitable else true
            /** Только занятия, на которые записан пользователь, если выбран соответствующий фильтр */
            val isSignedUpLessonsSuit = !filter.isSignedUpLessonsChecked || userSignedUpLessonsIds.contains(it.appointmentId)

            if (
                isDayPartSuit &&
                isDayPartsSuit &&
                feeTypeSuit &&
                lessonNameSuit &&
                isNameSuitable &&
                trainerIsSuitable &&
                branchIdIsSuitable &&
                naturePullapIsSuitable &&
                serviceIdSuitable &&
                isSignedUpLessonsSuit
            ) {
                filteredLessons.add(it)
            }
        }

        return filteredLessons
    }

    /**
     * Compares start-time strings lexicographically, which follows hour order when hours have two
     * digits. "09:30" < "12" counts as morning, "12:00" >= "12" counts as day because a longer
     * string with the same prefix sorts after it, and "18:00" counts as evening.
     */
    private fun isDayPartAppropriate(dayPart: DayPart, lessonStartTime: String) : Boolean {
        return when (dayPart) {
            DayPart.All -> true
            DayPart.Day ->  lessonStartTime >= MORNING_END_HOUR && lessonStartTime < EVENING_START_HOUR
            DayPart.Morning -> lessonStartTime < MORNING_END_HOUR
            DayPart.Evening -> lessonStartTime >= EVENING_START_HOUR
        }

    }

}
