package bramerex.ru.zalvitix.ui.flowlayoutmanager

// Where the items of a row of FlowLayoutManager go
enum class Alignment {
    LEFT,
    RIGHT,
    CENTER
}
