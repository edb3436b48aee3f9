package bramerex.ru.zalvitix.modules.profile.freeze2.presenter

/** The freeze screen container (Freeze3Fragment) has no actions of its own; its pages have presenters */
interface Freeze2Presenter
