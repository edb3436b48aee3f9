package com.zalvitix.kmm.base

// The backend failed in a way the app can not explain (5xx)
class UnknownError(message: String? = null) : Exception(message)
