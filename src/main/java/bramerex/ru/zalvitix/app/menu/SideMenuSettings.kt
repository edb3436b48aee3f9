package bramerex.ru.zalvitix.app.menu

import bramerex.ru.zalvitix.app.menu.presenter.MenuItem

/** Config values of this module, filled by ApplicationSettingsParser. */
object SideMenuSettings {
    /** The config's menu_items: the tab bar and the "More" list */
    @JvmField val items: MutableList<MenuItem> = mutableListOf()
}
