/*
 * Shows the details of one note entity passed in through the fragment arguments. `newInstance`
 * stores the entity in the arguments bundle, and the `noteEntity` getter reads it back. Building
 * the presenter is handed to the assembler. Data requests are forwarded to the presenter, which
 * sends the finished item back through `showData`, where it is bound to the layout. The view
 * binding is created in `createView`, so any method that touches `binding` needs that call to have
 * run first.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.description.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.NotebookProgressDescriptionFragmentBinding
import bramerex.ru.zalvitix.modules.notebook_progress.description.assembler.NotebookProgressDescriptionAssembler
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.NotebookProgressDescriptionPresenter
import bramerex.ru.zalvitix.modules.notebook_progress.description.presenter.item.NoteDescriptionItem
import bramerex.ru.zalvitix.modules.notebook_progress.model.entity.NoteEntity
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class NotebookProgressDescriptionFragment :
    BaseFragment<NotebookProgressDescriptionPresenter>(), NotebookProgressDescriptionView {

    /**
     * lateinit: reading it before createView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotebookProgressDescriptionFragmentBinding

    /**
     * Read from the arguments on every access; null when there are no arguments or no entry under
     * the key.
     */
    val noteEntity: NoteEntity?
        get() = arguments?.getParcelable(NOTE_ENTITY_KEY)

    companion object {
        private const val NOTE_ENTITY_KEY = "note_entity_key"

        fun newInstance(noteEntity: NoteEntity) = NotebookProgressDescriptionFragment().apply {
            // Keeping the entity in the arguments bundle lets the platform restore it when the
            // fragment is recreated.
            arguments = bundleOf(NOTE_ENTITY_KEY to noteEntity)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // attachToRoot is false, so the returned root is not added to the container here.
        binding = NotebookProgressDescriptionFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun initPresenter() {
        NotebookProgressDescriptionAssembler().assemble(this)
    }

    override fun requestData() {
        presenter.requestData()
    }

    override fun initViews(view: View) {
        super.initViews(view)

        with(binding) {
            trainer.setOnClickListenerHaptic {
                //нажатие пока ничего не делает
            }
        }
    }

    override fun showData(item: NoteDescriptionItem) {
        // Assigning the item to the data-binding variable updates the layout bindings that use it.
        binding.item = item
    }
}
