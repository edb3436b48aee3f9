/*
 * Exposes the app's HeaderItem2 under the shared-layer package name.
 */
package com.zalvitix.kmm.design_system.items

typealias HeaderItem2 = bramerex.ru.zalvitix.design_system.items.HeaderItem2
