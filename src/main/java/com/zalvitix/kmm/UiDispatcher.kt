package com.zalvitix.kmm

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// The dispatcher on which the shared presenters touch their views
val uiDispatcher: CoroutineDispatcher
    get() = Dispatchers.Main
