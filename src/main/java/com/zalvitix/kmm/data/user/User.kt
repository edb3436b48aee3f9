/*
 * Exposes the app's User model under the shared-layer package name.
 */
package com.zalvitix.kmm.data.user

typealias User = bramerex.ru.zalvitix.dataFromKmm.user.User
