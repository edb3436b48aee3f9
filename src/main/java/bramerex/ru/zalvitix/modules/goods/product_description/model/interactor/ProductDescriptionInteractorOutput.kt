package bramerex.ru.zalvitix.modules.goods.product_description.model.interactor

/** The product screen gets its answers through Observables; nothing is pushed to it. */
interface ProductDescriptionInteractorOutput
