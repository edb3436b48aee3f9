/*
 * Shows the client's scheduled lessons in a home-screen block, optionally led by a card that opens
 * the sign-up choice. initPresenter builds the presenter through MoreTrainingsBlockAssembler;
 * requestData and softRequestData both call getTrainings, and the answer comes back through
 * showTrainings, which builds the adapter list and the empty placeholder. A tap on a lesson goes
 * to openTraining, which opens a personal appointment screen or a group lesson screen chosen by
 * Settings.DESIGN. Anonymous users are sent to login from the sign-up card and the expand arrow.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.blocks.more_items_collection.MoreItemsCollectionBlock
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.items.AddTrainingItem
import bramerex.ru.zalvitix.blocks.more_items_collection.trainings_block.presenter.MoreTrainingsBlockPresenter
import bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData
import bramerex.ru.zalvitix.databinding.TrainingsBlockItemBinding
import bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view.ChooseTrainingTypeFragment
import bramerex.ru.zalvitix.ui.BottomSheetMode
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.app.app_data_parse.model.entity.TypeDesign
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.lesson_description.view.LessonDescriptionFragment2
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.model.PersonalLessonDescriptionData
import bramerex.ru.zalvitix.modules.schedule.personal_lesson_description.view.PersonalLessonDescriptionFragment
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TrainerData
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonsMapperImpl
import bramerex.ru.zalvitix.util.DateFormatterJson
import bramerex.ru.zalvitix.util.MonthNameAndDateFormatter
import java.util.Date

/**
 * "My lessons" on the home screen: the lessons the client is signed up for, a card to sign up
 * for a new one; a lesson opens its details, the title the list of the client's lessons (type 21).
 */
class MoreTrainingsBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MoreItemsCollectionBlock(context, attrs), MoreTrainingsBlockView {

    companion object {
        /**
         * Passed to navigate from the expand arrow, for signed-in users only.
         */
        private const val MY_TRAININGS = 21
    }

    /**
     * Set in initPresenter; requesting data before it throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MoreTrainingsBlockPresenter

    init {
        binding.titleTextView.text = context.getString(R.string.my_trainings_button_title)
    }

    override fun mapAdapter(adapter: LastAdapter) {
        // The sign-up card has no bind step; a tap opens the training type choice in a half-screen
        // sheet for a signed-in user and login otherwise.
        adapter.map<AddTrainingItem>(R.layout.add_training_item) {
            onClick {
                if (User.instance.isAuthenticated()) {
                    showFragmentInPullUp(ChooseTrainingTypeFragment.newInstance(BottomSheetMode.HalfScreenMode))
                } else {
                    openLogin()
                }
            }
        }
        adapter.map<TrainingData>(R.layout.trainings_block_item, BR.lesson) {
            onBind {
                val training = list[it.adapterPosition] as TrainingData
                val itemBinding = it.binding as TrainingsBlockItemBinding
                itemBinding.trainingName.text = training.name
                // Joins date, start and end, e.g. start 10:00 and end 11:00 give "<date> 10:00 -
                // 11:00".
                itemBinding.trainingDetails.text = "${training.date} ${training.startTime} - ${training.endTime}"
                // trim drops the spare space when a part is empty, e.g. name "A" with an empty
                // last name gives "A".
                itemBinding.trainerName.text = "${training.coach.name} ${training.coach.lastName}".trim()
                itemBinding.additionalText.text = training.place
                // approvedCard is visible only when isApproved is false.
                itemBinding.approvedCard.visibility = if (training.isApproved) View.GONE else View.VISIBLE
                // Glide loads the coach photo cropped to a circle, showing the placeholder until
                // the image arrives.
                Glide.with(context)
                    .load(training.coach.image)
                    .placeholder(R.drawable.avatar_placeholder)
                    .circleCrop()
                    .into(itemBinding.trainerAvatar)
            }
            onClick {
                // Position lookup in the shared list; the cast holds because this mapping handles
                // only TrainingData.
                openTraining(list[it.adapterPosition] as TrainingData)
            }
        }
    }

    /** A training opens its details: a personal appointment's, or the group lesson's screen of the design. */
    private fun openTraining(training: TrainingData) {
        val navigator = getFragmentNavigatorInstance()
        // Personal appointments are recognised only by type equal to
        // ScheduledLessonsMapperImpl.TYPE_PERSONAL; any other type takes the group lesson path
        // below.
        if (training.type == ScheduledLessonsMapperImpl.TYPE_PERSONAL) {
            // Fifteen values are passed by position, so their order must match the
            // PersonalLessonDescriptionData constructor; the date is parsed and then formatted as
            // month name and day.
            val data = PersonalLessonDescriptionData(
                training.coach.name, training.coach.lastName, training.coach.crmId, training.coach.image,
                training.description, training.coach.position, training.name, training.startTime, training.endTime,
                training.appointmentId, MonthNameAndDateFormatter.format(parseDate(training.date)), training.place,
                training.color, training.isApproved, training.type
            )
            navigator.changeFragment(PersonalLessonDescriptionFragment.newInstance(data, false))
            // Returns so the group lesson screen is not opened as well.
            return
        }
        // Parsed once and reused for date and dateFormatted, so both show the same day.
        val date = parseDate(training.date)
        val lesson = TimeTableLessonData().apply {
            name = training.name
            startTime = training.startTime
            endTime = training.endTime
            place = training.place
            description = training.description
            this.date = date
            dateFormatted = MonthNameAndDateFormatter.format(date)
            coachId = training.coach.crmId
            // The trainer's display name is the same trimmed join of first and last name as on the
            // card.
            trainer = TrainerData(training.coach.crmId, "${training.coach.name} ${training.coach.lastName}".trim(),
                training.coach.name, training.coach.lastName, training.coach.position, training.coach.image, "")
            color = training.color
            // Names differ here: commercial feeds pay and clientRecorded feeds appointment.
            pay = training.commercial
            availability = training.availability
            serviceId = training.serviceId
            appointmentId = training.appointmentId
            appointment = training.clientRecorded
        }
        // TypeDesign.OLD opens LessonDescriptionFragment, any other design
        // LessonDescriptionFragment2, both with the same lesson data.
        navigator.changeFragment(
            if (Settings.DESIGN == TypeDesign.OLD) LessonDescriptionFragment.newInstance(lesson)
            else LessonDescriptionFragment2.newInstance(lesson)
        )
    }

