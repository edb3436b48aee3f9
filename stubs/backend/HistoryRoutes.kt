/*
 * Backend stand-in: the history of visits and trainings, body metrics, the training notebook.
 */
package backend

object HistoryRoutes : Routes {

    override fun register(backend: Backend) {
    }
}
