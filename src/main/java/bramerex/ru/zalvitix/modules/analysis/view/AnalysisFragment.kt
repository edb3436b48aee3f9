/*
 * Shows the client's analyses in a plain RecyclerView built in code, with one padded TextView per
 * formatted analysis. The presenter is created in initPresenter and asked for data in requestData.
 * It answers through showAnalyses, which swaps in a fresh adapter each time. The toolbar title and
 * the empty-list text come from AnalysisSettings.
 */
package bramerex.ru.zalvitix.modules.analysis.view

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.modules.analysis.AnalysisSettings
import bramerex.ru.zalvitix.modules.analysis.presenter.AnalysisPresenter

/** The client's analyses (medical tests) from the club. */
class AnalysisFragment : BaseFragment<AnalysisPresenter>(), AnalysisView {

    private lateinit var list: RecyclerView

    override fun initPresenter() {
        presenter = AnalysisPresenter(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // The list fills its container and draws a vertical divider between rows. It needs no
        // layout file.
        list = RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutManager = LinearLayoutManager(inflater.context)
            addItemDecoration(DividerItemDecoration(inflater.context, DividerItemDecoration.VERTICAL))
        }
        return list
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(AnalysisSettings.TITLE)
        showToolbarBackButton(true)
    }

    override fun requestData() {
        presenter.requestAnalyses()
    }

    override fun showAnalyses(analyses: List<String>) {
        // An empty result shows the configured empty text as an error label. Any other result
        // removes a label left over from an earlier call.
        if (analyses.isEmpty()) addErrorLabel(AnalysisSettings.EMPTY_TEXT) else removeErrorLabel()
        // A new adapter over the given list replaces the old one, so no change notifications are
        // needed.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = analyses.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // 16 dp is converted to pixels for the current screen, for example 32 px at a
                // density of 2, and truncated to an int.
                val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
                val text = TextView(parent.context).apply {
                    setPadding(padding, padding, padding, padding)
                    textSize = 15f
                }
                return object : RecyclerView.ViewHolder(text) {}
            }

            // Each holder's itemView is the TextView made in onCreateViewHolder, so the cast
            // always holds.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = analyses[position]
            }
        }
    }

    /**
     * The presenter is told to drop this view before the fragment's views are destroyed.
     */
    override fun onDestroyView() {
        presenter.clearView()
        super.onDestroyView()
    }
}
