/*
 * Exposes the app's ClientLesson under the shared-layer package name.
 */
package com.zalvitix.kmm.data.client_lessons.entity

typealias ClientLesson = bramerex.ru.zalvitix.dataFromKmm.client_lessons.entity.ClientLesson
