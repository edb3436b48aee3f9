/*
 * Declares a mutable clientId holder whose companion keeps one shared implementation instance.
 */
package bramerex.ru.zalvitix.modules.search_client.model.flow_storage

import javax.inject.Singleton

@Singleton
interface AdminClientDescriptionFlowStorage {

    companion object {

        /**
         * Created once, when the companion object is first initialized.
         */
        val instance = AdminClientDescriptionFlowStorageImpl()
    }

    var clientId: String
}
