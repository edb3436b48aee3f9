package bramerex.ru.zalvitix.modules.selectclub.view

/**
 * The club choice opened from the app (change club, the timetable's club selector):
 * with [returnBack] the pull-up closes after the choice, otherwise the main app opens again.
 */
class SelectClubFragment @JvmOverloads constructor(
    override val returnBack: Boolean = false
) : SelectClubListFragment()
