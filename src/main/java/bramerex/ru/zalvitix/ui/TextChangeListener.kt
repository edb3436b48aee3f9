package bramerex.ru.zalvitix.ui

// Notified when the text of a search field changes
interface TextChangeListener {
    /**
     * The text is a non-null String, so callers pass an empty text rather than null.
     */
    fun onTextChanged(text: String)
}
