package bramerex.ru.zalvitix.modules.team.filter

import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

/**
 * Получатель результата поиска по списку тренеров
 */
interface FilterInterface {
    /**
     * Called with the coaches that match the search, and the list may be empty.
     */
    fun showCoaches(data: List<CoachData>)
}
