/*
 * Exercises data binding in two ways. First, a real fragment's list must show one row per language
 * the mapper yields, in the same order. Second, the binder mapper is called directly and must
 * reject a view whose tag names a different layout, with this exact message.
 */
package bramerex.ru.zalvitix.databinding_test

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

import bramerex.ru.zalvitix.DataBinderMapperImpl
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.presenter.mapper.AppLanguageMapperImpl
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_app_language.view.EditAppLanguageFragment
import bramerex.ru.zalvitix.test.AppTestRunner

@RunWith(AppTestRunner::class)
class ListBindingTest {

    @Test
    fun theLanguageListBindsEachLanguageIntoItsRow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // commitNow adds the fragment synchronously, and idling the main looper then runs the
        // posted work, so the adapter is filled before the list is measured.
        activity.supportFragmentManager.beginTransaction().add(container.id, EditAppLanguageFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.clubListView)
        // Nothing lays the list out on its own here, so it is measured and laid out at 1080 by
        // 1920 to create the child rows read next. Only the rows that fit that height are
        // compared.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.language_name_tv).text.toString() }
        val languages = AppLanguageMapperImpl(activity).appLanguages.map { it.languageName }
        assertEquals(languages, names)
        // Without this, two empty lists would make the equality above pass.
        assertEquals(true, languages.isNotEmpty())
    }

    @Test
    fun aViewWhoseTagIsNotItsLayoutsIsRefused() {
        val view = TextView(RuntimeEnvironment.getApplication()).apply { tag = "layout/city_item_0" }
        val error = assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, view, R.layout.app_language_selection_item)
        }
        assertEquals("The tag for app_language_selection_item is invalid. Received: layout/city_item_0", error.message)
    }
}
