/*
 * Declares three origin tags, in ordinal order `STATIC`, `DEFAULT`, `REMOTE`.
 */
package com.huawei.agconnect.config.ktx

enum class SOURCE(){

        STATIC,
        DEFAULT,
        REMOTE
}
