package bramerex.ru.zalvitix.ui.components.items

// A thin divider line with side margins
class LineDividerItem
