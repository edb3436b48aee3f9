/*
 * Exposes the app's MembershipDetails under the shared-layer package name.
 */
package com.zalvitix.kmm.data.membership

typealias MembershipDetails = bramerex.ru.zalvitix.dataFromKmm.membership.MembershipDetails
