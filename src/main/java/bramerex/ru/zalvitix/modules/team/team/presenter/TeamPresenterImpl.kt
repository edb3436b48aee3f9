/*
 * Loads coaches and promo banners for the team screen and routes taps to coach cards, service
 * pull-ups, screens or URLs. Coaches come from TeamStorage when it already holds a list, otherwise
 * from the interactor. Either way the result is copied into the local team list, which banner
 * redirects search by coach id. Banners are cached in BannersStorage, where an empty list means
 * nothing to show, so getBanners calls the interactor only while that field is null.
 */
package bramerex.ru.zalvitix.modules.team.team.presenter

import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import bramerex.ru.zalvitix.base.BasePresenter2
import bramerex.ru.zalvitix.blocks.more_banner_block.model.entity.BannerData
import bramerex.ru.zalvitix.error.ErrorHandler
import bramerex.ru.zalvitix.modules.goods.goods.model.entity.ProductData
import bramerex.ru.zalvitix.modules.team.team.model.BannersStorage
import bramerex.ru.zalvitix.modules.team.team.model.interactor.EmployeesInteractor
import bramerex.ru.zalvitix.modules.team.team.model.storage.TeamStorage
import bramerex.ru.zalvitix.modules.team.team.router.TeamRouter
import bramerex.ru.zalvitix.modules.team.team.view.TeamView

open class TeamPresenterImpl(
    view: TeamView,
    private val interactor: EmployeesInteractor,
    private val mapper: TeamUIMapper,
    private val router: TeamRouter,
    private val storage: BannersStorage,
    private val teamStorage: TeamStorage,
) : BasePresenter2<TeamView>(view), TeamPresenter {

    /**
     * Holds the coaches last shown; findRedirect matches banner trainer ids against it, so a
     * banner tap before any coaches load finds no coach.
     */
    private val team = emptyList<CoachData>().toMutableList()

    override fun requestCoaches(department: String) {
        // The interactor is used only when the stored list is empty, and the department is then
        // passed to it for filtering.
        if (teamStorage.getTeamList().isEmpty()) {
            interactor.getEmployees(department)
                .observeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        team.clear()
                        team.addAll(it)
                        view?.saveCoaches(it)
                        view?.showEmployees(mapper.map(it))
                    },
                    onError = {
                        ErrorHandler().handle(it)
                        view?.showEmployees(emptyList())
                    }
                )
        } else {
            // With a stored list, an empty department means all coaches; otherwise a coach matches
            // when any of its departments has exactly that name.
            val teamList = if (department.isEmpty()) teamStorage.getTeamList()
            else teamStorage.getTeamList().filter {
                it.departments.map { v -> v.name }.contains(department)
            }
            team.clear()
            team.addAll(teamList)
            view?.saveCoaches(teamList)
            view?.showEmployees(mapper.map(teamList))
        }
    }

    override fun employeeClicked(item: CoachData) {
        router.showCoach(item)
    }

    override fun getMapperInstance(): TeamUIMapper {
        return mapper
    }

    override fun openChat() {
        router.openChat()
    }

    override fun openFaq() {
        view?.openUrlExternal("https://help.clubs-portal.example/knowledge/trainers_app/")
    }

    override fun getBanners() {
        // Null means not loaded yet; an empty list left by bannerEmpty is reused and again shows
        // no banners.
        if (storage.teamScreenBannersList == null)
            interactor.getBanners().subscribeBy(
                onNext = {
                    initBanners(it)
                },
                onError = {
                    ErrorHandler().handle(it)
                    bannerEmpty()
                }
            )
        else
            initBanners(storage.teamScreenBannersList!!)
    }

    private fun initBanners(banners: List<BannerData>) {
        if (banners.isNotEmpty()) {
            // Non-empty lists are cached before display so bannerClicked(position) indexes the
            // same order the slider shows.
            storage.teamScreenBannersList =
                banners.toMutableList()

            val imageList = ArrayList<SlideModel>() // Create image list

            // A single banner is shown on its own only if its URL has non-blank text, otherwise
            // the cache is reset to empty. Two or more become centre-cropped slider images in list
            // order.
            if (banners.size == 1)
                if (banners[0].bannerUrl.trim().length > 0)
                    view?.bannerReceived(banners[0])
                else
                    bannerEmpty()
            else if (banners.size > 1) {
                for (banner in banners) {
                    imageList.add(SlideModel(banner.bannerUrl, ScaleTypes.CENTER_CROP))
                }
                view?.bannersReceived(imageList)
            }

        } else {
            bannerEmpty()
        }
    }

    private fun bannerEmpty() {
        // Stores an empty list rather than null so later getBanners calls skip the interactor.
        storage.teamScreenBannersList = ArrayList()
        view?.bannersEmpty()
    }

    override fun bannerClicked(banner: BannerData) {
        findRedirect(banner)
    }

    override fun bannerClicked(position: Int) {
        // Does nothing while no banners are cached.
        storage.teamScreenBannersList?.let {
            findRedirect(it[position])
        }
    }

    private fun findRedirect(banner: BannerData) {
        // Priority order: a matching coach in team wins, then a matching service from
        // storage.servicesList, then screenId. A blank id skips its lookup.
        val obj: CoachData? = if (banner.trainerId.isNotEmpty())
            team.find {
                it.coachId == banner.trainerId
            }
        else
            null
        val service: ProductData? = if (banner.serviceId.isNotEmpty())
            storage.servicesList.find {
                it.id == banner.serviceId
            }
        else
            null

        if (obj != null) {
            router.showCoach(obj)
        } else if (service != null) {
            router.openServicePullup(service)
        } else {
            // Screen ids 0 and 2 open the banner's redirectUrl through the view; any other id goes
            // to the router as a screen.
            if ((banner.screenId == 0) || (banner.screenId == 2))

                view?.openUrl(banner.redirectUrl)
            else
                router.showScreen(banner.screenId)
        }
    }
}
