/*
 * Callbacks the presenter uses to deliver either a bare client count or a full client list.
 */
package com.zalvitix.kmm.blocks.more_now_in_club.presenter

import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.blocks.more_now_in_club.interactor.entity.ClubClients

interface MoreNowInClubBlockView : BaseFKView {

    fun receivedClientsInClub(count: Int)

    fun receivedClientsInClub(list: List<ClubClients>)
}
