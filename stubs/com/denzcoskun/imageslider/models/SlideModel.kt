// Stand-in for ImageSlideshow (com.github.denzcoskun:ImageSlideshow, published on JitPack only):
// no registry this build reaches serves it. Written from the app's call sites: one slide, an image
// URL and how it is scaled into the page.
package com.denzcoskun.imageslider.models

import com.denzcoskun.imageslider.constants.ScaleTypes

class SlideModel(val imageUrl: String?, val scaleType: ScaleTypes?)
