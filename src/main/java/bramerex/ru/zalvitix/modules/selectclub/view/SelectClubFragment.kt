package bramerex.ru.zalvitix.modules.selectclub.view

import androidx.core.os.bundleOf

/**
 * The club choice opened from the app (change club, the timetable's club selector):
 * with [returnBack] the pull-up closes after the choice, otherwise the main app opens again.
 */
class SelectClubFragment() : SelectClubListFragment() {

    constructor(returnBack: Boolean) : this() {
        arguments = bundleOf(RETURN_BACK to returnBack)
    }

    override val returnBack get() = arguments?.getBoolean(RETURN_BACK) ?: false

    companion object {
        private const val RETURN_BACK = "RETURN_BACK"
    }
}
