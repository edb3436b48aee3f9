/*
 * Lets the user edit the backend URL in a pull-up. The field starts filled with
 * Settings.BACKEND_URL. Cancel dismisses the pull-up. Submit rejects empty text with a dialog,
 * dismisses when the text is unchanged, and otherwise passes the new text to the presenter's
 * changeUrl. The presenter comes from EditBackendUrlAssembler.
 */
package bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bramerex.ru.zalvitix.app.dagger.Settings
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.EditBackendUrlFragmentBinding
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.EditBackendUrlAssembler
import bramerex.ru.zalvitix.modules.profile.account_settings.edit_url.presenter.EditBackendUrlPresenter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class EditBackendUrlFragment : BaseFragment<EditBackendUrlPresenter>(), EditBackendUrlView {
    private lateinit var binding: EditBackendUrlFragmentBinding

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // Inflated without attaching to the container and stored in the lateinit binding, which
        // initViews reads.
        binding = EditBackendUrlFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun initPresenter() =
        EditBackendUrlAssembler()
            .assemble(this)

    override fun initViews(view: View) {
        binding.cancel.setOnClickListenerHaptic {
            dismissPullUp()
        }
        binding.backendUrlEditor.setText(Settings.BACKEND_URL)
        binding.submit.setOnClickListenerHaptic {
            // Only a zero-length string is rejected here. Text made only of spaces passes this
            // check.
            if (binding.backendUrlEditor.text.toString().isEmpty()) {
                showDialog(message = "URL \u043d\u0435 \u0434\u043e\u043b\u0436\u0435\u043d \u0431\u044b\u0442\u044c \u043f\u0443\u0441\u0442\u044b\u043c.")
                return@setOnClickListenerHaptic
            }
            // If the user taps submit on the untouched prefilled value, the presenter is never
            // called and the pull-up just closes.
            if (binding.backendUrlEditor.text.toString() != Settings.BACKEND_URL) {
                presenter.changeUrl(binding.backendUrlEditor.text.toString())
            } else {
                dismissPullUp()
            }
        }
    }

    override fun finish() {
        // When the fragment has no activity, the safe call makes this do nothing.
        activity?.finish()
    }
}
