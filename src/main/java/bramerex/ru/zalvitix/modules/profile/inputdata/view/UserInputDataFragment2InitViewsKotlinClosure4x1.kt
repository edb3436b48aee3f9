/*
 * Forwards a chosen gender string into the fragment binding's genderLabel text, so the label shows
 * the latest choice.
 */
package bramerex.ru.zalvitix.modules.profile.inputdata.view

import bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view.OnGenderChooseListener

class UserInputDataFragment2InitViewsKotlinClosure4x1 internal constructor(private val fragment: UserInputDataFragment2): OnGenderChooseListener {
    override fun onGenderChosen(choose: String) {
        fragment.binding.genderLabel.text = choose
    }
}
