/*
 * Deposit row; its amounts come as preformatted text.
 */
package bramerex.ru.zalvitix.modules.profile.account.presenter.item

class DepositItem(
    val title: String,
    val total: String,
    val amount: String,
    val id: String,
    val bonus: Boolean,
    val tin: String
) {
    /**
     * Alias of title.
     */
    val name: String get() = title
}
