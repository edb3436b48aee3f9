/*
 * Wires the story screen. It builds the presenter from the fragment, as the view, and from a
 * router over the fragment's navigator, then stores that presenter on the fragment.
 */
package bramerex.ru.zalvitix.modules.stories_description

import bramerex.ru.zalvitix.modules.stories_description.presenter.StoryDescriptionPresenter
import bramerex.ru.zalvitix.modules.stories_description.router.StoryDescriptionRouterImpl
import bramerex.ru.zalvitix.modules.stories_description.view.StoryDescriptionFragment

class StoryDescriptionAssembler {

    fun assemble(view: StoryDescriptionFragment) {
        view.presenter = StoryDescriptionPresenter(view, StoryDescriptionRouterImpl(view.fragmentNavigator))
    }
}
