/*
 * Shows the user's scheduled lessons and bookings in a RecyclerView fed by a LastAdapter over one
 * mutable list. initPresenter assembles the presenter, and requestData shows a loading screen and
 * asks it for lessons. The presenter then calls back showPersonalLessons, showNetworkError or
 * addErrorWithMessageScreen. showPersonalLessons refills the shared list in place and notifies the
 * adapter, or shows an error screen whose buttons lead back to the presenter or the navigator.
 * Each item class maps to its own layout, and its onCreate hook styles the row from the item at
 * the holder's adapter position.
 */
package bramerex.ru.zalvitix.modules.scheduled_lessons.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.nitrico.lastadapter.LastAdapter
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentBookingItemBinding
import bramerex.ru.zalvitix.databinding.ComponentHeaderItem2Binding
import bramerex.ru.zalvitix.databinding.ComponentLessonGroupItemBinding
import bramerex.ru.zalvitix.databinding.ComponentLessonPersonalItemBinding
import bramerex.ru.zalvitix.databinding.ScheduledLessonsFragmentBinding
import bramerex.ru.zalvitix.modules.scheduled_lessons.ScheduledLessonsAssembler2
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.ScheduledLessonsPresenter
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.BookingItem
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.GroupLessonItem
import bramerex.ru.zalvitix.modules.scheduled_lessons.presenter.item.PersonalLessonItem
import bramerex.ru.zalvitix.modules.team.personal_appointment.PersonalAppointmentSettings
import bramerex.ru.zalvitix.modules.team.team.TeamSettings
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.FullDividerItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem2
import bramerex.ru.zalvitix.util.checkIsRentBlockHas
import bramerex.ru.zalvitix.util.UIUtils

class ScheduledLessonsFragment2 : BaseFragment<ScheduledLessonsPresenter>(), ScheduledLessonsView  {

