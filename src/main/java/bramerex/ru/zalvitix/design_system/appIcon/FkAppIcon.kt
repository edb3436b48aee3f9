/*
 * Holds an icon's id, component string and foreground drawable resource.
 */
package bramerex.ru.zalvitix.design_system.appIcon

data class FkAppIcon(
    val id: String,
    val component: String,
    val foregroundResource: Int
)
