/*
 * Lesson occupancy card that shows the free-place and recorded-client counts as plural text, up to
 * two client avatars and an animated progress bar. Counts arrive as strings and are stored in
 * records and vacant. The overall total and the progress calculation read those fields, so
 * setProgress with no argument should be called after the count setters. The other methods show or
 * hide parts, or switch the card to a no-entry or finished-lesson look.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.animation.ObjectAnimator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.bumptech.glide.Glide
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.databinding.RecordedClientsViewBinding
import bramerex.ru.zalvitix.util.FKQuantity

class RecordedClientsView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    ConstraintLayout(context, attributeSet) {

    private val binding = RecordedClientsViewBinding.inflate(LayoutInflater.from(context), this, true)
    var records: Int = 0
    var vacant: Int = 0

    init {
        applyAttributes(attributeSet)
    }

    /**
     * Sum of both counts, for example vacant 6 and records 4 give 10.
     */
    val overall: Int
        get() = vacant + records


    private fun applyAttributes(attrs: AttributeSet?) {
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.RecordedClientsView, 0, 0)) {
            try {
                // The title attribute feeds the vacant count and the subtitle attribute feeds the
                // recorded count. setProgress(40) passes a nonzero target, so the bar animates to
                // 40 whatever the counts are, unless overall is 0.
                setVacantCount(getString(R.styleable.RecordedClientsView_title))
                setRecordedClients(getString(R.styleable.RecordedClientsView_subtitle))
                setProgress(40)
            } finally {
                recycle()
            }
        }
    }

    fun setVacantCount(count: String?) {
        // Null becomes 0; a string that is not a decimal integer makes toInt throw
        // NumberFormatException.
        vacant = count?.toInt() ?: 0
        // Three cases: a positive count uses plural text, a negative count shows the fixed
        // unlimited-places literal, and zero shows the fixed all-taken literal.
        if (vacant > 0)
            binding.lessonVacantCount.text = FKQuantity().getQuantityString(
                    R.array.FKlessonVacantCount,
                    vacant,
                    vacant
            )
        else if (vacant < 0) binding.lessonVacantCount.text = "Места неограничены"
        else binding.lessonVacantCount.text = "Все места заняты"
    }

    fun setRecordedText(s: String) {
        binding.lessonRecordedCount.text = s
    }

    fun setRecordedClients(count: String?) {
        records = count?.toInt() ?: 0

        // Any nonzero count, including a negative one, uses the plural text; only zero shows the
        // fixed all-free literal.
        if (records != 0)
            binding.lessonRecordedCount.text = FKQuantity().getQuantityString(
                    R.array.FKlessonRecordedClients,
                    records,
                    records
            )
        else binding.lessonRecordedCount.text = "Все места свободны"
    }

    fun hideRecordedClientsText() {
        binding.lessonRecordedCount.visibility = View.GONE
    }

    fun setAvatars(list: List<String>) {
        if (list.isEmpty()) {
            binding.imageContainer.visibility = View.INVISIBLE
        } else {
            // At most two avatars are shown
            val lastIndex = if (list.size > 2) 1 else list.lastIndex

            // Indexing imageContainer needs an ImageView child at each loaded index; with one URL
            // only child 0 is loaded, and children that are not loaded keep their earlier image.
            for (i in 0..lastIndex) {
                Glide.with(this)
                        .load(list[i])
                        .circleCrop()
                        .placeholder(R.drawable.avatar_placeholder)
                        .error(R.drawable.avatar_placeholder)
                        .into(binding.imageContainer[i] as ImageView)
            }
            binding.imageContainer.visibility = View.VISIBLE
        }
    }

    fun setProgress(target: Int = 0) {
        // Target 0 means derive the value from the counts: records 4 of overall 10 gives 4f / 10 *
        // 100 = 40. With overall 0 the float division gives NaN, toInt turns that into 0, and the
        // next line returns anyway.
        val progress = if (target == 0) (records.toFloat() / overall * 100).toInt() else target
        // With a total of zero nothing is animated, and the bar keeps its current value.
        if (overall == 0) return

        // Animates the bar's progress property from its current value to progress over 400 ms,
        // slowing toward the end.
        ObjectAnimator.ofInt(binding.progressBar3, "progress", progress).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
        }.start()
    }

    /**
     * Sets the bar straight to zero, with no animation.
     */
    fun resetProgress() = binding.progressBar3.setProgress(0)

    fun showAvatars(visible: Boolean) {
        binding.imageContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showArrow(visible: Boolean) {
        binding.arrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showProgressbar(visible: Boolean) {
        binding.progressBar3.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showNoEntryState(flag: Boolean) {
        // The normal and no-entry views are exclusive: exactly one of them is visible after each
        // call.
        binding.normalView.visibility = if (flag) View.GONE else View.VISIBLE
        binding.noEntryView.visibility = if (!flag) View.GONE else View.VISIBLE
    }

    /**
     * Hides the progress bar, avatars and arrow and replaces both texts; nothing in this method
     * restores them.
     */
    fun lessonFinished() {
        with(binding) {
            progressBar3.visibility = View.GONE
            imageContainer.visibility = View.GONE
            arrow.visibility = View.GONE
            lessonVacantCount.text = context.getString(R.string.schedule_lesson_descr_lesson_finished)
            lessonRecordedCount.text = context
                    .getString(R.string.schedule_lesson_descr_lesson_finished_additional_text)
        }
    }

}
