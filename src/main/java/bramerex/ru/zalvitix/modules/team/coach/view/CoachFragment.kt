/*
 * Shows one trainer's profile screen. The trainer comes either as a CoachData in the fragment
 * arguments or, when only an id is given, from presenter.loadTrainer; showTrainer writes the
 * result back into the arguments and redraws the screen. TeamSettings flags decide which toolbar
 * buttons, rating widgets and action buttons appear, and every tap is forwarded to the presenter.
 * The rating bottom sheet is built on first use, bound to the presenter, and then cancelled and
 * dropped in onDestroyView.
 */
package bramerex.ru.zalvitix.modules.team.coach.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yandex.metrica.YandexMetrica
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.analytics.MetricaEvent
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.BottomSheetCoachRatingBinding
import bramerex.ru.zalvitix.databinding.TeamCoachFragmentV2Binding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.modules.team.coach.CoachAssembler
import bramerex.ru.zalvitix.modules.team.coach.presenter.CoachPresenter
import bramerex.ru.zalvitix.modules.team.team.TeamSettings
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.user.User
import bramerex.ru.zalvitix.util.CommonUtils
import bramerex.ru.zalvitix.util.gone
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic
import bramerex.ru.zalvitix.util.visible

class CoachFragment : BaseFragment<CoachPresenter>(), CoachView {
  private lateinit var binding: TeamCoachFragmentV2Binding
  /**
   * Built on the first showBottomSheetDialog call and reused after that; it is reset to null when
   * the view is destroyed, so the next view builds a new sheet from its own context.
   */
  private var bottomSheetDialog: BottomSheetDialog? = null

