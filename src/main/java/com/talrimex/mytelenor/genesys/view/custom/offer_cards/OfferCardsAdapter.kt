/*
 * Pager adapter that turns each pair of image URL and click action into one ImageView page. Glide
 * loads the image with rounded corners, and a tap runs the paired action. The page object returned
 * is the ImageView itself, which is why isViewFromObject compares the view with the object and
 * destroyItem removes it from the container.
 */
package com.talrimex.mytelenor.genesys.view.custom.offer_cards

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.talrimex.mytelenor.genesys.core.extension.toPix

class OfferCardsAdapter(private val context: Context, private val items: List<Pair<String, () -> Unit>>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.adjustViewBounds = false
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // Inside with, this is the container width; the height divides first, so a width of 1080
        // gives 1080 / 16 = 67, then 67 * 9 = 603.
        with(container.width) {
            imageView.layoutParams = FrameLayout.LayoutParams(this, this / 16 * 9).apply {
                setMargins(0, 0, 100, 0)
            }
            Glide.with(context).load(items[position].first)
                .transform(RoundedCorners(8.toPix(context)))
                .into(imageView)
            container.addView(
                imageView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // The action is looked up by position at click time, so the pair at this page's position
        // runs.
        imageView.setOnClickListener {
            items[position].second.invoke()
        }
        imageView.isVisible = true

        return imageView
    }
}
