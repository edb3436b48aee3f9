/*
 * View contract for the story screen, adding no members to BaseView.
 */
package bramerex.ru.zalvitix.modules.stories_description.view

import bramerex.ru.zalvitix.base.BaseView

interface StoryDescriptionView : BaseView
