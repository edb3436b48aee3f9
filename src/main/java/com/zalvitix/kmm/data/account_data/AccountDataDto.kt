/*
 * Exposes the app's AccountDataDto under the shared-layer package name.
 */
package com.zalvitix.kmm.data.account_data

typealias AccountDataDto = bramerex.ru.zalvitix.dataFromKmm.accaunt_data.AccountDataDto