  override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
    binding = TeamCoachFragmentV2Binding.inflate(inflater, container, false)
    return binding.root
  }

  override fun initPresenter() {
    CoachAssembler().assemble(this)
  }

  private fun isHtml(str: String): Boolean {
    return str.contains("<SPAN") || str.contains("<span")
  }

  override fun getCoach(): CoachData {
    // Falls back to a default-constructed CoachData when no coach argument exists, as with the
    // id-only factory, so callers never get null.
    return arguments?.getParcelable<CoachData>(COACH_ARG) ?: CoachData()
  }

  override fun getScreenName(): String? {
    return getString(R.string.team_coach_title_trainers)
  }

  override fun showTrainer(coachData: CoachData) {
    // Storing the loaded data in the arguments means later getCoach calls, such as the share click
    // and getTrainerId, see the loaded trainer instead of the empty default.
    arguments?.putParcelable(COACH_ARG, coachData)
    setTrainerInfo(coachData)
  }

  private fun setTrainerInfo(coach: CoachData) {
    // The call button is added only when the trainer has a phone number and the setting allows it.
    if (coach.phone.isNotEmpty() && TeamSettings.SHOW_TRAINER_PHONE_BUTTON) {
      val phoneButton = ImageView(context).also {
        it.setImageResource(R.drawable.ic_call_vector)
      }
      addViewToToolbar(phoneButton)
      phoneButton.setOnClickListenerHaptic { presenter.phoneClicked() }
    }

    binding.aboutTrainer.visibility = if (coach.description.isBlank()) View.GONE else View.VISIBLE

    binding.name.text = coach.getDisplayName()
    binding.position.text = coach.position
    // Newlines become <br> because HTML parsing treats raw newlines as ordinary whitespace; flag 0
    // is the legacy parsing mode.
    binding.description.text = Html.fromHtml(coach.description.replace("\n", "<br>"), 0)

    binding.workHours.text = coach.workHours
    initRating(coach)
    // Both a null and an empty workHours string hide the whole work-hours group.
    if (TextUtils.isEmpty(coach.workHours)) {
      binding.workHoursGroup.visibility = View.GONE
    } else {
      binding.workHoursGroup.visibility = View.VISIBLE
    }
    loadPhoto(coach)

    // The rating sheet opens by itself only when the id-based factory was called with
    // openRateTrainer = true.
    if (shouldOpenRateTrainer()) showBottomSheetDialog()
  }

  private fun initShare(coach: CoachData) {
    val shareButton = ImageView(context).also {
      it.setImageResource(R.drawable.ic_share)
      it.contentDescription = getString(R.string.share_btn_content_description)
    }
    addViewToToolbar(shareButton)
    // club subdomain taken from the backend host
    val subdomain = Settings.BACKEND_URL.substringAfter("//").substringBefore(".")
    // The club id is read once when the button is created, but the coach is read at click time, so
    // the link uses the id of a trainer loaded later.
    val clubId = presenter.getClubId()
    shareButton.setOnClickListenerHaptic {
      val coach = getCoach()
      val coachId = coach.coachId
      YandexMetrica.reportEvent(MetricaEvent.SHARE_NOTIFICATION)
      CommonUtils.share("${coach.getFullName()} https://landing-host.example/landing/$subdomain/$clubId/$coachId/", activity)
    }
  }

  override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
    val coach = getCoach()
    setTrainerInfo(coach)
    initShare(coach)
    presenter.requestChatRoom()
  }

  private fun initRating(coach: CoachData) {
    val showRating = TeamSettings.SHOW_RATING || TeamSettings.SHOW_RATE_BUTTON
    // The whole rating row is hidden if neither rating flag is set or the user is not signed in;
    // the early return also leaves the rate button without a click listener.
    if (showRating.not() || User.instance.isAuthenticated.not()) {
      binding.llcRating.gone()
      return
    }

    binding.llcRating.visible()
    if (TeamSettings.SHOW_RATE_BUTTON) {
      binding.tvRateTrainer.visibility = View.VISIBLE
    } else {
      binding.tvRateTrainer.visibility = View.GONE
    }
    val tvTrainerStars = binding.tvStarCount
    // Stars need SHOW_RATING and a non-blank rating, so with only SHOW_RATE_BUTTON set the row
    // shows just the rate button.
    if (TeamSettings.SHOW_RATING && !coach.rating.isBlank()) {
      tvTrainerStars.visibility = View.VISIBLE
    } else {
      tvTrainerStars.visibility = View.GONE
    }
    tvTrainerStars.text = coach.rating

    binding.tvRateTrainer.setOnClickListenerHaptic {
      showBottomSheetDialog()
    }
  }

  private fun shouldOpenRateTrainer(): Boolean {
    return arguments?.getBoolean(RATE_TRAINER_ARG) ?: false
  }

  private fun loadPhoto(coach: CoachData) {
    // Glide is skipped while the fragment has no context; the photo is circle-cropped to a 500 px
    // target, with the placeholder shown while it loads.
    context?.let {
      Glide.with(it)
          .load(coach.image)
          .apply(RequestOptions.circleCropTransform())
          .override(500)
          .dontAnimate()
          .placeholder(R.drawable.avatar_placeholder)
          .into(binding.image)
    }
  }

  override fun initViews(view: View) {
    super.initViews(view)
    setToolbarTitle("")
    showToolbarBackButton(true)
    binding.chatButton.run {
      setColorFilter(Settings.PRIMARY_TEXT_COLOR)
      backgroundTintList = ColorStateList.valueOf(Settings.COLOR_PRIMARY)
      setOnClickListenerHaptic { presenter.chatClicked() }
    }
    // The per-language text from the map keyed by the app language is preferred, with the single
    // text as fallback, but only when that single text is not blank; otherwise the layout's own
    // text stays.
    if (Settings.ABOUT_TRAINER_TEXT.trim().isNotEmpty()) {
      binding.aboutTrainer.text = Settings.ABOUT_TRAINER_TEXTS_LIST[FkClub.appLanguage]
          ?: Settings.ABOUT_TRAINER_TEXT
    }
    initAdditionalButtons()
    setAdditionalButtonsClickListeners()
    loadTrainer()
  }

  private fun initAdditionalButtons() {
    // Counts the enabled optional actions, from 0 to 3.
    var visibleButtons = 0
    if (TeamSettings.CLIENT_CAN_OPEN_SCHEDULE) visibleButtons++
    if (TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE) visibleButtons++
    if (TeamSettings.CLIENT_CAN_ENROLL_TO_COACH) visibleButtons++
    when (visibleButtons) {
      // Example: with all three flags on, the count is 3 and the combined container is shown; with
      // two flags on, the single-row container gets weightSum 2, so the two visible buttons share
      // its width equally.
      ALL_BUTTONS_ENABLED -> binding.allServicesButtonContainer.visibility = View.VISIBLE
      else -> binding.singleServicesButtonContainer.visibility = View.VISIBLE
    }
    binding.singleServicesButtonContainer.weightSum = visibleButtons.toFloat()
    binding.servicesCardBtnSingle.visibility = if (TeamSettings.CLIENT_CAN_BUY_SERVICES_FROM_TEAM_MODULE) View.VISIBLE else View.GONE
    binding.enrollCardBtnSingle.visibility = if (TeamSettings.CLIENT_CAN_ENROLL_TO_COACH) View.VISIBLE else View.GONE
    binding.groupCardBtnSingle.visibility = if (TeamSettings.CLIENT_CAN_OPEN_SCHEDULE) View.VISIBLE else View.GONE
  }

  private fun setAdditionalButtonsClickListeners() {
    // Each action is wired on both its single and combined variant, so it works in whichever
    // container is visible.
    binding.image.setOnClickListenerHaptic { presenter.avatarImageTapped() }
    binding.servicesCardBtnSingle.setOnClickListenerHaptic { presenter.servicesTapped() }
    binding.servicesCardBtnAll.setOnClickListenerHaptic { presenter.servicesTapped() }
    binding.enrollCardBtnSingle.setOnClickListenerHaptic { presenter.enrollTapped() }
    binding.enrollCardBtnAll.setOnClickListenerHaptic { presenter.enrollTapped() }
    binding.groupCardBtnSingle.setOnClickListenerHaptic { presenter.groupTapped() }
    binding.groupCardBtnAll.setOnClickListenerHaptic { presenter.groupTapped() }
  }

  override fun changeButtonTitle(multiAccount: Boolean) {
    if (multiAccount) {
      // Both label variants are set so the text matches whichever container initAdditionalButtons
      // showed.
      binding.enrollTextSingle.text = getString(R.string.schedule_lesson_descr_settings_enroll_multiaccount)
      binding.enrollCardBtnTextAll.text = getString(R.string.schedule_lesson_descr_settings_enroll_multiaccount)
    } else {
      binding.enrollTextSingle.text = getString(R.string.team_personal_appoitment_xml_enroll_button)
      binding.enrollCardBtnTextAll.text = getString(R.string.team_personal_appoitment_xml_enroll_button)
    }
  }

  override fun getTrainerId(): String? {
    // Prefers the id inside the coach data and otherwise falls back to the id argument, then to
    // "". Example: opened with trainerId "42" before loading, coachId is blank, so the result is
    // "42".
    return getCoach().coachId.trim().let {
      if (it.isNotBlank()) {
        getCoach().coachId
      } else {
        arguments?.getString(TRAINER_ID_ARG) ?: ""
      }
    }
  }

  override fun showChatFloatingActionButton() {
    binding.chatButton.visibility = View.VISIBLE
  }

  private fun loadTrainer() {
    val trainerId = arguments?.getString(TRAINER_ID_ARG) ?: ""
    // Only the id-based factory sets this argument, so a screen opened with a full CoachData makes
    // no load request.
    if (trainerId.isEmpty()) return
    presenter.loadTrainer(trainerId)
  }

  override fun showBottomSheetDialog() {
    // If the fragment has no context, creation returns null and nothing is shown; the next call
    // tries to build the sheet again.
    if (bottomSheetDialog == null) bottomSheetDialog = createBottomSheetDialog()
    bottomSheetDialog?.show()
  }

  override fun hideBottomSheetDialog() {
    bottomSheetDialog?.cancel()
  }

  private fun createBottomSheetDialog(): BottomSheetDialog? = context?.let {
    val binding = BottomSheetCoachRatingBinding.inflate(layoutInflater)
    val bottomSheetDialog = BottomSheetDialog(it)
    bottomSheetDialog.setContentView(binding.root)
    // The sheet layout gets the presenter as a data-binding variable, so its controls call the
    // presenter directly.
    binding.presenter = presenter

    bottomSheetDialog
  }

  override fun requestData() {
    presenter.getMultiAccountStatus()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The sheet is cancelled and its reference cleared so it does not outlive the window of the
    // destroyed view.
    hideBottomSheetDialog()
    bottomSheetDialog = null
  }

  companion object {

    private const val COACH_ARG = "COACH_ARGUMENT"
    private const val TRAINER_ID_ARG = "TRAINER_ID_ARGUMENT"
    private const val RATE_TRAINER_ARG = "RATE_TRAINER_ARG"

    /**
     * Number of optional action buttons when all three settings are on.
     */
    private const val ALL_BUTTONS_ENABLED = 3

    /**
     * Opens the screen with a fully known trainer; no id argument is set, so loadTrainer does
     * nothing.
     */
    fun newInstance(coach: CoachData): CoachFragment {
      val fragment = CoachFragment()
      val args = Bundle()
      args.putParcelable(COACH_ARG, coach)
      fragment.arguments = args
      return fragment
    }

    /**
     * Opens the screen with only an id; the trainer is loaded through the presenter, and the
     * rating sheet opens once the data is shown if openRateTrainer is true.
     */
    fun newInstance(trainerId: String, openRateTrainer: Boolean): CoachFragment {
      val fragment = CoachFragment()
      val args = Bundle()
      args.putString(TRAINER_ID_ARG, trainerId)
      args.putBoolean(RATE_TRAINER_ARG, openRateTrainer)
      fragment.arguments = args
      return fragment
    }
  }
}
