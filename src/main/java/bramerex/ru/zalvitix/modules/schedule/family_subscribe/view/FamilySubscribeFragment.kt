/*
 * A bottom sheet listing family members, each row with a name, an error line and a
 * RelativeSubscribeButton. The fragment reads its mode, token, coach and lesson from arguments set
 * by one of the two newInstance factories. It builds its presenter on a
 * FamilySubscribeInteractorImpl and a router, and hands loading to it. The presenter sends the
 * member list through showUsers and later asks for single rows to be rebound. Each bind hands the
 * row's button back to the presenter to set its state, and onChangeButtonState turns that state
 * and a price into the button title. Rows are built in code.
 */
package bramerex.ru.zalvitix.modules.schedule.family_subscribe.view

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.ComponentSubscribeFamilyLessonPullupBinding
import bramerex.ru.zalvitix.modules.goods.categories_v2.model.GoodsCategoriesStorage
import bramerex.ru.zalvitix.modules.payment.PaymentSettings
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.AccountRecordStatusItem
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.dto.UserFamilyItem
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.interactor.FamilySubscribeInteractorImpl
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.model.mapper.FamilySubscribeMapperImpl
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.presenter.FamilySubscribePresenter
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.presenter.FamilySubscribePresenterImpl
import bramerex.ru.zalvitix.modules.schedule.family_subscribe.router.FamilySubscribeRouterImpl
import bramerex.ru.zalvitix.modules.schedule.lesson_description.LessonDescriptionSettings
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.TimeTableLessonData
import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.network.interceptors.CookieManager
import bramerex.ru.zalvitix.ui.RelativeSubscribeButton

/**
 * Шторка выбора члена семьи: запись каждого на групповое занятие или заявка к тренеру
 */
class FamilySubscribeFragment : BaseFragment<FamilySubscribePresenter>(), FamilySubscribeView {

    private lateinit var binding: ComponentSubscribeFamilyLessonPullupBinding
    /**
     * The fragment's own copy of the members in display order. Its indexes must match the
     * presenter's list for updateSubscribeButton and showErrorMessageUnderClientName to reach the
     * right row.
     */
    private val users = mutableListOf<UserFamilyItem>()
    private val adapter = UsersAdapter()

    override val initUserToken: String
        get() = arguments?.getString(TOKEN_ARG).orEmpty()

    /**
     * Falls back to an empty CoachData when no coach was passed, as with the lesson factory.
     */
    override val coach: CoachData
        get() = arguments?.getParcelable(COACH_ARG) ?: CoachData()

    /**
     * getInt returns 0 for a missing key, which equals OPENED_FROM_LESSON. With no arguments at
     * all, the fallback is also lesson mode.
     */
    override val openedFromData: Int
        get() = arguments?.getInt(OPENED_FROM_ARG) ?: OPENED_FROM_LESSON

