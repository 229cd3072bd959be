// Stand-in for the skeleton-loading library's screen type (the library is not served by any registry).
package com.ethanhua.skeleton

interface SkeletonScreen {
    fun show()
    fun hide()
}
