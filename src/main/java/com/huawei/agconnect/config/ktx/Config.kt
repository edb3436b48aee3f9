/*
 * Top-level functions that resolve the remote configuration service and name the result type of
 * each of its calls. Both `getInstance` overloads fail fast with a `NullPointerException` when no
 * `AGConnectInstance` is available. The no-argument form takes the default instance and delegates
 * to the SDK's static lookup. The one-argument form asks the given instance for the service
 * registered under the implementation class.
 */
package com.huawei.agconnect.config.ktx

import com.huawei.agconnect.AGConnectInstance
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.huawei.agconnect.remoteconfig.ConfigValues
import com.huawei.agconnect.remoteconfig.internal.AGConnectConfigImpl
import com.huawei.hmf.tasks.Task

private val SERVICES_MAP: MutableMap<String?, AGConnectConfig> = HashMap<String?, AGConnectConfig>()

public fun getInstance(): AGConnectConfig{
   // The default instance is null until the SDK is initialized, so initialization must run before
   // this call.
   val instance = AGConnectInstance.getInstance()
       ?: throw NullPointerException("The AGConnect SDK is not initialized. Please call the 'AGConnectInstance.initialize()' method first.")
   // This resolves to the static method on `AGConnectConfig`, not to the top-level overload below.
   return AGConnectConfig.getInstance(instance)

}

public fun getInstance(instance: AGConnectInstance?) : AGConnectConfig {
   // The parameter is nullable, so this explicit check keeps a null from reaching `getService`.
   if (instance == null) {
       throw NullPointerException("AGConnectInstance can not be null.")
   }
   // The cast targets a non-null type, so a null lookup result throws instead of being returned.
   return instance.getService(AGConnectConfigImpl::class.java) as AGConnectConfig
}

public fun apply(values: ConfigValues) {}

public fun applyDefault(map: Map<String, Any>) {}

public fun applyDefault(resId: Int) {}

public fun clearAll() {}

// The accessors below only report the Java type of the matching AGConnectConfig result.
public fun fetch(): Class<Task<*>> { return Task::class.java }

public fun fetch(intervalSeconds: Long): Class<Task<*>> { return Task::class.java }

public fun getCustomAttributes(): Class<Map<*, *>> { return Map::class.java }

public fun getMergedAll(): Class<Map<*, *>> { return Map::class.java }

/**
 * This names the SDK's nested `AGConnectConfig.SOURCE`, not the `SOURCE` enum in this package.
 */
public fun getSource(key: String): Class<AGConnectConfig.SOURCE> { return AGConnectConfig.SOURCE::class.java }

/**
 * In Kotlin, `Boolean::class.java` is the primitive `boolean` class; `Long` and `Double` below
 * behave the same.
 */
public fun getValueAsBoolean(key: String): Class<Boolean> { return Boolean::class.java }

public fun getValueAsByteArray(key: String): Class<ByteArray> { return ByteArray::class.java }

public fun getValueAsDouble(key: String): Class<Double> { return Double::class.java }

public fun getValueAsLong(key: String): Class<Long> { return Long::class.java }

public fun getValueAsString(key: String): Class<String> { return String::class.java }

public fun loadLastFetched(): Class<ConfigValues> { return ConfigValues::class.java }

public fun setCustomAttributes(map: Map<String, String>) {}

public fun setDeveloperMode(isDeveloperMode: Boolean) {}
