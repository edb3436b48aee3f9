/*
 * Exposes the app's TrainingData under the shared-layer package name.
 */
package com.zalvitix.kmm.data.trainings

typealias TrainingData = bramerex.ru.zalvitix.dataFromKmm.trainings.TrainingData
