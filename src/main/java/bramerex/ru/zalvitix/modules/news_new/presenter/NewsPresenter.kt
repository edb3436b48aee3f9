package bramerex.ru.zalvitix.modules.news_new.presenter

import bramerex.ru.zalvitix.screens.new_more.select_club_screen.SelectClubDismissCallback

interface NewsPresenter {

    /** the next page of posts (or the ones already loaded) */
    fun getPosts()

    fun isLoading(): Boolean

    fun selectClubClicked(param: SelectClubDismissCallback)

    fun clubSelected()

    fun openImageInFullScreen(imageUrl: String)
}
