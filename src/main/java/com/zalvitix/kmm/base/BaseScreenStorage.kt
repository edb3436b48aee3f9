/*
 * Exposes the app's BaseScreenStorage under the shared-layer package name.
 */
package com.zalvitix.kmm.base

typealias BaseScreenStorage = bramerex.ru.zalvitix.base.BaseScreenStorage
