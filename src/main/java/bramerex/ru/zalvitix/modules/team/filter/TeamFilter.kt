/*
 * Filters a fixed list of coaches by a case-insensitive substring match on full name, using
 * Android's Filter. performFiltering builds the result on Filter's worker thread, and
 * publishResults then hands it to the view's showCoaches.
 */
package bramerex.ru.zalvitix.modules.team.filter

import android.widget.Filter

import java.util.Locale

import bramerex.ru.zalvitix.modules.team.team.presenter.CoachData

class TeamFilter(
    private val list: List<CoachData>,
    private val view: FilterInterface
): Filter() {

    override fun performFiltering(key: CharSequence?): FilterResults {
        val filteredList = key.let { searchText ->
            val pattern = searchText.toString()
                .lowercase(Locale.ROOT)
            // An empty pattern returns the original list unfiltered.
            if (pattern.isEmpty()) {
                list
            } else {
                // For example, the key "PET" becomes "pet" and matches any full name containing
                // "Pet" in any case. Coaches whose full name is null are left out.
                list.filterTo(mutableListOf()){
                    val item = it as? CoachData
                    item?.getFullName()
                        ?.lowercase(Locale.ROOT)
                        ?.contains(pattern) == true
                }
            }
        }
        val results = FilterResults()
        results.values = filteredList
        return results
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(key: CharSequence?, results: FilterResults?) {
        try {
            // If the values are not a List, the safe cast yields null and nothing is shown.
            val subscribers = results?.values as? List<CoachData>
            subscribers?.let {
                view.showCoaches(subscribers)
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }
}
