/*
 * List row with a single preformatted debt total text.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter.item

class CommonDebtItem(val value: String)
