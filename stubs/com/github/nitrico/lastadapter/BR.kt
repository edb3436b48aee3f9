// Stand-in for LastAdapter (com.github.nitrico.lastadapter:lastadapter:2.3.0, published on jcenter,
// which is gone): no registry serves it. The library's BR: in a Gradle build the app regenerates it
// with the app's own ids, and the app's binding classes compare against those, so it takes them here.
package com.github.nitrico.lastadapter

object BR {
    @JvmField
    val item: Int = bramerex.ru.zalvitix.BR.item
}
