package bramerex.ru.zalvitix.ui.components.items

// One bar of the statistics diagram: its value (percent) and colour ("#rrggbb")
class StatisticDiagramItem(
    val value: Int,
    val color: String
)
