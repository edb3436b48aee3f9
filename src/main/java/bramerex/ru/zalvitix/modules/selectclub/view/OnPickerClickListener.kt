/*
 * Callbacks for switching the club choice between its map tab and list tab.
 */
package bramerex.ru.zalvitix.modules.selectclub.view

interface OnPickerClickListener {
    fun tabMapClicked()
    fun tabListClicked()
}
