/*
 * Plain mutable clientId holder; the constructor argument defaults to empty.
 */
package bramerex.ru.zalvitix.modules.search_client.model.flow_storage

class AdminClientDescriptionFlowStorageImpl(
    override var clientId: String = ""
) : AdminClientDescriptionFlowStorage
