package com.zalvitix.kmm

import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.fk_club.User

// State of the app that the shared layer needs: the signed-in user (its auth cookie) and the club
object FkKmm {

    val currentUser: User?
        get() = FkClub.currentUser

    val selectedClubId: Int
        get() = FkClub.selectedClubId
}
