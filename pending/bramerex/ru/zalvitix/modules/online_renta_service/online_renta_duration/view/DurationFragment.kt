/*
 * Lets the user drag a seek bar to pick a rental duration. The fragment keeps the chosen number,
 * its unit label and the combined text, and sends all three to the presenter when continue is
 * tapped.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.FragmentDurationBinding
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.DurationAssembler
import bramerex.ru.zalvitix.modules.online_renta_service.online_renta_duration.presenter.DurationPresenter
import bramerex.ru.zalvitix.util.getProgress
import bramerex.ru.zalvitix.util.getTimeDesc
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class DurationFragment : BaseFragment<DurationPresenter>(),
    DurationView {

    /**
     * These defaults are what the presenter receives if continue is tapped before the seek bar is
     * ever released.
     */
    private var progress = 15
    private var time = "15 мин"
    private var timeForm = "МИН"

    private lateinit var binding: FragmentDurationBinding

    override fun initPresenter() {
        DurationAssembler().assemble(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        binding = FragmentDurationBinding.inflate(inflater)
        return binding.root
    }

    override fun initViewsKotlin(view: View, savedInstanceState: Bundle?) {
        super.initViewsKotlin(view, savedInstanceState)
        // The tap sends whatever the three fields hold at that moment, so it reflects the last
        // released seek position.
        binding.continueBtn.setOnClickListenerHaptic {
            presenter.durationTimeClicked(time, progress, timeForm)
        }
        binding.durationPicker.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Mid-drag changes are ignored, so the fields and labels update only when the touch
            // ends.
            override fun onProgressChanged(seekBar: SeekBar?, progressValue: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    // The raw seek position is mapped through getProgress for the shown number.
                    // getTimeDesc of the same position gives the unit label, which is also stored
                    // as timeForm for the presenter's "МИН" check.
                    progress = getProgress(it.progress)
                    binding.timeDurationViewer.text = progress.toString()
                    binding.timeDurationDesc.text = getTimeDesc(it.progress)
                    timeForm = getTimeDesc(it.progress)
                    // Joins the number and the unit with one space, in the same shape as the "15
                    // мин" default.
                    time = "${progress.toString()} ${getTimeDesc(it.progress)}"
                }
            }
        })
    }
}
