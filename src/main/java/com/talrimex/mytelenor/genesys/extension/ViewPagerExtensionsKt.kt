/*
 * Forwards only page selections to the callback and ignores scroll events; each call adds another
 * listener while earlier ones stay registered.
 */
package com.talrimex.mytelenor.genesys.extension

import androidx.viewpager.widget.ViewPager

fun ViewPager.onPageChange(callback: (page: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            callback(position)
        }
    })
}
