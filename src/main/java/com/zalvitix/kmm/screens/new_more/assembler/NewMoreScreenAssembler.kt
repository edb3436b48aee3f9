/*
 * Builds a new NewMorePresenter on each assemble call, with no dependencies.
 */
package com.zalvitix.kmm.screens.new_more.assembler

import com.zalvitix.kmm.screens.new_more.presentation.NewMorePresenter

class NewMoreScreenAssembler {
    fun assemble(): NewMorePresenter {
        return NewMorePresenter()
    }
}
