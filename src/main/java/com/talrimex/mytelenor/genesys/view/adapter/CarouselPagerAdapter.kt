/*
 * Supplies a ViewPager with three pages, each a new CarouselPageFragment given its position in a
 * BundleKey.INDEX argument, and only the shown page is resumed. The nested TextScaleTransformer,
 * once set on a pager, runs for each visible page as it scrolls. It sizes the page's value text
 * and card by the page's distance from centre, then sets the button and title alpha from the
 * text's new scale.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.CarouselPageFragment

import kotlin.math.abs

class CarouselPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val fragment = CarouselPageFragment()
        fragment.arguments = Bundle().apply {
            this.putInt(BundleKey.INDEX.value, position)
        }
        return fragment
    }

    /**
     * The count is fixed at three and does not depend on any data.
     */
    override fun getCount(): Int  = 3

    override fun getPageWidth(position: Int): Float {
        // Every page takes the full pager width.
        return 1f
    }

    /*
    * Custom page transformer that scales a page's value text and container and fades its title and button
    * according to the page's swipe position.
    * */
    class TextScaleTransformer : ViewPager.PageTransformer {

        private val downScaleRatio = 1.5f
        private var previous = 0f


        override fun transformPage(page: View, position: Float) {
            val value = position + 0f


            // Every page layout must hold all four ids, since each result goes into a non-null
            // type and a missing view fails here.
            val carouselValue: TextView = page.findViewById(R.id.carouselValue)
            val container: CardView = page.findViewById(R.id.cardViewCarouselShimmerContainer)
            val button: YtelButton = page.findViewById(R.id.carouselButton)
            val textView: TextView = page.findViewById(R.id.carouselTitle)



            if (value == 0.0f) {
                carouselValue.scaleY = 1f //reset scale
                carouselValue.scaleX = 1f //reset scale
                container.scaleX = 1f
                container.scaleY = 1f
                // Alpha is 2 × scale − 1, so with the scale reset to 1 the button and title are
                // fully opaque.
                button.alpha = (carouselValue.scaleY - (1.0 - carouselValue.scaleY)).toFloat()
                textView.alpha = (carouselValue.scaleY - (1.0 - carouselValue.scaleY)).toFloat()
                container.alpha = 0.6f

            } else if (value < 0.0f) {
                // For a page left of centre: at position −0.2 the scale is |1 − 0.3| = 0.7, giving
                // alpha 0.7 − 0.3 = 0.4. Past −2/3 the abs makes the scale grow again, so −1 gives
                // 0.5.
                val scale = abs(1 + value * downScaleRatio)
                // This is read before the text is rescaled, so the card's X scale takes the text's
                // scale from the previous call.
                val scale1 = carouselValue.scaleY * 1

                carouselValue.scaleY = scale
                carouselValue.scaleX = carouselValue.scaleY * 1
                container.scaleX = scale1
                container.scaleY = scale

                button.alpha = (carouselValue.scaleY - (1.0 - carouselValue.scaleY)).toFloat()
                textView.alpha = (carouselValue.scaleY - (1.0 - carouselValue.scaleY)).toFloat()
                container.alpha = 0.4f
            } else if (value > 0.0f) {
                // This mirrors the left side: position 0.2 gives scale 0.7 and alpha 0.4.
                val scale = abs(1 - value * downScaleRatio)
                val scale1 = carouselValue.scaleY * 1

                carouselValue.scaleY = scale
                carouselValue.scaleX = carouselValue.scaleY * 1
                container.scaleX = scale1
                container.scaleY = scale

                button.alpha = (carouselValue.scaleY - (1.0 - carouselValue.scaleY)).toFloat()
                textView.alpha = (carouselValue.scaleY - (1.0 - carouselValue.scaleY)).toFloat()
                container.alpha = 0.4f
            }

            previous = position
        }

    }


}
