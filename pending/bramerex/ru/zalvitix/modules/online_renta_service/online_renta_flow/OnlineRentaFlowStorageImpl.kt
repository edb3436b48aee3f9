/*
 * Holds the rental flow values as plain mutable properties, all starting empty: null strings, a
 * null client and progress 0.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.online_renta_flow

import com.zalvitix.kmm.data.user.User

class OnlineRentaFlowStorageImpl(
    override var room: String? = null,
    override var client: User? = null,
    override var date: String? = null,
    override var jsonDate: String? = null,
    override var duration: String? = null,
    override var progress: Int = 0,
    override var timeForm: String? = null
) : OnlineRentaFlowStorage
