package com.zalvitix.kmm.network

import kotlinx.serialization.json.JsonBuilder

// JSON settings of the shared layer: the backend may send fields the app does not know
object NetworkManagerSendRequestJsonClosure2x1 : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.coerceInputValues = true
    }
}
