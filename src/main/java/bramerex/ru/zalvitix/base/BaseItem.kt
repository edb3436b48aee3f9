package bramerex.ru.zalvitix.base

// An element of a block-based screen; each subclass is shown by its own block
abstract class BaseItem {
    /** the screen hides this item's block when the block after it turns out hidden (empty) */
    open val hideBlockIfNextIsEmpty: Boolean = false
}
