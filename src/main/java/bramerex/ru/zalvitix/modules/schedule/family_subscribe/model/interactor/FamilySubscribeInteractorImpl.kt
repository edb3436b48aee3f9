/*
 * Calls the lesson description API for family enrollment. Each request is subscribed on the io
 * scheduler and returned without an observeOn, so the caller picks its thread. Status comes from
 * two endpoints. One is an availability check built from the appointment, the date formatted by
 * DateFormatterJson, the selected club id and the client. The other is an entry check that says
 * whether the client is already booked. onRequestRecordStatus zips the two into one
 * AccountRecordStatusItem, while getRecordStatus and isLessonAvailableForClient each use only one.
 * Family users come from the UserFamily singleton.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.interactor

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Date
import okhttp3.ResponseBody
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.LessonAvailableDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.user.userFamily.UserFamily
import bramerex.ru.zalvitix.util.DateFormatterJson
import retrofit2.Response

/**
 * Запись членов семьи на групповое занятие: статус записи каждого, запись и её отмена
 */
class FamilySubscribeInteractorImpl(
    private val db: DB,
    private val cookieManager: CookieManager
) : FamilySubscribeInteractor {

    /**
     * A getter, so ServiceFactory is asked for the service on every call rather than once.
     */
    private val api get() = ServiceFactory.getLessonDescriptionApiService()

    /**
     * Booking sends the lesson's appointment id and service id with the client id.
     */
    override fun applyForGroupLesson(clientId: String, lesson: TimeTableLessonData): Observable<Response<ResponseBody>> =
        api.applyForGroupLesson(ApplyForGroupLessonDto(lesson.appointmentId, lesson.serviceId, clientId))
            .subscribeOn(Schedulers.io())

    /**
     * Cancelling sends lessonId as the appointment id, with no service id.
     */
    override fun cancelClientLesson(clientId: String, lessonId: String): Observable<Response<ResponseBody>> =
        api.cancelLesson(ApplyForGroupLessonDto(appointmentId = lessonId, clientId = clientId))
            .subscribeOn(Schedulers.io())

    override fun getFamilyUsers(): Observable<List<UserDto>> =
        UserFamily.instance.getUserFamilyModelObservable(cookieManager)

    override fun changeUserToken(token: String) {
        cookieManager.saveToken(token)
    }

    /**
     * Built from the entry check alone. access is the opposite of entry, so a booked client reads
     * as not allowed to book again. Available slots and error code stay null.
     */
    override fun getRecordStatus(appointmentId: String, clientId: String): Observable<AccountRecordStatusItem> =
        requestEntry(appointmentId, clientId)
            .map { entry -> AccountRecordStatusItem(availableSlots = null, entry = entry, errorCode = null, access = !entry) }

    override fun getPurchasedServices(serviceId: String): Observable<CategoryDto> =
        api.getPurchasedServices(FkClub.selectedClubId, serviceId)
            .subscribeOn(Schedulers.io())

    override fun isLessonAvailableForClient(appointmentId: String, date: Date, clientId: String): Observable<AccountRecordStatusItem> =
        requestAvailability(appointmentId, date, clientId)
            .map { mapStatus(it, entry = false) }

    /**
     * zip waits for one value from each request and pairs them. If either request fails, the
     * combined stream fails and no status is produced.
     */
    override fun onRequestRecordStatus(appointmentId: String, date: Date, clientId: String): Observable<AccountRecordStatusItem> =
        Observable.zip(
            requestAvailability(appointmentId, date, clientId),
            requestEntry(appointmentId, clientId),
            BiFunction<LessonAvailableDto, Boolean, AccountRecordStatusItem> { available, entry -> mapStatus(available, entry) }
        )

    private fun requestAvailability(appointmentId: String, date: Date, clientId: String): Observable<LessonAvailableDto> =
        api.lessonAvailable(
            LessonAvailableRequestDto(
                appointmentId = appointmentId,
                date = DateFormatterJson.format(date),
                clubId = db.selectedClub.club.id,
                clientId = clientId
            )
        ).subscribeOn(Schedulers.io())

    /**
     * A response without a body falls back to LessonStatus(false) before entry is read.
     */
    private fun requestEntry(appointmentId: String, clientId: String): Observable<Boolean> =
        api.getRecordStatus(ApplyForGroupLessonDto(appointmentId = appointmentId, clientId = clientId))
            .subscribeOn(Schedulers.io())
            .map { response -> (response.body() ?: LessonStatus(false)).entry }

    /**
     * Copies the availability fields and adds the entry flag. A null errorMessage becomes an empty
     * string.
     */
    private fun mapStatus(available: LessonAvailableDto, entry: Boolean) = AccountRecordStatusItem(
        shouldHideAppointmentButton = available.shouldHideAppointmentButton,
        availableSlots = available.availableSlots,
        entry = entry,
        errorCode = available.errorCode,
        access = available.access,
        price = available.price,
        errorMessage = available.errorMessage.orEmpty()
    )
}