    /**
     * Null when the sheet is opened from a coach, which keeps the presenter out of lesson mode.
     */
    override val lessonData: TimeTableLessonData?
        get() = arguments?.getParcelable(LESSON_ARG)

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = ComponentSubscribeFamilyLessonPullupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initPresenter() {
        // Returns early without a context, leaving presenter unassigned by this method.
        val context = context ?: return
        val cookieManager = CookieManager(context)
        val interactor = FamilySubscribeInteractorImpl(DB.instance, cookieManager)
        val router = FamilySubscribeRouterImpl(fragmentNavigator, GoodsCategoriesStorage.instance)
        presenter = FamilySubscribePresenterImpl(this, interactor, FamilySubscribeMapperImpl(), router)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.familyList.layoutManager = LinearLayoutManager(requireContext())
        binding.familyList.adapter = adapter
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun showUsers(list: List<Any>) {
        users.clear()
        // Keeps only UserFamilyItem entries from the mixed list, the same filter the presenter
        // applies, so both lists share indexes.
        users.addAll(list.filterIsInstance<UserFamilyItem>())
        adapter.notifyDataSetChanged()
    }

    override fun showButtonProgress(item: RelativeSubscribeButton) {
        item.showProgressBar()
    }

    override fun hideButtonProgress(item: RelativeSubscribeButton) {
        item.hideProgressBar()
    }

    override fun showErrorMessageUnderClientName(item: AccountRecordStatusItem, clientId: String?) {
        // An unknown client id is ignored. The message is stored on the item so a later rebind
        // keeps it. The visible row is then patched directly, but only if its holder is currently
        // on screen.
        val index = users.indexOfFirst { it.crmId == clientId }
        if (index < 0) return
        users[index].errorMessage = item.errorMessage
        (binding.familyList.findViewHolderForAdapterPosition(index) as? UsersAdapter.ViewHolder)
            ?.error
            ?.apply {
                text = item.errorMessage
                visibility = if (item.errorMessage.isEmpty()) View.GONE else View.VISIBLE
            }
    }

    override fun onChangeButtonState(item: RelativeSubscribeButton, buttonState: String, price: Float) {
        // Only an enabled button gets a title. With a positive price, the title is the buy text
        // with the formatted price and the currency symbol. Without a price, lesson mode uses the
        // enroll label and coach mode uses no title.
        val title = when {
            buttonState != RelativeSubscribeButton.STATE_ENABLED -> ""
            price > 0F -> getString(
                R.string.schedule_lesson_descr_button_buy_text_with_arguments,
                formatPrice(price),
                PaymentSettings.CURRENCY_SYMBOL
            )
            openedFromData == OPENED_FROM_LESSON -> LessonDescriptionSettings.ENROLL_LESSON
            else -> ""
        }
        item.onChangeButtonState(buttonState, title)
    }

    override fun updateSubscribeButton(i: Int) {
        adapter.notifyItemChanged(i)
    }

    /**
     * Whole amounts drop the fraction: 350.0 gives 350. Other amounts keep two places in the
     * default locale, so 99.5 gives 99.50 with that locale's separator.
     */
    private fun formatPrice(price: Float): String =
        if (price % 1F == 0F) price.toInt().toString() else "%.2f".format(price)

    /**
     * Converts dp to pixels and truncates: 16 dp at density 2.75 gives 44 px.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()

    /**
     * An inner class, so it reads the fragment's users list and presenter.
     */
    inner class UsersAdapter : RecyclerView.Adapter<UsersAdapter.ViewHolder>() {

        inner class ViewHolder(
            root: View,
            val name: TextView,
            val error: TextView,
            val button: RelativeSubscribeButton
        ) : RecyclerView.ViewHolder(root)

        // Row layout: the name and a hidden red error line are stacked on the left and take the
        // spare width at weight 1. The button sits on the right at its natural size.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            val name = TextView(context)
            val error = TextView(context).apply {
                setTextColor(Color.RED)
                visibility = View.GONE
            }
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(name)
                addView(error)
            }
            val button = RelativeSubscribeButton(context)
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dp(16), dp(8), dp(16), dp(8))
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F))
                addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            return ViewHolder(root, name, error, button)
        }

        // Everything is set again on each bind because rows are recycled. The error line is hidden
        // when the message is empty.
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val user = users[position]
            holder.name.text = user.fullName
            holder.error.text = user.errorMessage
            holder.error.visibility = if (user.errorMessage.isEmpty()) View.GONE else View.VISIBLE
            // The listener captures this bind's user, so a recycled row reports the member it
            // currently shows.
            holder.button.initializeView(object : RelativeSubscribeButton.ClickListener {
                override fun onClick() {
                    presenter.subscribeClicked(user, holder.button)
                }
            })
            // The presenter sets the button state from the member's stored status after every
            // bind.
            presenter.buttonBound(user, holder.button)
        }

        override fun getItemCount(): Int = users.size
    }

    companion object {
        /**
         * Mode flags stored under OPENED_FROM_ARG. The lesson value is also what a missing flag
         * reads as.
         */
        const val OPENED_FROM_LESSON = 0
        const val OPENED_FROM_COACH = 1

        private const val TOKEN_ARG = "TOKEN_ARG"
        private const val COACH_ARG = "COACH_ARG"
        private const val LESSON_ARG = "LESSON_ARG"
        private const val OPENED_FROM_ARG = "OPENED_FROM_ARG"

        /**
         * Lesson mode: carries the lesson and the token, with no coach.
         */
        fun newInstance(lesson: TimeTableLessonData, token: String): FamilySubscribeFragment =
            FamilySubscribeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(LESSON_ARG, lesson)
                    putString(TOKEN_ARG, token)
                    putInt(OPENED_FROM_ARG, OPENED_FROM_LESSON)
                }
            }

        /**
         * Coach mode: carries the coach and the token, with no lesson, so the presenter never
         * enters lesson mode.
         */
        fun newInstance(coach: CoachData, token: String): FamilySubscribeFragment =
            FamilySubscribeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(COACH_ARG, coach)
                    putString(TOKEN_ARG, token)
                    putInt(OPENED_FROM_ARG, OPENED_FROM_COACH)
                }
            }
    }
}
