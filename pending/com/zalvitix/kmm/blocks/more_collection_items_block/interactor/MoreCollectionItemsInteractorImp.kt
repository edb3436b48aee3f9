/*
 * Fetches account-related data from the backend. Each method builds a cold flow that sends one GET
 * request through the network manager to a fixed endpoint, and then turns the response into domain
 * types. Only requestFullProfileData maps its responses inline through the mapper. The other
 * methods hand the raw flow and this interactor to a separate wrapper, which returns the result
 * flow. No request is sent until a returned flow is collected, and because the flows are cold,
 * each new collection runs the request again.
 */
package com.zalvitix.kmm.blocks.more_collection_items_block.interactor

import com.zalvitix.kmm.FkKmm
import com.zalvitix.kmm.blocks.more_collection_items_block.mapper.MoreCollectionItemsMapper
import com.zalvitix.kmm.data.account_data.AccountDataDto
import com.zalvitix.kmm.data.account_data.KmmFullAccountData
import com.zalvitix.kmm.data.account_data.account_response.KmmDeposit
import com.zalvitix.kmm.data.account_data.account_response.KmmMembership
import com.zalvitix.kmm.data.membership.MembershipDetails
import com.zalvitix.kmm.data.promotions.KmmPromotion
import com.zalvitix.kmm.data.trainings.TrainingData
import com.zalvitix.kmm.network.NetworkManager
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Holds the network manager used for every request and the mapper used to convert responses;
 * neither is reassigned after construction.
 */
class MoreCollectionItemsInteractorImp(
    val networkManager: NetworkManager,
    val mapper: MoreCollectionItemsMapper
) : MoreCollectionItemsInteractor {

    override suspend fun requestFullProfileData(): Flow<KmmFullAccountData> {
        // The type argument fixes the decoded payload as AccountDataDto. Every method passes the
        // same false flag and GET method, and they differ only in endpoint and parameters.
        val response = flow<AccountDataDto>(
            MoreCollectionItemsInteractorImpRequestFullProfileDataInlinedSendRequestDefaultClosure(
                networkManager, false, "accounts/get_full_client_profile/", HttpMethod.Get, emptyMap()
            )
        )
        // Each emitted DTO becomes exactly one full account model, so the output flow emits once
        // per response.
        return response.map {
            mapper.map(it)
        }
    }

    override suspend fun getClientTrainings(): Flow<List<TrainingData>> {
        val response = flow(
            MoreCollectionItemsInteractorImpGetClientTrainingsInlinedSendRequestDefaultClosure(
                networkManager, false, "accounts/get_scheduled_lessons_v2/", HttpMethod.Get, emptyMap()
            )
        )
        return MoreCollectionItemsInteractorImpGetClientTrainingsInlinedMapClosure(response, this)
    }

    override suspend fun getClientDeposits(): Flow<List<KmmDeposit>> {
        val response = flow(
            MoreCollectionItemsInteractorImpGetClientDepositsInlinedSendRequestDefaultClosure(
                networkManager, false, "accounts/get_deposits/", HttpMethod.Get, emptyMap()
            )
        )
        return MoreCollectionItemsInteractorImpGetClientDepositsInlinedMapClosure(response, this)
    }

    /**
     * This path and the membership-details path have no trailing slash, unlike the earlier
     * endpoints, and are sent exactly as written.
     */
    override suspend fun getClientMemberships(): Flow<List<KmmMembership>> {
        val response = flow(
            MoreCollectionItemsInteractorImpGetClientMembershipsInlinedSendRequestDefaultClosure(
                networkManager, false, "accounts/get_memberships", HttpMethod.Get, emptyMap()
            )
        )
        return MoreCollectionItemsInteractorImpGetClientMembershipsInlinedMapClosure(response, this)
    }

    /**
     * The id is the only entry in the parameter map passed with this request.
     */
    override suspend fun getMembershipDetails(id: String): Flow<MembershipDetails> {
        val response = flow(
            MoreCollectionItemsInteractorImpGetMembershipDetailsInlinedSendRequestDefaultClosure(
                networkManager, false, "accounts/get_membership", HttpMethod.Get, mapOf("id" to id)
            )
        )
        return MoreCollectionItemsInteractorImpGetMembershipDetailsInlinedMapClosure(response, this)
    }

    /**
     * The club id is read from FkKmm.selectedClubId when this method is called, not when the flow
     * is collected, so a later club change needs a new call.
     */
    override suspend fun getClubStories(): Flow<List<KmmPromotion>> {
        val response = flow(
            MoreCollectionItemsInteractorImpGetClubStoriesInlinedSendRequestDefaultClosure(
                networkManager,
                false,
                "promotions/get/${FkKmm.selectedClubId}",
                HttpMethod.Get,
                emptyMap(),
            )
        )
        return MoreCollectionItemsInteractorImpGetClubStoriesInlinedMapClosure(response, this)
    }
}
