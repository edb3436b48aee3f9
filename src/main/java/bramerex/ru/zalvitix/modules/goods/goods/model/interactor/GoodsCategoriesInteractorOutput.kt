/*
 * Callback that a categories interactor uses to deliver category names as plain strings.
 */
package bramerex.ru.zalvitix.modules.goods.goods.model.interactor

interface GoodsCategoriesInteractorOutput {
    fun receiveCategories(categories: List<String>)
}
