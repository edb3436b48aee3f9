package bramerex.ru.zalvitix.modules.profile.my_family.view.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.math.abs
import kotlin.ranges.coerceAtMost

import bramerex.ru.zalvitix.R

/**
 * Horizontal, non-reversed list that shrinks items as they move away from the horizontal center.
 */
class UserLinearLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    // Размер плавного смещения
    private val mShrinkAmount = 0.15f
    // Дистанция уменьшения
    private val mShrinkDistance = 0.9f

    /**
     * Вызывается когда layout показан
     * 
     * @param state RecyclerView.State
     */
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        // Items are scaled after each layout pass, so the first items shown are sized before any
        // scroll happens.
        super.onLayoutCompleted(state)
        // Уменьшаем все изображения семьи
        scaleChildElement()
    }

    /**
     * Вызывается при каждой прокрутке
     * 
     * @param dx Int
     * @param recycler RecyclerView.Recycler
     * @param state RecyclerView.State
     * @return Int
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?,
                                      state: RecyclerView.State?): Int {
        return if (orientation == RecyclerView.HORIZONTAL) {
            // Scaling runs after super has moved the children, so it uses their new positions.
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildElement()
            scrolled
        } else {
            0
        }
    }

    private fun scaleChildElement() {
        // Получаем центр
        val mid = width / 2.0f
        // Размер эффекта (90% от половины ширины)
        val d0 = 0.0f
        // Example: width 1000 gives mid 500 and a shrink distance of 450.
        val d1 = mShrinkDistance * mid
        // Финальная интенсивность эффекта
        val s0 = 1.0f
        // With a 0.15 shrink, the smallest scale is 0.85. A centered item stays at 1.0, one 225 px
        // away gets 0.925, and one 450 px or more away gets 0.85.
        val s1 = 1.0f - mShrinkAmount
        // уменьшаем размеры всех элементов под эффект размера
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                (child.findViewById(R.id.userImg) as CircleImageView).setBorderWidth(0)
                // Центр текущего элемента
                val childMid = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0f
                // расстояние от центра
                val d = d1.coerceAtMost(abs(mid - childMid))
                // текущий уровень
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)
                // Исходные размеры не изменяем
                child.scaleX = scale
                // Only the drawn size changes; the decorated bounds used for layout and spacing
                // stay the same.
                child.scaleY = scale
            }
        }
    }
}
