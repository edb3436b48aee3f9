/*
 * Lists the trainers available for a service, with each row built in code. A row holds a photo, a
 * name and position, three day-part tabs, and a horizontal strip of time slots driven by its own
 * AvailableTimeSlotsAdapter. A click on a slot reaches the row's ViewHolder, which records the
 * trainer id and time on the outer adapter and refreshes the row selected before. setEmployees
 * replaces the list and keeps the selection only if that trainer is still in it. Callers read
 * selectedEmployeeId and clickedTime to submit.
 */
package bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.view

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.apply_for_personal_lesson_by_service.model.entity.ServiceAvailableEmployeeEntity
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Список тренеров, доступных для услуги: у каждого выбор части дня и его свободные слоты.
 * Выбранными считаются тренер и время последнего нажатого слота.
 */
class ServiceAvailableTrainersAdapter(private val context: Context) :
    RecyclerView.Adapter<ServiceAvailableTrainersAdapter.ViewHolder>() {

    private val employees = mutableListOf<ServiceAvailableEmployeeEntity>()
    /**
     * Position of the row that holds the current selection, or NO_POSITION. It is used only to
     * refresh that row when another row takes the selection.
     */
    private var selectedRow = RecyclerView.NO_POSITION

    /**
     * selectedEmployeeId and clickedTime are set together in onClick and cleared together when the
     * chosen trainer leaves the list. Outside code can only read them.
     */
    var selectedEmployeeId: String = ""
        private set

    var clickedTime: String = ""
        private set

    fun setEmployees(list: List<ServiceAvailableEmployeeEntity>) {
        employees.clear()
        employees.addAll(list)
        // For example, selecting trainer "7" and then loading a list without "7" clears both the
        // id and the time. A list that still holds "7" keeps them.
        if (employees.none { it.employeeId == selectedEmployeeId }) {
            selectedEmployeeId = ""
            clickedTime = ""
        }
        // The row position is reset in every case, because the same trainer may sit at another
        // position in the new list.
        selectedRow = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(createRow())

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(employees[position])
    }

    override fun getItemCount(): Int = employees.size

    /**
     * Converts dp to whole pixels for this screen by truncating. At density 2.625, 16 dp is 42 px,
     * and 12 dp is 31.5 px, kept as 31.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics
    ).toInt()

    private fun createRow(): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPadding(dp(16), dp(12), dp(16), dp(12))
    }

    /**
     * Each holder builds its child views once and reuses them across binds. As an inner class
     * acting as the slots adapter's click listener, it writes selections straight into the outer
     * adapter's state.
     */
    inner class ViewHolder(private val root: LinearLayout) : RecyclerView.ViewHolder(root),
        AvailableTimeSlotsAdapter.AvailableTimeSlotsClickListener {

        private val photo = ImageView(context)
        private val name = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        private val position = TextView(context)
        private val dayTimeTabs = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        private val slotsAdapter = AvailableTimeSlotsAdapter(this)
        private val slots = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = slotsAdapter
        }
        /**
         * Each of the three tabs has a width weight of 1, so they share the row equally. A click
         * highlights the tab and passes its day part to the slots adapter.
         */
        private val tabs = listOf(
            R.string.morning to AvailableTimeSlotsAdapter.DayTime.MORNING_TIME,
            R.string.day_time to AvailableTimeSlotsAdapter.DayTime.DAY_TIME,
            R.string.evening to AvailableTimeSlotsAdapter.DayTime.EVENING
        ).map { (title, dayTime) ->
            TextView(context).apply {
                setText(title)
                gravity = Gravity.CENTER
                setPadding(dp(8), dp(8), dp(8), dp(8))
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F)
                setOnClickListenerHaptic { selectDayTime(this, dayTime) }
            }
        }

        /**
         * Views are assembled in order: the header with a 48 dp photo and the name/position
         * column, then the tabs, then the slot strip.
         */
        init {
            val header = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(dp(12), 0, 0, 0)
                addView(name)
                addView(position)
            }
            header.addView(photo, LinearLayout.LayoutParams(dp(48), dp(48)))
            header.addView(texts)
            tabs.forEach { dayTimeTabs.addView(it) }
            root.addView(header)
            root.addView(dayTimeTabs)
            root.addView(slots)
        }

        fun bind(employee: ServiceAvailableEmployeeEntity) {
            name.text = employee.employeeName
            position.text = employee.employeePosition
            Glide.with(context)
                .load(employee.employeeImage)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_avatar_placeholder)
                .into(photo)
            // The slots adapter gets the new trainer and is refreshed, because a recycled holder
            // may still show another trainer's slots.
            slotsAdapter.setNewEmployee(employee)
            slotsAdapter.notifyDataSetChanged()
            // Every bind highlights the first tab, whichever tab was chosen on the row before it
            // was recycled.
            highlightTab(tabs.first())
        }

        private fun selectDayTime(tab: TextView, dayTime: AvailableTimeSlotsAdapter.DayTime) {
            highlightTab(tab)
            slotsAdapter.dayTimeClicked(dayTime)
        }

        /**
         * Only the chosen tab gets the primary color; the others take the secondary text color.
         */
        private fun highlightTab(selected: TextView) {
            tabs.forEach {
                it.setTextColor(
                    ContextCompat.getColor(
                        context, if (it == selected) R.color.colorPrimary else R.color.textDayBlack400NightWhite500
                    )
                )
            }
        }

        /**
         * adapterPosition gives this row's current position, and the old row is redrawn only when
         * it differs. For example, choosing a slot in row 2 after row 0 refreshes row 0, while a
         * second slot in row 2 refreshes nothing.
         */
        override fun onClick(employeeId: String, time: String) {
            val previousRow = selectedRow
            selectedEmployeeId = employeeId
            clickedTime = time
            selectedRow = adapterPosition
            if (previousRow != RecyclerView.NO_POSITION && previousRow != selectedRow) {
                notifyItemChanged(previousRow)
            }
        }
    }
}
