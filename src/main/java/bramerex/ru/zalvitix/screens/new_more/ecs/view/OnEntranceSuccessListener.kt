package bramerex.ru.zalvitix.screens.new_more.ecs.view

/** Told when the client has entered or left the club through the ECS. */
interface OnEntranceSuccessListener {
    /**
     * Called both on entering and on leaving. No argument tells which one happened.
     */
    fun onSuccess()
}
