/*
 * Backend stand-in: memberships, freezing, deposits, bonuses, debts, purchased services, personal manager, family.
 */
package backend

object MembershipRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
