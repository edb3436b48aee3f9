/*
 * Contract a screen implements to render a list of items and to switch fragments.
 */
package bramerex.ru.zalvitix.screens.any_screen

import android.view.View
import androidx.fragment.app.Fragment
import bramerex.ru.zalvitix.base.BaseItem

interface AnyScreenView {
    fun setupScreen(data: List<BaseItem>)
    fun navigateToScreen(screen: Fragment, backstack: Boolean = true, view: View)
}
