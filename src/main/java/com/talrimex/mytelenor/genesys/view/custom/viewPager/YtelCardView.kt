package com.talrimex.mytelenor.genesys.view.custom.viewPager

import app.core.CallTracer
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.databinding.ViewYtelCardViewBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory

class YtelCardView: FrameLayout {

    private val viewBinding: ViewYtelCardViewBinding

    constructor(context: Context):super(context){
        viewBinding = ViewYtelCardViewBinding.inflate(LayoutInflater.from(context),this,true)
    }
    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet){
        viewBinding = ViewYtelCardViewBinding.inflate(LayoutInflater.from(context),this,true)
    }
    constructor(context: Context,attributeSet: AttributeSet?, defStyle:Int):super(context,attributeSet,defStyle){
        viewBinding = ViewYtelCardViewBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * Define the visual behavior of the view pager.
     *
     * @param position The current page's position of the slider
     * @param viewPager ViewPager Instance
     * @param padding Padding value between Pages and Screen borders
     */
    internal fun updatePagerPadding(position: Int, viewPager: ViewPager, padding: Int) {
        // Only positions 0 and 1 change the padding. Later pages keep the symmetric padding set on
        // page 1, and returning to page 0 restores the first-page layout.
        if (position == 0) {
            viewPager.setPadding((16).toPix(viewPager.context), 0, padding, 0)
        }

        if (1 == position) {
            viewPager.setPadding(padding, 0, padding, 0)
        }

        // postInvalidate schedules the redraw on the UI thread, so this is also valid off the main
        // thread.
        viewPager.postInvalidate()
    }

    /**
     * The method is used to set the title for category showed in the view.
     *
     * @param title String containing the translated title.
     */
    fun setTitle(
        title: String
    ) {
        viewBinding.textViewCards.apply {
            this.text = title
            visibility = View.VISIBLE
        }
    }

    /**
     * This function is to set the data for card view pager.
     * Viewpager is to show the views for single card
     * @param adapter an Adapter that will supply the views for ViewPager
     * @param onPageSelected is an optional (callback) lambda function that is executed
     * when a new page is selected.
     * It receives the position of the selected page as an Int parameter.
     */
    fun setupCardViewPager(
        adapter: PagerAdapter,
        cardsNumber: Int? = null,
        onPageSelected: ((Int) -> Unit)? = null
    ) {
        viewBinding.viewPagerCards.adapter = adapter

        val padding = (16).toPix(viewBinding.root.context)
        // Integer division truncates. For example, 50 px of padding gives a 16 px gap between
        // pages.
        val pageMarginPx = padding / 3

        viewBinding.viewPagerCards.run {
            updatePagerPadding(0, this, padding)
            // Turning clipping off lets neighbouring pages draw inside the padding so their edges
            // show beside the current card.
            clipToPadding = false
            pageMargin = pageMarginPx
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    CallTracer.enter(position)
                    try {
                        onPageSelected?.invoke(position)
                        updatePagerPadding(position, this@run, padding)
                    } finally {
                        // The finally block makes CallTracer.exit() follow CallTracer.enter(position) even when the
                        // callback or the padding update throws.
                        CallTracer.exit()
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageScrollStateChanged(state: Int) {}

            })
        }

        viewBinding.dotsIndicatorCards.setViewPager(viewBinding.viewPagerCards)
        viewBinding.viewPagerCards.adapter?.registerDataSetObserver(viewBinding.dotsIndicatorCards.dataSetObserver)

        // With a null cardsNumber the placeholder and dot visibility are left as they were. The
        // caller's count is used rather than adapter.count, so the two can differ.
        cardsNumber?.let {
            if (cardsNumber == 0) {
                viewBinding.dotsIndicatorCards.gone()
                viewBinding.viewPagerCards.visible()
                val url = try { IllustrationFactory.getRemoteIllustration(Screen.DASHBOARD_FILLER) } catch (e: IllustrationFactory.IllustrationNotFoundException) { e.printStackTrace(); "" }
                viewBinding.ytelDashboardCardPlaceholderView.imageUrl = url
                viewBinding.ytelDashboardCardPlaceholderView.visible()
            } else {
                viewBinding.ytelDashboardCardPlaceholderView.gone()
                viewBinding.viewPagerCards.visible()
                // A single card needs no page indicator.
                if (cardsNumber == 1) {
                    viewBinding.dotsIndicatorCards.gone()
                } else {
                    viewBinding.dotsIndicatorCards.visible()
                }
            }
        }
    }


}
