/*
 * Resolves strings, string arrays and drawable ids through the given Context's resources.
 */
package bramerex.ru.zalvitix.base

import android.content.Context

class ResourcesProviderImpl(private val context: Context) : ResourcesProvider {

    /**
     * With no arguments the unformatted getString is used, so a literal % in the text is kept as
     * written.
     */
    override fun getString(resIdentifier: Int, vararg arguments: Any): String =
        if (arguments.isEmpty()) context.getString(resIdentifier)
        else context.getString(resIdentifier, *arguments)

    override fun getStringArray(resIdentifier: Int): Array<String> =
        context.resources.getStringArray(resIdentifier)

    /**
     * getIdentifier gives 0 when no drawable has that name, and that 0 is returned as null.
     */
    override fun getDrawableResourceId(name: String): Int? =
        context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
}
