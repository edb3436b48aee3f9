/*
 * Resolves formatted strings, string arrays and nullable drawable ids looked up by name.
 */
package bramerex.ru.zalvitix.base

interface ResourcesProvider {
    fun getString(resIdentifier: Int, vararg arguments: Any = arrayOf()): String
    fun getStringArray(resIdentifier: Int): Array<String>
    fun getDrawableResourceId(name: String): Int?
}
