/*
 * A ScrollView with its scrollbar hidden, whose touch scrolling starts disabled and is toggled by
 * disableScroll and enableScroll.
 */
package bramerex.ru.zalvitix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class BlockableScrollView : ScrollView {
    /**
     * Every constructor resets this to true, so a new instance ignores touch scrolling until
     * enableScroll is called.
     */
    private var isBlocked = true

    constructor(context: Context) : super(context) {
        this.isVerticalScrollBarEnabled = false
        isBlocked = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.isVerticalScrollBarEnabled = false
        isBlocked = true
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        this.isVerticalScrollBarEnabled = false
        isBlocked = true
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes){
        this.isVerticalScrollBarEnabled = false
        isBlocked = true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (isBlocked) {
            // Returning false leaves the gesture unconsumed so other handlers can take it.
            return false
        } else {
            return super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Super is still called while blocked so ScrollView keeps its own gesture tracking. Only
        // its result is suppressed, which lets children receive the touch.
        val interceptTouchEvent = super.onInterceptTouchEvent(ev)

        return !isBlocked && interceptTouchEvent
    }

    fun disableScroll() {
        isBlocked = true
    }

    fun enableScroll() {
        isBlocked = false
    }
}
