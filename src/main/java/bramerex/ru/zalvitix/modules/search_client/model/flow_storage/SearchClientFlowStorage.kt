package bramerex.ru.zalvitix.modules.search_client.model.flow_storage

import com.zalvitix.kmm.data.user.User

/** A flow that needs a client chosen by a staff member keeps him here. */
interface SearchClientFlowStorage {
    var client: User?
}
