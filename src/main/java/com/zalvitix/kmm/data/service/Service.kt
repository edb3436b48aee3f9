/*
 * Exposes the app's Service model under the shared-layer package name.
 */
package com.zalvitix.kmm.data.service

typealias Service = bramerex.ru.zalvitix.dataFromKmm.service.Service
