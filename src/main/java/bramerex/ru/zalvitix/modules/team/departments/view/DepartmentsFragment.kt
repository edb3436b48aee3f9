/*
 * Lists department names in a RecyclerView built in code and opens TeamFragment for the tapped
 * department's name. requestData serves departments from the shared TeamStorage whenever it
 * already holds any. Otherwise it loads employees, stores both the team and the departments
 * derived from it, and shows them. The private departments list is the adapter's only data, and
 * showDepartments replaces it wholesale.
 */
package bramerex.ru.zalvitix.modules.team.departments.view

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import bramerex.ru.zalvitix.R
import bramerex.ru.zalvitix.base.BaseFragment
import bramerex.ru.zalvitix.blocks.more_banner_block.model.mapper.BannerMapperImpl
import bramerex.ru.zalvitix.db.DB
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.file.FileManager
import bramerex.ru.zalvitix.modules.team.departments.presenter.DepartmentItem
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractorImpl
import bramerex.ru.zalvitix.modules.team.team.model.mapper.EmployeesMapperImpl
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.modules.team.team.view.TeamFragment
import bramerex.ru.zalvitix.util.setOnClickListenerHaptic

/**
 * Отделы команды клуба (пункт меню 20); выбор отдела открывает его сотрудников
 */
class DepartmentsFragment : BaseFragment<Any>() {

    private val storage = TeamStorage.instance
    private val departments = mutableListOf<DepartmentItem>()
    private val disposables = CompositeDisposable()
    private val adapter = DepartmentsAdapter()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            // The label is required, because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@DepartmentsFragment.adapter
        }

    override fun initViews(view: View) {
        super.initViews(view)
        setToolbarTitle(getString(R.string.team_team_title_our_team))
        showToolbarBackButton(true)
    }

    override fun requestData() {
        // A cached list skips both the network and the progress bar; any non-empty department list
        // counts as cached.
        if (storage.getAllDepartments().isNotEmpty()) {
            showDepartments(storage.getAllDepartments())
            return
        }
        // A null context means the fragment is detached, so the request is dropped and nothing is
        // shown.
        val context = context ?: return
        showProgressBar()
        // Results arrive on the main thread because they touch views. The team is stored before
        // the departments derived from the same coaches, and the list is then read back from
        // storage. On error, the progress bar is hidden, the error goes to ErrorHandler and a
        // generic message appears, while the old list stays.
        EmployeesInteractorImpl(DB.instance, FileManager(context), Gson(), EmployeesMapperImpl(), BannerMapperImpl())
            .getEmployees()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { coaches ->
                    hideProgressBar()
                    storage.setNewTeam(coaches)
                    storage.setNewDepartments(storage.getMappedDepartments(coaches))
                    showDepartments(storage.getAllDepartments())
                },
                onError = {
                    hideProgressBar()
                    ErrorHandler().handle(it)
                    showCommonErrorMessage()
                }
            )
            .addTo(disposables)
    }

    private fun showDepartments(items: List<Any>) {
        departments.clear()
        // Only DepartmentItem entries are kept; anything else that storage returns is skipped.
        departments.addAll(items.filterIsInstance<DepartmentItem>())
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, keeps the composite usable when a recreated view requests data
        // again, and it stops pending results from reaching the destroyed view.
        disposables.clear()
    }

    private inner class DepartmentsAdapter : RecyclerView.Adapter<DepartmentsAdapter.ViewHolder>() {

        inner class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * Converts 16 dp into pixels for this display; at a density of 2.0 that gives 32, and
             * toInt drops any fraction.
             */
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, PADDING_DP, parent.resources.displayMetrics
            ).toInt()
            val title = TextView(parent.context).apply {
                // Rows are created without inflation, so full-width, wrap-height params are set
                // here.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(padding, padding, padding, padding)
            }
            return ViewHolder(title)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val department = departments[position]
            holder.title.text = department.name
            // The listener is set again on every bind, so a recycled row opens the department it
            // now shows.
            holder.title.setOnClickListenerHaptic {
                fragmentNavigator.changeFragment(TeamFragment.newInstance(department.name, true))
            }
        }

        override fun getItemCount(): Int = departments.size
    }

    companion object {
        private const val PADDING_DP = 16f
    }
}
