package com.zalvitix.kmm.base

// The shared layer's screen items are the app's block items
typealias BaseItem = bramerex.ru.zalvitix.base.BaseItem
