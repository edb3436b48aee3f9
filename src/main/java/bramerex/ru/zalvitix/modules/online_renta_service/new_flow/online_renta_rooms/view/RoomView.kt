/*
 * Marker view contract for the room list, adding nothing to BaseView.
 */
package bramerex.ru.zalvitix.modules.online_renta_service.new_flow.online_renta_rooms.view

import bramerex.ru.zalvitix.base.BaseView

interface RoomView : BaseView
