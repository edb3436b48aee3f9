/*
 * Presenter for the group-lesson detail screen: it turns view actions (enroll, cancel, buy, share,
 * waiting list, coach tap) into interactor or router calls and turns interactor callbacks into
 * button states, slot counts and dialogs. requestData starts the loading of record status,
 * availability, recorded clients, the coach and the list of family users. Availability arrives
 * through receivedLessonAvailable and recorded clients through an Rx subscription; two flags hold
 * back the clients panel until both have arrived. After a successful enroll or cancel,
 * availability and clients are requested again so counts and buttons refresh. Purchased services
 * are mapped into CategoryData and ProductData trees before the category screen opens.
 */
package bramerex.ru.zalvitix.modules.schedule.lesson_description.presenter

import android.content.DialogInterface
import android.util.Log
import com.yandex.metrica.YandexMetrica
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ZalviTixApp
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.app.community.CommunitySettings
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BasePresenter
import bramerex.ru.zalvitix.base.ResourcesProvider
import bramerex.ru.zalvitix.dataFromKmm.client.ClientDto
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.dto.CategoryDto
import bramerex.ru.zalvitix.modules.goods.categories_v2.presenter.CategoryData
import bramerex.ru.zalvitix.modules.goods.goods.model.dto.ProductDto
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.goods.product_description.view.OnBuyClickListener
import bramerex.ru.zalvitix.modules.payment.OperationType
import bramerex.ru.zalvitix.modules.payment.pre_payment.presenter.PrePaymentData
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonAvailable
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.entity.LessonStatus
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractor
import bramerex.ru.zalvitix.modules.schedule.lesson_description.model.interactor.LessonDescriptionInteractorOutput
import bramerex.ru.zalvitix.modules.schedule.lesson_description.router.LessonDescriptionRouter
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionView
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.network.CacheMode
import bramerex.ru.zalvitix.screens.group_lesson_clients_screen.model.RecordedClientsStorage
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.BalanceFormatter
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import bramerex.ru.zalvitix.util.changeDateFormat
import bramerex.ru.zalvitix.util.subscribeWithErrorLogConsumer

/**
 * Serves as both the view-facing presenter and the interactor's output, so the interactor reports
 * results by calling the overrides below rather than returning them.
 */
