/*
 * Exposes the app's DividerItem under the shared-layer package name.
 */
package com.zalvitix.kmm.design_system.items

typealias DividerItem = bramerex.ru.zalvitix.design_system.items.DividerItem
