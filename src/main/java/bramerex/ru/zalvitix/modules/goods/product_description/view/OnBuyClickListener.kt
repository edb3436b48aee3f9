package bramerex.ru.zalvitix.modules.goods.product_description.view

/** Called when the service was bought from the product screen opened by another screen. */
interface OnBuyClickListener {
    fun clicked()
}
