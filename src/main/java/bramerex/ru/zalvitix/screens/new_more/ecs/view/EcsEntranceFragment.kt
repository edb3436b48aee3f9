/*
 * Shows a pull-up screen that opens either the entrance or the exit for the club in
 * FkClub.selectedClubId, picking the mode from a boolean argument. initViews sets the texts and
 * binds the submit button to the matching presenter call. The presenter answers through one of
 * four status methods. Each one rewrites the same title, description, image and button, then
 * rebinds the button to either retry the request or notify the listener and close.
 */
package bramerex.ru.zalvitix.screens.new_more.ecs.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.databinding.EcsEntranceFragmentBinding
import bramerex.ru.zalvitix.fk_club.FkClub
import bramerex.ru.zalvitix.screens.new_more.ecs.EcsEntranceAssembler
import bramerex.ru.zalvitix.screens.new_more.ecs.presenter.EcsEntrancePresenter
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

class EcsEntranceFragment : BaseFragment<EcsEntrancePresenter>(), EcsEntranceView {

    companion object {
        private const val EXIT = "EXIT_ARG"
        private const val VISITS_COUNT = "visits_count"

        /**
         * The visit count and mode live only in the arguments Bundle, so Android restores them
         * when it recreates the fragment. Every later read goes through getVisits and getExitFlag.
         */
        fun newInstance(visits: Int, exit: Boolean): EcsEntranceFragment {
            val args = Bundle()
            args.putInt(VISITS_COUNT, visits)
            args.putBoolean(EXIT, exit)
            val fragment = EcsEntranceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: EcsEntranceFragmentBinding
    /**
     * Set through setOnEntranceSuccessListener. If it stays null, a success tap only dismisses the
     * pull-up.
     */
    private var listener: OnEntranceSuccessListener? = null

    override fun initPresenter() {
        EcsEntranceAssembler().assemble(this)
    }

    /**
     * The binding is stored before root is returned, because initViews and every status callback
     * read this lateinit field.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup) = with(EcsEntranceFragmentBinding.inflate(inflater, container, false)) {
        binding = this
        root
    }

    override fun initViews(view: View) {
        val exit = getExitFlag()
        // Entrance mode keeps the layout's default texts, and only exit mode replaces them.
        if(!exit) {
            binding.ecsSubmitEntrance.setOnClickListenerHaptic {
                presenter.ecsEnterClicked(FkClub.selectedClubId)
            }
        } else {
            binding.ecsTitle.text = getString(R.string.ecs_exit_title)
            binding.ecsDesc.text = getString(R.string.ecs_exit_decs)
            binding.ecsSubmitEntrance.text = getString(R.string.ecs_open_exit)
            binding.ecsSubmitEntrance.setOnClickListenerHaptic {
                presenter.ecsExitClicked(FkClub.selectedClubId)
            }
        }
    }

    override fun entranceStatusSucceed() {
        binding.ecsTitle.text = "Вход открыт!"
        // A visits value of -1 hides the description. Any other value shows one less than was
        // passed, so 5 displays 4.
        if(getVisits() == -1) {
            binding.ecsDesc.visibility = View.INVISIBLE
        } else {
            binding.ecsDesc.text = "У вас осталось ${getVisits() - 1} посещений"
        }
        binding.entranceStatusImage.setImageResource(R.drawable.ecs_entrance_success)
        binding.ecsSubmitEntrance.text = "Вернуться на главную"
        // This replaces the earlier click handler, so the button no longer sends requests. The
        // listener is notified before the pull-up closes.
        binding.ecsSubmitEntrance.setOnClickListenerHaptic {
            listener?.onSuccess()
            dismissPullUp()
        }
    }

    override fun entranceStatusFailure() {
        binding.ecsTitle.text = "Ошибка!"
        binding.ecsDesc.text = "Не удалось открыть вход"
        binding.entranceStatusImage.setImageResource(R.drawable.ecs_entrance_failure)
        binding.ecsSubmitEntrance.text = "Попробовать ещё раз"
        binding.ecsSubmitEntrance.setOnClickListenerHaptic {
            // Resends the same request as the first tap, with the mode read again from the
            // arguments.
            retry()
        }
    }

    override fun exitStatusSucceed() {
        binding.ecsTitle.text = "Выход открыт!"
        binding.ecsDesc.visibility = View.INVISIBLE
        binding.entranceStatusImage.setImageResource(R.drawable.ecs_entrance_success)
        binding.ecsSubmitEntrance.text = "Вернуться на главную"
        binding.ecsSubmitEntrance.setOnClickListenerHaptic {
            listener?.onSuccess()
            dismissPullUp()
        }
    }

    override fun exitStatusFailure() {
        binding.ecsTitle.text = "Ошибка!"
        binding.ecsDesc.text = "Не удалось открыть выход"
        binding.entranceStatusImage.setImageResource(R.drawable.ecs_entrance_failure)
        binding.ecsSubmitEntrance.text = "Попробовать ещё раз"
        binding.ecsSubmitEntrance.setOnClickListenerHaptic {
            retry()
        }
    }

    private fun retry() {
        if(getExitFlag()) {
            presenter.ecsExitClicked(FkClub.selectedClubId)
        } else {
            presenter.ecsEnterClicked(FkClub.selectedClubId)
        }
    }

    private fun getVisits(): Int {
        // With no arguments, visits reads as 0 and the mode falls back to entrance.
        return arguments?.getInt(VISITS_COUNT) ?: 0
    }

    private fun getExitFlag(): Boolean {
        return arguments?.getBoolean(EXIT) ?: false
    }

    fun setOnEntranceSuccessListener(listener: OnEntranceSuccessListener) {
        this.listener = listener
    }
}
