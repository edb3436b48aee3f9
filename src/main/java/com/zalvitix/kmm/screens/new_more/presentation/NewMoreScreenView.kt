/*
 * Declares NewMoreScreenView as a BaseFKView that adds no methods.
 */
package com.zalvitix.kmm.screens.new_more.presentation

import com.zalvitix.kmm.base.BaseFKView

interface NewMoreScreenView : BaseFKView {
}
