/*
 * Maps status names to a display title, a background drawable and a text color resource, with a
 * lenient lookup by constant name.
 */
package bramerex.ru.zalvitix.modules.profile.account.model.entity

import bramerex.ru.zalvitix.R

enum class Status(var title: String,
                  var background: Int,
                  var textColor: Int) {
    Active("АКТИВНО", R.drawable.active, R.color.active_text),
    Locked("ЗАБЛОКИРОВАН", R.drawable.not_active, R.color.not_active_text),
    NotActive("НЕАКТИВНО", R.drawable.not_active, R.color.not_active_text),
    Closed("ЗАКРЫТО", R.drawable.not_active, R.color.not_active_text),
    Frozen("ЗАМОРОЖЕНО", R.drawable.frozen, R.color.frozen_text);


    companion object {
        /**
         * Matches the exact constant name, case-sensitive: "Frozen" gives Frozen, while "frozen"
         * or any unknown name falls back to Locked.
         */
        fun convert(string: String): Status {
            return try {
                Status.valueOf(string)
            } catch (except: IllegalArgumentException) {
                Status.Locked
            }
        }
    }
}
