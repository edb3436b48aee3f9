package bramerex.ru.zalvitix.modules.news_new.presenter.item

/** space between two posts */
class PostDividerSpaceItem
