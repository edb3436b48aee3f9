// Stand-in for ImageSlideshow (com.github.denzcoskun:ImageSlideshow, published on JitPack only):
// no registry this build reaches serves it. Written from the app's call sites: what ImageSlider
// reports when a page is clicked.
package com.denzcoskun.imageslider.interfaces

interface ItemClickListener {
    fun onItemSelected(position: Int)

    fun doubleClick(position: Int)
}
