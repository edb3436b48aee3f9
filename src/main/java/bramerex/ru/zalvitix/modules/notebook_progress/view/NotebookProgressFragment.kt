/*
 * Shows the progress diary as a RecyclerView list of empty-space, header and note rows, with data
 * and navigation handled by the presenter. initPresenter wires the presenter through the
 * assembler. createView inflates the binding, and initViews later attaches the adapter to its
 * recycler view, so that order is required. showData replaces the shared backing list in place,
 * and a tap on a note row hands that row's item back to the presenter.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import bramerex.ru.zalvitix.BR
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.NotebookProgressFragmentBinding
import bramerex.ru.zalvitix.modules.notebook_progress.assembler.NotebookProgressAssembler
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.NotebookProgressPresenter
import bramerex.ru.zalvitix.modules.notebook_progress.presenter.item.NoteItem
import bramerex.ru.zalvitix.ui.components.items.EmptySpaceItem
import bramerex.ru.zalvitix.ui.components.items.HeaderItem

class NotebookProgressFragment : BaseFragment<NotebookProgressPresenter>(), NotebookProgressView {

    /**
     * The adapter holds this same list instance, so it must be mutated in place and followed by a
     * notify call, never reassigned.
     */
    private val list = mutableListOf<Any>()

    private lateinit var binding: NotebookProgressFragmentBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = NotebookProgressFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The row layout is chosen by the item's class, and each layout receives its item through the
     * BR.item binding variable. NoteItem uses an explicit Type so it can carry a click handler.
     */
    private val adapter: LastAdapter =
        LastAdapter(list, BR.item)
            .map<EmptySpaceItem>(R.layout.component_empty_space)
            .map<HeaderItem>(R.layout.component_header_item_half_height)
            .map(NoteItem::class.java, Type<ViewDataBinding>(R.layout.component_note_item, null).apply {
                onClick {
                    (list[it.adapterPosition] as? NoteItem)?.let { presenter.openDescription(it) }
                }
            })

    override fun initPresenter() {
        NotebookProgressAssembler().assemble(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.notebook_progress_description))
        showToolbarBackButton(true)
        // binding is lateinit, so this call needs createView to have run first.
        adapter.into(binding.recyclerview)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun showData(data: List<Any>) {
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
        // When the list is empty, the old label is removed before a new one is added, so only one
        // label shows. When it is non-empty, any earlier label is cleared.
        when (list.isEmpty()) {
            true -> {
                removeErrorLabel()
                addErrorLabel(getString(R.string.schedule__obsolete_error_no_lesson))
            }
            else -> {
                removeErrorLabel()
            }
        }
    }
}
