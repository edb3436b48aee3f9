/*
 * Wires the news screen with a presenter built from a new interactor, mapper and router, the view,
 * and the shared NewsStorage instance.
 */
package bramerex.ru.zalvitix.modules.news_new

import bramerex.ru.zalvitix.modules.news_new.model.NewsStorage
import bramerex.ru.zalvitix.modules.news_new.model.interactor.NewsInteractorImpl
import bramerex.ru.zalvitix.modules.news_new.presenter.NewsPresenterImpl
import bramerex.ru.zalvitix.modules.news_new.presenter.mapper.NewsUIMapperImpl
import bramerex.ru.zalvitix.modules.news_new.router.NewsRouterImpl
import bramerex.ru.zalvitix.modules.news_new.view.NewsFragment

class NewsAssembler {

    fun assemble(view: NewsFragment) {
        // The arguments go by position, so their order must match NewsPresenterImpl's constructor.
        view.presenter = NewsPresenterImpl(
            NewsInteractorImpl(),
            NewsUIMapperImpl(),
            NewsRouterImpl(view.fragmentNavigator),
            view,
            NewsStorage.getInstance()
        )
    }
}
