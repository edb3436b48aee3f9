/*
 * Sends lesson-description requests for the selected club to the remote API and turns the replies
 * into calls on the interactor output. The enrol and cancel calls sort HTTP codes into output
 * callbacks, and on success they clear the schedule condition's last-loading dates. Both also set
 * the main screen's account-refresh flag as soon as the request starts. The status and
 * availability calls map replies into entity objects, with defaults for missing fields. The
 * waiting-list, recorded-client and purchased-service calls hand back Observables to the caller
 * instead, and the last two leave the observing thread to the caller.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseInteractor
import bramerex.ru.zalvitix.base.network.dto.ErrorWithMessageDto
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.profile.login.model.entity.UserDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.ApplyForGroupLessonDtoV2
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.AppointmentId
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.GetRecordedClientsDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.GetRecordedClientsRequestDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.dto.LessonAvailableRequestDto
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.zalvitix.modules.schedule.timetable.model.ScheduleLoadingCondition
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.network.ServiceFactory
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.network.responses.StatusResponse
import bramerex.ru.zalvitix.screens.new_more.NewMoreScreen
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.user.userFamily.UserFamily
import bramerex.ru.zalvitix.util.DateFormatterJson

/**
 * db is handed to BaseInteractor and used below as db; mainFragment may be null, and then the
 * account-refresh flag is not set.
 */
