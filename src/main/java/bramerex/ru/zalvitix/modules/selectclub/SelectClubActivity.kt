/*
 * Hosts the club-choice screen: it sets a full-frame layout, titles the toolbar, hides the
 * toolbar's club-selection control, then adds the club list fragment into the content frame.
 */
package bramerex.ru.zalvitix.modules.selectclub

import android.os.Bundle
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.app.ToolbarActivity
import bramerex.ru.zalvitix.modules.selectclub.view.SelectClubListFragment

class SelectClubActivity: ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.full_content_frame)
        initToolbar()
        val title = getString(R.string.select_club_title_choose_club)
        setToolbarTitle(title)
        showToolbarClubSelection(false)

        // Adding only on a fresh start avoids stacking a duplicate list fragment, since the
        // fragment manager restores the existing one after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.content_frame, SelectClubListFragment())
                    .commit()
        }
    }
}
