/*
 * Contract through which the view asks for its deposits to be loaded.
 */
package bramerex.ru.zalvitix.blocks.more_items_collection.deposits_block.presenter

interface DepositsBlockPresenter {

    fun getDeposits()

}