class LessonDescriptionInteractorImpl(
        db: DB,
        private val condition: ScheduleLoadingCondition,
        private val gson: Gson,
        private val cookieManager: CookieManager,
        private val mainFragment: NewMoreScreen?
) : BaseInteractor<LessonDescriptionInteractorOutput>(db), LessonDescriptionInteractor {

    /**
     * Enrols in a group lesson using the lesson's appointment, service and payment ids plus the
     * selected club id as a string; transport failures go to ErrorHandler and then error().
     */
    override fun subscribe(lesson: TimeTableLessonData) {

        ServiceFactory.getLessonDescriptionApiService()
                .applyForGroupLesson_v2(
                        ApplyForGroupLessonDtoV2(
                                appointmentId = lesson.appointmentId,
                                clubId = db.selectedClub.club.id.toString(),
                                coached = lesson.serviceId,
                                paymentId = lesson.pay)
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { error ->
                    ErrorHandler().handle(error)
                    interactorOutput.error()
                })
                {
                    // Codes are tested in order, and any code not listed, such as 500, ends in the
                    // generic error().
                    when {
                        it.code() == 200 -> {
                            interactorOutput.applyGroupLessonSuccess()
                            // Runs after the success callback and drops every stored last-loading
                            // date kept by the schedule condition.
                            condition.cleanAllLastScheduleLoadingDate()
                        }
                        it.code() == 420 -> {
                            // A missing body, unparsable JSON or a null message all give an empty
                            // string, so applyError never receives null.
                            val message = try {
                                gson.fromJson<ErrorWithMessageDto>(it.errorBody()?.string() ?: "",
                                        ErrorWithMessageDto::class.java).message ?: ""
                            } catch (e: Exception) {
                                ""
                            }
                            interactorOutput.applyError(message)
                        }
                        it.code() == 403 -> {
                            // 403 is reported as an apply error with no message text.
                            interactorOutput.applyError("")
                        }
                        it.code() == 405 -> {
                            /*
                            405 если больше нет свободных слотов на ее время
                             */
                            interactorOutput.availableSlotsFinishedError()
                        }
                        else -> interactorOutput.error()
                    }
                }

        // Runs right after the request is subscribed, not when it succeeds, so the flag is set
        // even if enrolment later fails.
        mainFragment?.doUpdateAccountData = true
    }

    /**
     * Failures here go to lightError rather than error, unlike enrolment and cancellation.
     */
    override fun requestRecordStatus(appointmentId: String) {
        ServiceFactory.getLessonDescriptionApiService()
                .getRecordStatus(ApplyForGroupLessonDto(
                        appointmentId = appointmentId
                ))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    ErrorHandler().handle(it)
                    interactorOutput.lightError()
                })
                {
                    when {
                        // A 200 reply with an empty body is treated as LessonStatus(false).
                        it.code() == 200 -> interactorOutput.receivedLessonStatus(
                                it.body() ?: LessonStatus(false))
                        // The output is told first, then the singleton user is marked
                        // unauthenticated and persisted through db.
                        it.code() == 401 -> {
                            interactorOutput.userNotauthorized()
                            User.getInstance().isAuthenticated = false
                            db.persistUser()
                        }
                        else -> {
                            // The log text carries the code, for example "Unknown error: 500".
                            ErrorHandler().handle("Unknown error: ${it.code()}")
                            interactorOutput.lightError()
                        }
                    }
                }
    }

    /**
     * Returns the request without subscribing, so nothing is sent until the caller subscribes, and
     * the caller must handle errors.
     */
    override fun enrollToWaitingList(appointmentId: String): Observable<StatusResponse> =
            ServiceFactory.getLessonDescriptionApiService()
                    .enrollToWaitingList(AppointmentId(appointmentId))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * The raw id is passed here, while enrolment wraps it in AppointmentId.
     */
    override fun leaveWaitingList(appointmentId: String): Observable<StatusResponse> =
            ServiceFactory.getLessonDescriptionApiService()
                    .leaveWaitingList(appointmentId)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * The date is formatted with DateFormatterJson and sent with the appointment id and the
     * selected club id.
     */
    override fun isLessonAvailable(appointmentId: String, date: Date) {
        val clubId = db.selectedClub.club.id
        val dateStr = DateFormatterJson.format(date)

        ServiceFactory.getLessonDescriptionApiService()
                .lessonAvailable(
                        LessonAvailableRequestDto(
                                appointmentId = appointmentId,
                                clubId = clubId,
                                date = dateStr
                        )
                )
                .delay(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.receivedLessonAvailable(LessonAvailable.EMPTY)
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            interactorOutput.receivedLessonAvailable(
                                    LessonAvailable(
                                            access = it.access,
                                            price = it.price,
                                            availableSlots = it.availableSlots ?: LessonAvailable.AVAILABILITY_UNKNOWN,
                                            errorCode = it.errorCode ?: 0,
                                            errorMessage = it.errorMessage ?: "",
                                            errorMessageFull = it.errorMessageFull ?: Settings.COMMON_ERROR_MESSAGE,
                                            agreementText = it.agreementText ?: "",
                                            shouldHideAppointmentButton = it.shouldHideAppointmentButton,
                                            isWaitingListAvailable = it.isWaitingListAvailable ?: false,
                                            clientInWaitingList = it.clientInWaitingList ?: false
                                    )
                            )
                        }
                )
    }

    override fun cancelLessonRecord(appointmentId: String) {
        ServiceFactory.getLessonDescriptionApiService()
                .cancelLesson(ApplyForGroupLessonDto(
                        appointmentId = appointmentId
                ))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            interactorOutput.error()
                            ErrorHandler().handle(it)
                        },
                        onNext = {
                            when {
                                it.code() == 200 -> {
                                    interactorOutput.lessonCancelled()
                                    condition.cleanAllLastScheduleLoadingDate()
                                }
                                it.code() == 420 -> {

                                    // For 420 this reads fullMessage, not message as enrolment
                                    // does, with the same empty-string fallback.
                                    val fullMessage = try {
                                        gson.fromJson<ErrorWithMessageDto>(it.errorBody()?.string()
                                                ?: "", ErrorWithMessageDto::class.java).fullMessage ?: ""
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    interactorOutput.lessonCancelError(fullMessage)
                                }
                                // 402, 403 and 404 all call lessonCancelError with its default
                                // empty description.
                                it.code() == 402 -> interactorOutput.lessonCancelError()
                                it.code() == 403 -> interactorOutput.lessonCancelError()
                                it.code() == 404 -> interactorOutput.lessonCancelError()
                                else -> interactorOutput.error()
                            }
                        }
                )
        // As in subscribe, this is set right after the request starts, whatever the reply turns
        // out to be.
        mainFragment?.doUpdateAccountData = true
    }

    /**
     * Delegates to the UserFamily singleton with the cookie manager and applies no schedulers
     * here.
     */
    override fun getUsers(): Observable<List<UserDto>> =
            UserFamily.instance.getUserFamilyModelObservable(cookieManager)

    /**
     * Replies at once through the output, and a null club name becomes an empty string.
     */
    override fun getClubName() {
        val clubName = db.selectedClub.club.name
        interactorOutput.clubNameReceived(clubName ?: "")
    }

    /**
     * Subscribes on a new thread but sets no observing thread, so callbacks arrive off the main
     * thread unless the caller adds one.
     */
    override fun getRecordedClients(appointmentId: String, date: String): Observable<GetRecordedClientsDto> =
            ServiceFactory.getLessonDescriptionApiService()
                    .getRecordedClients(GetRecordedClientsRequestDto(appointmentId, date))
                    .subscribeOn(Schedulers.newThread())

    /**
     * The club id comes from FkClub.selectedClubId, not from db's selected club as the other
     * requests use.
     */
    override fun getPurchasedServices(serviceId: String): Observable<CategoryDto> =
            ServiceFactory.getLessonDescriptionApiService()
                    .getPurchasedServices(FkClub.selectedClubId, serviceId)
                    .subscribeOn(Schedulers.newThread())
}
