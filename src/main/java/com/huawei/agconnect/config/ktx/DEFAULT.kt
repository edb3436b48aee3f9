/*
 * Groups one zero-like fallback constant per value type.
 */
package com.huawei.agconnect.config.ktx

object DEFAULT {

         const val DOUBLE_VALUE = 0.0
         const val LONG_VALUE = 0L
         const val BOOLEAN_VALUE = false
         const val STRING_VALUE = ""
         /**
          * This is a `val` because array types cannot be `const`.
          */
         val BYTE_ARRAY_VALUE: ByteArray = byteArrayOf()
    }
