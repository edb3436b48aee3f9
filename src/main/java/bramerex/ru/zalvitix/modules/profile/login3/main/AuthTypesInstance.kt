/*
 * Holds one process-wide list of auth type strings through the companion instance, and
 * addNewAuthTypes replaces its contents rather than appending.
 */
package bramerex.ru.zalvitix.modules.profile.login3.main

class AuthTypesInstance {

    private val authTypesList = mutableListOf<String>()

    fun getAuthTypes(): MutableList<String> = authTypesList

    fun clear() {
        authTypesList.clear()
    }

    fun addNewAuthTypes(types: List<String>) {
        authTypesList.clear()
        authTypesList.addAll(types)
    }

    companion object {
        val instance = AuthTypesInstance()
    }

}
