package bramerex.ru.zalvitix.modules.team.coach.presenter

/**
 * Оценка тренера в нижней шторке
 */
interface CoachRatingBottomSheetPresenter {
    /**
     * The rate is a Float, the same type setRate takes.
     */
    fun getRate(): Float
    fun setRate(rate: Float)
    fun submitCoachRating()
}
