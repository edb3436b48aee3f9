/*
 * Shows a screen's items through a single RecyclerView and AnyScreenAdapter instead of a
 * hand-built block stack. The adapter is created once with the fragment, while the binding is
 * inflated again on each createView. initViews must run after createView so that binding exists;
 * it attaches the adapter, so later setupScreen calls, which hand the data to submitList, appear
 * in the list.
 */
package bramerex.ru.zalvitix.screens.any_screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.base.BaseItem
import bramerex.ru.zalvitix.databinding.ScreenAnyOptimisedBinding

open class AnyScreenOptimised<T : Any> : BaseFragment<T>(), AnyScreenView {

    protected lateinit var binding: ScreenAnyOptimisedBinding
    protected val adapter: AnyScreenAdapter = AnyScreenAdapter(AnyScreenDiffCallback())

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        ScreenAnyOptimisedBinding.inflate(inflater, container, false)
            .also { binding = it }
        return binding.root
    }

    override fun initViews(view: View) {
        super.initViews(view)
        binding.recyclerView.run {
            adapter = this@AnyScreenOptimised.adapter
            isFocusable = false
            isClickable = false
        }
    }

    override fun setupScreen(data: List<BaseItem>) {
        // submitList diffs the new list against the previous one using AnyScreenDiffCallback
        // before it updates rows.
        adapter.submitList(data)
    }

    override fun navigateToScreen(screen: Fragment, backstack: Boolean, view: View) {
        val container = FragmentManager.findFragment<Fragment>(view) as BaseFragment<*>
        if (backstack) {
            container.fragmentNavigator.changeFragment(screen)
        } else {
            container.fragmentNavigator.changeFragmentNoBackStack(screen)
        }
    }
}
