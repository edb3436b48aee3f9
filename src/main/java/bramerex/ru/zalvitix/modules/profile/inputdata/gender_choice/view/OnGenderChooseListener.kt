package bramerex.ru.zalvitix.modules.profile.inputdata.gender_choice.view

interface OnGenderChooseListener {
    fun onGenderChosen(choose: String)
}
