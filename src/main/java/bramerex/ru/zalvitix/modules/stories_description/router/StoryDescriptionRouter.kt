package bramerex.ru.zalvitix.modules.stories_description.router

interface StoryDescriptionRouter {

    /** the chat about the story [name] */
    fun openAdminChat(name: String)

    fun openLogin()
}
