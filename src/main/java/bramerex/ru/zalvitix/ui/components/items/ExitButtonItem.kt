package bramerex.ru.zalvitix.ui.components.items

// The sign-out button at the end of the settings
class ExitButtonItem
