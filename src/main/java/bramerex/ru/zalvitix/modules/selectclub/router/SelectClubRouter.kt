/*
 * Single navigation step: leave club choice for the main app.
 */
package bramerex.ru.zalvitix.modules.selectclub.router

interface SelectClubRouter {
    fun openMainApp()
}
