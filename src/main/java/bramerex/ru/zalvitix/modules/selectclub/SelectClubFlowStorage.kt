package bramerex.ru.zalvitix.modules.selectclub

/** The club the user marked on the club choice screens, -1 when none yet. */
class SelectClubFlowStorage private constructor() {

    var selectedClubId: Int = -1

    companion object {
        @JvmStatic
        val instance = SelectClubFlowStorage()
    }
}
