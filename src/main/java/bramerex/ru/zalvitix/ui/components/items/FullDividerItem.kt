package bramerex.ru.zalvitix.ui.components.items

// A divider across the whole width of a list
class FullDividerItem
