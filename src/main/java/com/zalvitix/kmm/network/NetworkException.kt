package com.zalvitix.kmm.network

// No connection to the backend (or it broke off)
class NetworkException(message: String? = null) : Exception(message)