class LessonDescriptionPresenterImpl(
    interactor: LessonDescriptionInteractor,
    private val employeesInteractor: EmployeesInteractor,
    private val router: LessonDescriptionRouter,
    val resourcesProvider: ResourcesProvider,
    private val teamStorage: TeamStorage,
    private val recordedClientsStorage: RecordedClientsStorage
) : BasePresenter<LessonDescriptionView, LessonDescriptionInteractor>(interactor),
    LessonDescriptionPresenter, LessonDescriptionInteractorOutput {

    /**
     * Neither flag is reset in this class, so once both are true every later arrival of
     * availability or clients redraws the clients panel at once.
     */
    private var isLessonAvailableInfoReceived = false
    private var isRecordedClientsReceived = false

    /**
     * Filled by requestTeam from the employee whose coachId equals the view's coachId; while null,
     * a coach tap does nothing and the chat opens with an empty coach id.
     */
    private var coachData: CoachData? = null
    /**
     * Last availability response; null until receivedLessonAvailable runs, and while null
     * subscribeClicked (single account), buyClicked and showFullError do nothing.
     */
    private var lessonAvailableInfo: LessonAvailable? = null
    private var recordedClients: MutableList<ClientDto> = mutableListOf()
    /**
     * entry true means the user is already recorded; receivedLessonAvailable then stops before
     * redrawing the enroll or payment buttons.
     */
    var lessonStatus: LessonStatus? = null
    /**
     * True only when the authenticated user's account list holds more than one user, e.g. 2 users
     * gives true and enrolling goes through the family screen.
     */
    private var multiAccount = false


    override fun coachItemClicked() {
        coachData?.let { router.openCoach(it) }
    }

    override fun applyGroupLessonSuccess() {
        // Marked as recorded before availability is re-requested, so the new availability response
        // leaves the record info in place instead of drawing an enroll button.
        lessonStatus = LessonStatus(true)
        YandexMetrica.reportEvent(MetricaEvent.USER_APPLIED_ON_GROUP_LESSON)
        view?.hideProgressBar()

        view?.let {
            it.showDialog(
                message = resourcesProvider.getString(
                    R.string.schedule_lesson_descr_alert_msg_you_enroll_with_arguments,
                    view?.lessonData?.name ?: ""
                )
            )
        }
        view?.showRecordInfo()
        // Re-requesting availability and clients after enrolling refreshes the free slot count and
        // the list that now includes this user.
        interactor.isLessonAvailable(this.view.lessonData.appointmentId, this.view.lessonData.date)
        getRecordedClients()
    }

    override fun error() {
        view?.hideProgressBar()
        view?.showCommonErrorMessage()
    }

    override fun lightError() {
        view?.hideProgressBar()
    }

    /**
     * A blank server message falls back to the generic error, so the user never sees an empty
     * dialog.
     */
    override fun applyError(message: String) {
        view?.hideProgressBar()
        if (message.isNotBlank()) {
            view?.showDialog(message = message)
        } else {
            view?.showCommonErrorMessage()
        }
    }

    override fun availableSlotsFinishedError() {
        view?.hideProgressBar()
        view?.showDialog(message = resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_no_places))
    }

    /**
     * Clears the status and disables the button; the following availability response then redraws
     * the right enroll, payment or no-slots button.
     */
    override fun lessonCancelled() {
        view?.hideProgressBar()
        view?.showDialog(message = resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_cancel_success))
        lessonStatus = null
        view?.showAppointmentButtonDisabled()
        interactor.isLessonAvailable(this.view.lessonData.appointmentId, this.view.lessonData.date)
        getRecordedClients()
    }

    override fun lessonCancelError(description: String) {
        view?.hideProgressBar()
        // An empty description is replaced by the default cannot-cancel text; with
        // CANCEL_GROUP_LESSON_IN_CHAT on, the text goes to the dedicated cancel-error alert
        // instead of a plain dialog.
        val errorMessage = if(description.isEmpty()) resourcesProvider.getString(R.string.schedule_lesson_descr_alert_msg_no_cancel_lesson) else description
        if (Settings.CANCEL_GROUP_LESSON_IN_CHAT) {
            view.showLessonCancelErrorAlert(message = errorMessage)
            return
        }
        view.showDialog(message = errorMessage)
    }

    /**
     * Builds a prefilled chat message from the lesson name, its date as day and month name and the
     * start time, and sends it to the coach's chat.
     */
    override fun writeToChatClicked() {
        val lesson = view.lessonData
        val message = resourcesProvider.getString(
            R.string.schedule_lesson_descr_write_to_chat_to_cancel,
            lesson.name,
            prepareDate(lesson.dateFormatted),
            lesson.startTime
        )

        router.openChat(message, coachData?.coachId ?: "")
    }

    /**
     * Only authenticated users are queried; for guests and on error multiAccount keeps its
     * previous value, false by default.
     */
    override fun getMultiAccountUsers() {
        if (User.getInstance().isAuthenticated())
            this.interactor.getUsers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { list ->
                        multiAccount = list.size > 1
                    },
                    onError = {
                        ErrorHandler().handle(it)
                    }
                )
    }

    override fun getMultiAccountStatus() = multiAccount

    /**
     * Passes 0 free slots when availability has not arrived yet.
     */
    override fun openToClientsList() {
        val data = this.view.lessonData
        val availableSlots = this.lessonAvailableInfo?.availableSlots ?: 0
        router.openClientsList(data, availableSlots, this.view?.buttonStatus)
    }

    /**
     * Parses the date with DateFormatterJson and reformats it as day plus full month name in the
     * Russian locale.
     */
    private fun prepareDate(dateString: String): String {
        val dateFormatter = SimpleDateFormat("dd MMMM", Locale("ru", "RU"))
        return changeDateFormat(dateString, DateFormatterJson, dateFormatter)
    }

    /**
     * For an authenticated user the button stays disabled until record status and availability
     * answer; a guest gets the finished or enroll button at once. Availability is requested only
     * when authenticated, so for guests the clients panel is never drawn from this path.
     */
    override fun requestData() {
        getMultiAccountUsers()
        requestTeam()
        if (User.getInstance().isAuthenticated()) {
            this.view.showAppointmentButtonDisabled()
            interactor.requestRecordStatus(this.view.lessonData.appointmentId)
        } else {
            if (view.isLessonFinished) view.showAppointmentButton(LessonDescriptionSettings.LESSON_FINISHED)
            else view.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
        }
        if (User.getInstance().isAuthenticated())
            interactor.isLessonAvailable(this.view.lessonData.appointmentId, this.view.lessonData.date)
        getRecordedClients()
        view.showAvailableSlotsLoadingAnimation()
    }

    /**
     * A non-empty cached team is filtered directly; otherwise employees are loaded, the full list
     * is cached, matched on the computation thread and the result delivered on the main thread.
     */
    private fun requestTeam() {
        if(teamStorage.getTeamList().isEmpty()) {
            employeesInteractor.getEmployees(cacheMode = CacheMode.DEFAULT)
                .observeOn(Schedulers.computation())
                .map { employees ->
                    this.teamStorage.setNewTeam(employees)
                    // Employees with an empty coachId are excluded, so an empty view coachId never
                    // matches anyone.
                    employees.filter { it.coachId.isNotEmpty() && it.coachId == this.view?.coachId }

                }
                .filter { it.isNotEmpty() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithErrorLogConsumer {
                    // The preceding filter drops empty results, so on the network path this runs
                    // only with at least one match and never disables the coach item.
                    this.view?.coachItemEnable(it.isNotEmpty())
                    it.firstOrNull()?.let { item ->
                        coachData = item
                    }
                }
        } else {
            // Here an empty match both disables the coach item and clears coachData to null.
            teamStorage.getTeamList().filter { it.coachId.isNotEmpty() && it.coachId == this.view?.coachId }.apply {
                view?.coachItemEnable(this.isNotEmpty())
                coachData = firstOrNull()
            }
        }
    }

    /**
     * With the clients feature off only the skeleton is hidden; a finished lesson shows the
     * finished block; a guest just hides the skeleton. A NullPointerException raised while the
     * request is set up is caught and printed, while stream errors go to onError.
     */
    override fun getRecordedClients() {
        try {
            if (!CommunitySettings.SHOW_CLIENTS_GROUP_LESSON) {
                this.view?.hideSkeleton()
            } else {
                this.view?.let { currentViewInstance ->
                    if (!currentViewInstance.isLessonFinished) {
                        if (User.getInstance().isAuthenticated()) {
                            // The lesson date is formatted with DateFormatterJson before being
                            // sent with the appointment id.
                            val date = DateFormatterJson.format(this.view.lessonData.date)
                            interactor.getRecordedClients(this.view.lessonData.appointmentId, date)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(
                                    onNext = {
                                        this.recordedClientsStorage.setNewClients(it.clients)
                                        setRecordedClients(it.clients.toMutableList())
                                    },
                                    onError = {
                                        this.view?.hideSkeleton()
                                        ErrorHandler().handle(it)
                                    }
                                )
                        } else {
                            currentViewInstance.hideSkeleton()
                        }
                    } else {
                        currentViewInstance.showLessonFinishedBlock()
                    }
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the response, then draws the slot count and one button: no entry, payment, no slots
     * with waiting list, finished, family enroll or plain enroll. A lessonData availability of -1
     * hides the button and shows the no-entry clients view before anything else.
     */
    override fun receivedLessonAvailable(lessonAvailable: LessonAvailable) {
        view?.hideRefreshProgressBar()
        setLessonAvailableInfo(lessonAvailable)

        view?.let { viewInstance ->
            if (viewInstance.lessonData.availability == -1) {
                viewInstance.hideAppointmentButton()
                viewInstance.showRecordedClientsViewNoEntry(true)
                return
            }
            val lessonData = viewInstance.lessonData
            //Показываем количество доступных слотов
            if (lessonAvailable.availableSlots != LessonAvailable.AVAILABILITY_UNLIMITED && lessonData.availability != -1) {
                viewInstance.showAvailableSlots(lessonAvailable.availableSlots)
            }

            // For an unknown count the lesson's own availability value is shown instead of the
            // server figure.
            if (lessonAvailable.availableSlots == LessonAvailable.AVAILABILITY_UNKNOWN && lessonData.availability != -1) {
                viewInstance.showAvailableSlots(lessonData.availability)
            }

            //Показываем кнопку платной или бесплатной записи
            lessonStatus?.let {
                // An already recorded user keeps the record info; no button or error text below is
                // drawn.
                if (it.entry) return
            }

            if (lessonData.availability == -1 && !lessonData.pay && lessonAvailable.shouldHideAppointmentButton) {
                viewInstance.makeAppointmentButtonNoEntry()
                return
            }

            // A paid lesson with free places gets a payment button, e.g. price 500 with 3 slots;
            // zero slots shows the no-slots button with waiting-list flags regardless of price.
            if (lessonAvailable.price > 0 && lessonAvailable.availableSlots != 0) {
                viewInstance.showPaymentButton(lessonAvailable.price)
            } else if (lessonAvailable.availableSlots == 0) {
                viewInstance.showAppointmentButton(
                    LessonDescriptionSettings.NO_SLOTS_AVAILABLE,
                    lessonAvailable.isWaitingListAvailable,
                    lessonAvailable.clientInWaitingList
                )
            } else {
                // A non-empty errorMessage becomes the button title in place of the enroll title.
                val buttonTitle = if (lessonAvailable.errorMessage.isEmpty()) {
                    LessonDescriptionSettings.ENROLL_LESSON
                } else {
                    lessonAvailable.errorMessage
                }

                if (viewInstance.isLessonFinished) {
                    viewInstance.showAppointmentButton(
                        LessonDescriptionSettings.LESSON_FINISHED
                    )
                } else {
                    // For family accounts the multi-account enroll title replaces buttonTitle,
                    // including any error title.
                    when (multiAccount) {
                        true -> viewInstance.showAppointmentButton(
                            LessonDescriptionSettings.ENROLL_LESSON_IF_MULTIACCOUNT
                        )
                        false -> viewInstance.showAppointmentButton(
                            buttonTitle
                        )
                    }
                }
            }

            // The finished-lessons error code disables the button that was just drawn and skips
            // the full error text.
            if (lessonAvailable.errorCode == LessonDescriptionSettings.LESSONS_FINISHED_ERROR_CODE) {
                viewInstance.showAppointmentButtonDisabled()
                return
            }

            // Full error text is shown unless it equals the common error message constant, in
            // which case the text block is hidden.
            if (lessonAvailable.errorMessageFull != Settings.COMMON_ERROR_MESSAGE) {
                view?.showErrorMessageFull(lessonAvailable.errorMessageFull)
            } else {
                view?.hideErrorMessageFullText()
            }

            // A guest always ends up with the enroll button, which leads to login in
            // subscribeClicked.
            if (!User.getInstance().isAuthenticated()) {
                viewInstance.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
            }
        }
    }

    override fun userNotauthorized() {
        view?.hideProgressBar()
        view?.showAppointmentButton(LessonDescriptionSettings.ENROLL_LESSON)
    }

    /**
     * Only stores the status and shows record info; button drawing is left to
     * receivedLessonAvailable, which reads this status.
     */
    override fun receivedLessonStatus(lessonStatus: LessonStatus) {
        this.lessonStatus = lessonStatus
        if (lessonStatus.entry) {
            view?.showRecordInfo()
        }
    }

    /**
     * Guests go to login; family accounts go to the family enroll screen and the button is
     * re-enabled; single accounts need access, then confirm an agreement when its text is
     * non-empty; without access the full error is shown.
     */
    override fun subscribeClicked() {
        if (!User.getInstance().isAuthenticated()) {
            router.openLogin()
        } else {
            if (multiAccount) {
                router.openFamilySubscribe(this.view.lessonData , this.view.userToken)
                this.view?.enableSubscribeButton(true)
            } else {
                lessonAvailableInfo?.let {
                    if (it.access) {
                        if (it.agreementText.isNotEmpty()) {
                            showAgreementDialog(it.agreementText)
                        } else {
                            subscribe()
                        }
                    } else {
                        showFullError()
                    }
                }
            }
        }
    }

    /**
     * Only the positive button enrolls; the cancel button closes the dialog without a request.
     */
    private fun showAgreementDialog(agreementText: String) {
        view?.showDialog(
            title = "",
            message = agreementText,
            listener = DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        subscribe()
                    }
                }
            },
            negativeButton = resourcesProvider.getString(R.string.cancel)
        )
    }

    /**
     * Re-enables the subscribe button after the error is shown so the user can try again.
     */
    override fun errorClicked() {
        showFullError()
        view?.enableSubscribeButton(true)
    }

    /**
     * An empty full error text falls back to the generic error message.
     */
    private fun showFullError() {
        this.lessonAvailableInfo?.let {
            if (it.errorMessageFull.isEmpty()) {
                view.showCommonErrorMessage()
            } else {
                view.showDialog(message = it.errorMessageFull)
            }
        }
    }

    /**
     * Looks up the user's purchased services for the lesson's service; an error or an empty
     * product list opens the service description, otherwise the mapped category tree opens the
     * category screen.
     */
    override fun openServiceDescription(callback: OnBuyClickListener) {
        view?.showProgressBar()

        val serviceId = view?.lessonData?.serviceId ?: ""

        interactor.getPurchasedServices(serviceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    view?.hideProgressBar()
                    ErrorHandler().handle(it)
                    purchasedServicesHasNotBeenReceived(callback)
                },
                onNext = {
                    view?.hideProgressBar()
                    if (it.products.isNullOrEmpty()) {
                        purchasedServicesHasNotBeenReceived(callback)
                    } else {
                        val categoryData = mapCategoryData(it)
                        val coachId = view.coachId ?: ""
                        val appointment = view?.lessonData?.appointmentId ?: ""
                        router.openCategoryFragment(
                            categoryData,
                            coachId,
                            appointment
                        )
                    }
                }
            )
    }

    /**
     * Missing view values are passed as empty strings.
     */
    private fun purchasedServicesHasNotBeenReceived(callback: OnBuyClickListener) {
        val serviceId = view?.lessonData?.serviceId ?: ""
        val coachId = view?.coachId ?: ""
        val name = view?.lessonData?.name ?: ""
        val description = view?.lessonData?.description ?: ""
        val appointment = view?.lessonData?.appointmentId ?: ""

        router.openServiceDescription(
            serviceId,
            callback,
            coachId,
            name,
            description,
            appointment
        )
    }

    /**
     * Recurses through child categories, so the whole tree is mapped; null name, children,
     * products or image become empty values.
     */
    private fun mapCategoryData(category: CategoryDto): CategoryData {
        val categoryName = category.category ?: ""
        val childListData =
            category.childCategories?.map { mapCategoryData(it) } ?: emptyList()
        val products = category.products?.map { mapProduct(it) } ?: emptyList()
        val imageUrl = category.imageUrl ?: ""

        return CategoryData(categoryName, childListData, products, imageUrl)
    }

    /**
     * Null fields become empty strings, false or 0f; the old price is formatted through
     * BalanceFormatter from its string form, and isSendToFamily is always false here.
     */
    private fun mapProduct(productDto: ProductDto): ProductData {

        val id = productDto.id ?: ""

        val name = productDto.name ?: ""

        val description = productDto.description ?: ""

        val needVerification = productDto.needVerification ?: false

        val category = productDto.category ?: ""

        val imageUrl = productDto.imageUrl ?: ""

        val duration = productDto.duration ?: ""

        val formattedOldPrice = BalanceFormatter().formatBalance(productDto.oldPrice?.toString())

        val price = productDto.price ?: 0f

        val isMembership = productDto.isMembership ?: false

        val isRecurrent = productDto.isRecurrent ?: false

        val isPromotion = productDto.isPromotion ?: false
        val isSendToFamily = false

        val employees = productDto.employees ?: emptyList()

        val tin = productDto.tin ?: ""

        return ProductData(
            id,
            name,
            description,
            needVerification,
            category,
            imageUrl,
            duration,
            formattedOldPrice,
            price,
            isMembership = isMembership,
            isRecurrent = isRecurrent,
            isPromotion = isPromotion,
            isSendToFamily =  isSendToFamily,
            employees = employees,
            tin = tin
        )
    }

    /**
     * The progress bar shown here is hidden by whichever output callback above answers, as each of
     * them calls hideProgressBar.
     */
    fun subscribe() {
        view.showProgressBar()
        interactor.subscribe(this.view.lessonData)
    }

    /**
     * Does nothing until availability has arrived, since the price comes from it. The payment item
     * carries the lesson name, a dated description, the service id and the appointment id as JSON
     * under group_appointment_id.
     */
    override fun buyClicked() {
        this.lessonAvailableInfo?.let { lessonAvailableInfo ->
            val lessonData = this.view.lessonData
            val coachId = lessonData.trainer?.crmId
            val paymentDescription = resourcesProvider.getString(
                R.string.schedule_lesson_descr_description_with_arguments,
                lessonData.dateFormatted,
                lessonData.startTime,
                lessonData.endTime,
                lessonData.trainer?.name ?: ""
            )
            Log.d("lessons", "item-description = $paymentDescription")

            val additionalInfo = JSONObject().apply {
                put("group_appointment_id", lessonData.appointmentId)
            }

            val item = PrePaymentData(
                OperationType.GROUP_LESSON,
                lessonData.name,
                paymentDescription,
                lessonData.serviceId,
                lessonAvailableInfo.price,
                lessonData.coachId,
                false,
                false,
                "",
                additionalInfo.toString()
            )
            this.router.openPrePayment(item)
        }
    }

    /**
     * Passes the lesson's name, date and times to the view to create a calendar event.
     */
    override fun calendarClicked() {
        this.view?.lessonData?.let { lesson ->
            view?.addToCalendar(
                lesson.name,
                lesson.date,
                lesson.startTime,
                lesson.endTime
            )
        }
    }

    /**
     * The outcome comes back through lessonCancelled or lessonCancelError.
     */
    override fun cancelClicked() {
        this.view.showProgressBar()
        interactor.cancelLessonRecord(this.view.lessonData.appointmentId)
    }

    /**
     * Called with the club name after shareClicked asks the interactor for it; builds the
     * invitation text with the date via MonthNameAndDateFormatter.
     */
    override fun clubNameReceived(clubName: String) {
        val lessonData = this.view.lessonData
        val message = resourcesProvider.getString(
            R.string.schedule_lesson_descr_description_invite_with_arguments,
            lessonData.name,
            MonthNameAndDateFormatter.format(lessonData.date),
            lessonData.startTime,
            clubName
        )
        this.view.showShareDialog(message)
    }

    override fun shareClicked() {
        interactor.getClubName()
    }

    /**
     * Shows the server message, or a default text with the lesson name when it is null, and
     * switches the waiting-list button to its enrolled state; any error shows the generic message.
     */
    override fun enrollToWaitingList() {
        view?.showProgressBar()
        interactor.enrollToWaitingList(view.lessonData.appointmentId)
            .subscribeBy(
                onNext = { result ->
                    view?.hideProgressBar()
                    view?.showDialog(message = result.message ?: ZalviTixApp.appContext.getString(R.string.enroll_to_waiting_list_success_default_text, view?.lessonData?.name ?: ""))
                    view?.changeWaitingListBtnState(true)
                },
                onError = { error ->
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                }
            )
    }

    /**
     * Mirrors enrollToWaitingList but switches the waiting-list button back to its not-enrolled
     * state.
     */
    override fun leaveWaitingList() {
        view?.showProgressBar()
        interactor.leaveWaitingList(view.lessonData.appointmentId)
            .subscribeBy(
                onNext = { result ->
                    view?.hideProgressBar()
                    view?.showDialog(message = result.message ?: ZalviTixApp.appContext.getString(R.string.leave_waiting_list_success_default_text, view?.lessonData?.name ?: ""))
                    view?.changeWaitingListBtnState(false)
                },
                onError = { error ->
                    view?.hideProgressBar()
                    view?.showCommonErrorMessage()
                }
            )
    }

    // The recorded clients view is updated only once both the availability info and the client list have arrived
    private fun setLessonAvailableInfo(value: LessonAvailable?) {
        lessonAvailableInfo = value
        isLessonAvailableInfoReceived = true
        if (isRecordedClientsReceived) {
            // A null value is drawn with AVAILABILITY_UNKNOWN as the slot count.
            view?.updateRecordedClientsView(recordedClients, value?.availableSlots ?: LessonAvailable.AVAILABILITY_UNKNOWN)
        }
    }

    /**
     * If clients arrive first, they are stored and wait here until setLessonAvailableInfo sets its
     * flag and draws them with the slot count.
     */
    private fun setRecordedClients(value: MutableList<ClientDto>) {
        recordedClients = value
        isRecordedClientsReceived = true
        if (isLessonAvailableInfoReceived) {
            view?.updateRecordedClientsView(value, lessonAvailableInfo?.availableSlots ?: LessonAvailable.AVAILABILITY_UNKNOWN)
        }
    }
}