    /**
     * Never throws: a parse failure or a null result gives the current time, so an unreadable date
     * shows as today.
     */
    private fun parseDate(date: String): Date = try { DateFormatterJson.parse(date) ?: Date() } catch (e: Exception) { Date() }

    override fun initialize(item: BaseItem) {
        super.initialize(item)
        binding.listExpand.setOnClickListenerHaptic {
            // Anonymous users go to login instead of the lessons list.
            if (User.instance.isAuthenticated()) navigate(MY_TRAININGS) else openLogin()
        }
        // Visible when at least one of the two sign-up settings is true, the same condition that
        // adds the sign-up card in showTrainings.
        binding.enrollButton.visibility = if (Settings.SHOW_GROUP_LESSON_SUBSCRIBE_BUTTON ||
            Settings.SHOW_PERSONAL_LESSON_SUBSCRIBE_BUTTON) View.VISIBLE else View.GONE
        // Opens the same half-screen training type choice as the sign-up card.
        binding.enrollButton.setOnClickListenerHaptic {
            showFragmentInPullUp(ChooseTrainingTypeFragment.newInstance(BottomSheetMode.HalfScreenMode))
        }
    }

    override fun initPresenter() {
        presenter = MoreTrainingsBlockAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.getTrainings()
    }

    override fun softRequestData() {
        presenter.getTrainings()
    }

    override fun showTrainings(trainings: List<TrainingData>) {
        // Typed as Any so the sign-up card and lessons share one adapter list.
        val data = mutableListOf<Any>()
        // Example: with only personal sign-up on and two lessons, the list holds the card first
        // and then both lessons, three items in all.
        if (Settings.SHOW_PERSONAL_LESSON_SUBSCRIBE_BUTTON || Settings.SHOW_GROUP_LESSON_SUBSCRIBE_BUTTON) {
            data.add(AddTrainingItem())
        }
        data.addAll(trainings)
        // The placeholder depends on the lessons alone, so it shows beside the sign-up card when
        // there are none.
        binding.noLessonsContainer.visibility = if (trainings.isEmpty()) View.VISIBLE else View.GONE
        showData(data)
        // Loading ends for every result, including the empty list the presenter sends on error or
        // for an anonymous user.
        setFinishedLoading(true)
        hideBlockSkeleton()
    }

    override fun hideBlockSkeleton() {
        recyclerViewSkeleton.hide()
        titleSkeleton.hide()
    }
}
