package bramerex.ru.zalvitix.base

// State shared by the blocks of one screen; cleared when the screen is left
interface BaseScreenStorage {
    fun clearState()
}
