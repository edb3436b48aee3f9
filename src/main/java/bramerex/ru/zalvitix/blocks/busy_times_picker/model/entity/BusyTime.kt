/*
 * A busy slot's start and end time as non-null strings.
 */
package bramerex.ru.zalvitix.blocks.busy_times_picker.model.entity

data class BusyTime(var startTime: String,
                    var endTime: String)
