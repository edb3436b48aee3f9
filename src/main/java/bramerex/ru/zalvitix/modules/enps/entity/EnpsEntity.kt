package bramerex.ru.zalvitix.modules.enps.entity

/** An eNPS survey ("how likely would you recommend …", rated 0–10). */
data class EnpsEntity(
    val id: Int,
    val title: String,
    val description: String
) {
    fun isNotEmpty(): Boolean = id != 0 && title.isNotEmpty()
}
