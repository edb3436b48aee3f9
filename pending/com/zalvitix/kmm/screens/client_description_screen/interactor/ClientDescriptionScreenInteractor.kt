/*
 * Declares the client description screen's two data requests, scheduled lessons and quote status,
 * each returned as a Flow per client.
 */
package com.zalvitix.kmm.screens.client_description_screen.interactor

import com.zalvitix.kmm.data.client_lessons.entity.ClientLesson
import com.zalvitix.kmm.data.profile.ProfileQuote
import kotlinx.coroutines.flow.Flow

interface ClientDescriptionScreenInteractor {
    suspend fun requestClientLessons(crmId:String): Flow<List<ClientLesson?>>
    suspend fun requestClientStatus(clientId:String):Flow<ProfileQuote?>
}
