/*
 * Holds the single shared set of choices for applying to a personal lesson, and tells one
 * registered listener whenever the date or service changes.
 */
package com.zalvitix.kmm.screens.apply_for_personal_lesson

import com.zalvitix.kmm.base.BaseScreenStorage
import com.zalvitix.kmm.data.service.Service
import kotlinx.datetime.LocalDateTime

class ApplyForPersonalLessonScreenStorage : BaseScreenStorage {

    companion object {
        private val instance = ApplyForPersonalLessonScreenStorage()

        fun getInstance(): ApplyForPersonalLessonScreenStorage = instance
    }

    var trainerId: String? = null

    var date: LocalDateTime? = null
        set(value) {
            field = value
            listener?.onDataChanged()
        }

    var time: String? = null

    var service: Service? = null
        set(value) {
            field = value
            listener?.onDataChanged()
        }

    interface DataChangedListener {
        fun onDataChanged()
    }

    /**
     * Holds one listener only, and assigning a new one replaces the previous one.
     */
    var listener: DataChangedListener? = null

    override fun clearState() {
        trainerId = null
        // Clearing date goes through its setter, so the listener is notified once.
        date = null
    }
}
