package bramerex.ru.zalvitix.modules.analysis.view

import bramerex.ru.zalvitix.base.BaseView

interface AnalysisView : BaseView {

    /** one text per analysis */
    fun showAnalyses(analyses: List<String>)
}
