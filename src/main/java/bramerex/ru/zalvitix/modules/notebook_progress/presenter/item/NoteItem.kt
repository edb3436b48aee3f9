/*
 * Holds one note's values for the presenter layer, with the colour as an Int and the date already
 * as a String.
 */
package bramerex.ru.zalvitix.modules.notebook_progress.presenter.item

data class NoteItem(
    var id: Int,
    var lessonName: String,
    var lessonStartTime: String,
    var lessonEndTime: String,
    var lessonTag: String,
    var lessonDescription: String,
    var color: Int,
    var trainerFullName: String,
    var trainerImage: String,
    var trainerPosition: String,
    var date: String,
    var recommendation: String
)
