package bramerex.ru.zalvitix.design_system.items

// A divider line indented from the left (16 dp)
class LeftDividerItem : DividerItem(leftMargin = 16)
