/*
 * View contract for the period pull-up; it adds nothing to BaseView.
 */
package bramerex.ru.zalvitix.modules.profile.client_indicators.client_metrics_choose_period.view

import bramerex.ru.zalvitix.base.BaseView

interface ClientMetricsChoosePeriodView : BaseView
