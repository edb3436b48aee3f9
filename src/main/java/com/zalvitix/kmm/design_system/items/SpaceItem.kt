/*
 * Exposes the app's SpaceItem under the shared-layer package name.
 */
package com.zalvitix.kmm.design_system.items

typealias SpaceItem = bramerex.ru.zalvitix.design_system.items.SpaceItem
