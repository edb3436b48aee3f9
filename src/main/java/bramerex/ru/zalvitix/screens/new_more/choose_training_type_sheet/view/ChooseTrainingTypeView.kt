/*
 * Marker view contract for the training type pull-up; it adds nothing to BaseView.
 */
package bramerex.ru.zalvitix.screens.new_more.choose_training_type_sheet.view

import bramerex.ru.zalvitix.base.BaseView

interface ChooseTrainingTypeView : BaseView
