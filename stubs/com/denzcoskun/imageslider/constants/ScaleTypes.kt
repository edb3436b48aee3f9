// Stand-in for ImageSlideshow (com.github.denzcoskun:ImageSlideshow, published on JitPack only):
// no registry this build reaches serves it. Written from the app's call sites: how a slide's image
// fills its page (the app uses CENTER_CROP only).
package com.denzcoskun.imageslider.constants

enum class ScaleTypes { CENTER_CROP }
