/*
 * RecyclerView adapter that shows a lesson's tags as cards. setTags replaces the held list and
 * redraws every row. Each holder writes the tag title and tints its card with the color parsed
 * from the tag's color string.
 */
package bramerex.ru.zalvitix.modules.schedule.timetable.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.databinding.ScheduleTagsItemBinding
import bramerex.ru.zalvitix.modules.schedule.timetable.model.entity.ScheduleTagData

/**
 * Теги занятия в расписании
 */
class ScheduleTagsAdapter : RecyclerView.Adapter<ScheduleTagsAdapter.ViewHolder>() {

    private val tags = mutableListOf<ScheduleTagData>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen until setTags is called again. notifyDataSetChanged then rebinds every row.
     */
    fun setTags(items: List<ScheduleTagData>) {
        tags.clear()
        tags.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ScheduleTagsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(tags[position])
    }

    override fun getItemCount(): Int = tags.size

    class ViewHolder(private val binding: ScheduleTagsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tag: ScheduleTagData) {
            binding.tagTitle.text = tag.tagTitle
            try {
                // Color.parseColor accepts strings such as "#FF5722" or a known color name. It
                // throws IllegalArgumentException for any other form, which lands in the catch
                // below.
                binding.tagCard.setCardBackgroundColor(Color.parseColor(tag.tagColor))
            } catch (e: IllegalArgumentException) {
                // tag without a valid color keeps the default background
            }
        }
    }
}