  /**
   * Handed to the adapter by reference, so showPersonalLessons clears and refills this same
   * instance rather than assigning a new list.
   */
  private val list = mutableListOf<Any>()
  /**
   * Each map call ties an item class to a layout, and every layout receives its item through the
   * BR.item binding variable.
   */
  private val adapter = LastAdapter(list, BR.item).apply {
    map <FullDividerItem>(R.layout.component_scheduled_divider)
    map <EmptySpaceItem>(R.layout.component_empty_space)
    map <HeaderItem2, ComponentHeaderItem2Binding>(R.layout.component_header_item2) {
      onCreate {
        // When the fragment has no context, the header keeps the text color set in its layout.
        context?.let { context ->
          it.binding.apply {
            header2.setTextColor(ContextCompat.getColor(context, R.color.textDayBlack400NightWhite500))
          }
        }
      }
    }
    map <PersonalLessonItem, ComponentLessonPersonalItemBinding>(R.layout.component_lesson_personal_item) {
      onCreate { 
        // The row's item is read from the shared list by the holder's adapter position and cast to
        // the class this mapping handles.
        val item = list[it.adapterPosition] as PersonalLessonItem
          it.binding.apply {
              item.let {
                  // The card is shown on every personal row. Unapproved lessons replace its text
                  // with the request title and switch its background to the error color, while
                  // approved ones keep the layout's text.
                  approvedCard.visibility = View.VISIBLE
                  if (!it.isApproved) {
                      isApprovedCardText.text = getString(R.string.personal_lesson_description_title_request)
                      approvedCard.setCardBackgroundColor(
                              resources.getColor(R.color.lesson_desc_error_message_full_text_color)
                                                         )

                  }
              }
              // An empty color string leaves the drawable as laid out. A value such as "#FF8800"
              // is parsed, and a string Color.parseColor rejects falls back to
              // Settings.COLOR_PRIMARY.
              if (item.color.isNotEmpty()) {
                  try {
                      UIUtils.setColorDrawable(Color.parseColor(item.color), colorLessonImageView.background)
                  } catch (e: Exception) {
                      UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, colorLessonImageView.background)
                  }
              }
              // A userCrmId of exactly "0" hides the lesson type, teacher and place views.
              if (item.userCrmId == "0") {
                  lessonType.visibility = View.GONE
                  teacherTextView.visibility = View.GONE
                  placeTextView.visibility = View.GONE
                  lessonPlaceImageView.visibility = View.GONE
              }
          }
      }
      // The item is looked up again at click time, so the click uses the list contents current at
      // that moment.
      onClick { presenter.personalLessonClicked(list[it.adapterPosition] as PersonalLessonItem) }
    }
    map <GroupLessonItem, ComponentLessonGroupItemBinding>(R.layout.component_lesson_group_item) {
      onCreate {
          val item = list[it.adapterPosition] as GroupLessonItem
          it.binding.apply {
              item.let {
                  // Group rows use the same approval handling as personal rows but have no
                  // userCrmId check.
                  approvedCard.visibility = View.VISIBLE
                  if (!it.isApproved) {
                      isApprovedCardText.text = getString(R.string.personal_lesson_description_title_request)
                      approvedCard.setCardBackgroundColor(
                              resources.getColor(R.color.lesson_desc_error_message_full_text_color)
                                                         )

                  }
              }
              if (item.color.isNotEmpty()) {
                  try {
                      UIUtils.setColorDrawable(Color.parseColor(item.color), colorLessonImageView.background)
                  } catch (e: Exception) {
                      UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, colorLessonImageView.background)
                  }
              }
          }
      }
      onClick { presenter.groupLessonClicked(list[it.adapterPosition] as GroupLessonItem) }
    }

    map <BookingItem, ComponentBookingItemBinding>(R.layout.component_booking_item) {
        onCreate {
            val item = list[it.adapterPosition] as BookingItem

            it.binding.apply {
                // Booking rows use INVISIBLE rather than GONE, so the hidden type, teacher and
                // place views still take up their space and the row keeps its height.
                lessonType.visibility = View.INVISIBLE
                teacherTextView.visibility = View.INVISIBLE

                lessonPlaceImageView.visibility = View.INVISIBLE
                placeTextView.visibility = View.INVISIBLE

                if (item.color.isNotEmpty()) {
                    try {
                        UIUtils.setColorDrawable(Color.parseColor(item.color), colorLessonImageView.background)
                    } catch (e: Exception) {
                        UIUtils.setColorDrawable(Settings.COLOR_PRIMARY, colorLessonImageView.background)
                    }
                }
            }
        }
    }
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
    binding = ScheduledLessonsFragmentBinding.inflate(inflater)
    return binding.root
  }

  override fun initPresenter() {
    ScheduledLessonsAssembler2().assemble(this)
  }

  override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
    super.initViewsKotlin(view, savedInstanceState)
    // Binds the adapter to the fragment's recycler view. This needs binding, so it must run after
    // createView.
    adapter.into(binding.recyclerView)
    // The title and back button are set only when checkIsRentBlockHas returns false. In the client
    // app, a non-empty configured title wins over the history title string, and other apps get the
    // services title.
    if (!checkIsRentBlockHas()) {
      if (Settings.IS_CLIENT_APPLICATION)
        if (PersonalAppointmentSettings.SCHEDULED_LESSONS_SCREEN_TITLE.isNotEmpty()) {
          setToolbarTitle(PersonalAppointmentSettings.SCHEDULED_LESSONS_SCREEN_TITLE)
        } else {
          setToolbarTitle(requireContext().getString(R.string.client_trainings_history_title_text))
        } else
        setToolbarTitle(getString(R.string.scheduled_lessons_title_services))
      showToolbarBackButton(true)
    }
  }

  override fun requestData() {
    // The loading screen goes up before the presenter request, and the presenter's callbacks then
    // replace it with data or an error.
    addLoadingScreen()
    presenter.requestLessons()
  }

  override fun showPersonalLessons(data: List<Any>) {
    // Any earlier error screen is removed before new data or a new error is shown.
    removeErrorScreen()
    // An empty result leaves the old rows in the list and shows the empty-state screen instead. In
    // the client app, the sign-up button appears only if either subscribe-button setting is true.
    if (data.isNotEmpty()) {
      list.clear()
      list.addAll(data)
      adapter.notifyDataSetChanged()
    } else {
        if (Settings.IS_CLIENT_APPLICATION) {
            addErrorScreen("", getString(R.string.scheduled_lessons_error_not_services),
                    R.drawable.ic_calendar, null, null, getString(R.string.btn_sign_up_content_description), infoButton = { presenter.openFaq() },
                    navigateButton = if (Settings.SHOW_GROUP_LESSON_SUBSCRIBE_BUTTON || Settings.SHOW_PERSONAL_LESSON_SUBSCRIBE_BUTTON) {
                        { checkIsPersonalTrainingAvailableAndOpenNext() }
                    } else null)
        } else
            addErrorScreen("", getString(R.string.scheduled_lessons_error_not_services),
                R.drawable.ic_calendar,
                infoButton = { presenter.openFaq() }
            )
    }
  }

  override fun showNetworkError() {
    removeErrorScreen()
    // Passing null as the first argument here, unlike the empty string used for the empty state,
    // goes with the no-internet message and the wifi-off icon.
    addErrorScreen(null, getString(R.string.shedule_timetable_no_internet_connection),
        R.drawable.ic_wifi_off)
  }

  override fun addErrorWithMessageScreen(message: String) {
      removeErrorScreen()
      // The presenter's message is shown as given, with the calendar icon and a FAQ button.
      addErrorScreen(null, message, R.drawable.ic_calendar,
              infoButton = { presenter.openFaq() })
  }

    private fun checkIsPersonalTrainingAvailableAndOpenNext() {

        // Clients allowed to enroll with a coach go to training selection through the presenter,
        // and everyone else goes to the schedule screen.
        if (TeamSettings.CLIENT_CAN_ENROLL_TO_COACH)
            presenter.openChooseTraining()
        else {
            fragmentNavigator.navigateToSchedule()
        }
    }

  /**
   * Assigned in createView. Reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: ScheduledLessonsFragmentBinding
}
