/*
 * Holds the lesson request form's selections in one shared instance that the screen and presenter
 * both use. It notifies a single registered listener when date is assigned or when updateBusyTimes
 * is called.
 */
package bramerex.ru.zalvitix.screens.apply_for_personal_lesson.data.storage

import kotlinx.datetime.LocalDateTime

import bramerex.ru.zalvitix.base.BaseScreenStorage
import bramerex.ru.zalvitix.dataFromKmm.service.Service

class ApplyForPersonalLessonScreenStorage : BaseScreenStorage {

  var previousTrainerId: String = ""
  var trainerId: String? = null
  /**
   * Only date notifies on assignment; trainerId, time and service change without notifying.
   */
  var date: LocalDateTime? = null
    set(value) {
      field = value
      listener?.onDataChanged()
    }
  var time: String? = null
  var service: Service? = null
  var listener: DataChangedListener? = null

  fun updateBusyTimes() {
    listener?.onDataChanged()
  }

  /**
   * Resets only trainerId and date. Clearing date also fires the listener, while time, service and
   * previousTrainerId keep their values.
   */
  override fun clearState() {
    trainerId = null
    date = null
  }

  interface DataChangedListener {
    fun onDataChanged()
  }

  companion object {
    private val instance = ApplyForPersonalLessonScreenStorage()

    fun getInstance(): ApplyForPersonalLessonScreenStorage{
      return instance
    }
  }
}
