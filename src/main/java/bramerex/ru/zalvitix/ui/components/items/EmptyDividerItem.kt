package bramerex.ru.zalvitix.ui.components.items

// A divider without a line (a gap between groups)
class EmptyDividerItem
