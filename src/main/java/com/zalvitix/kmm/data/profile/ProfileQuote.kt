/*
 * Exposes the app's ProfileQuote under the shared-layer package name.
 */
package com.zalvitix.kmm.data.profile

typealias ProfileQuote = bramerex.ru.zalvitix.dataFromKmm.profile.ProfileQuote
