package bramerex.ru.zalvitix.modules.stories_description

/** The chat room a story's "ask about it" opens; found when a story is shown. */
object StoryDescriptionSettings {
    @JvmField var ADMIN_CHAT_ID: Int = 0
}
