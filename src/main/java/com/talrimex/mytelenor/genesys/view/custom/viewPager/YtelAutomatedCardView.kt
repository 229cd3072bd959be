package com.talrimex.mytelenor.genesys.view.custom.viewPager

import app.core.CallTracer
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.talrimex.mytelenor.genesys.core.extension.toDp
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.databinding.ViewYtelAutomatedCardViewBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory

class YtelAutomatedCardView: FrameLayout {

    private val viewBinding: ViewYtelAutomatedCardViewBinding
    private val autoSlideHandler = Handler(Looper.getMainLooper())
    /**
     * Posted to the main looper, so each slide runs on the UI thread. It reschedules itself every
     * SLIDING_DELAY_MILLIS until the handler's callbacks are removed.
     */
    private val autoSlideRunnable = object : Runnable {
        override fun run() {
            val currentItem = viewBinding.viewPagerCards.currentItem
            val pagerSize = viewBinding.viewPagerCards.adapter?.count ?: 0
            // With an empty adapter it returns without reposting, so sliding stays stopped until
            // startAutoSlide is called again.
            if (pagerSize == 0) return
            // Wraps from the last page back to the first. With 3 pages, item 2 goes to (2 + 1) % 3
            // = 0.
            val nextItem = (currentItem + 1) % pagerSize
            viewBinding.viewPagerCards.setCurrentItem(nextItem, true)
            autoSlideHandler.postDelayed(this, SLIDING_DELAY_MILLIS)
        }
    }

    constructor(context: Context):super(context){
        viewBinding = ViewYtelAutomatedCardViewBinding.inflate(LayoutInflater.from(context),this,true)
    }
    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet){
        viewBinding = ViewYtelAutomatedCardViewBinding.inflate(LayoutInflater.from(context),this,true)
    }
    constructor(context: Context,attributeSet: AttributeSet?, defStyle:Int):super(context,attributeSet,defStyle){
        viewBinding = ViewYtelAutomatedCardViewBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * Stops the existing auto-slide behavior and starts a new one.
     */
    internal fun startAutoSlide() {
        // Clearing every pending message first means repeated calls restart the 5 s countdown
        // instead of queueing extra slides.
        autoSlideHandler.removeCallbacksAndMessages(null)
        autoSlideHandler.postDelayed(autoSlideRunnable, SLIDING_DELAY_MILLIS)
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
        // page 1, and moving back to page 0 restores the first-page layout.
        if (position == 0) {
            viewPager.setPadding((16).toPix(viewPager.context), 0, padding, 0)
        }

        if (1 == position) {
            viewPager.setPadding(padding, 0, padding, 0)
        }

        viewPager.postInvalidate()
    }

    /**
     * Allows managing the card container visibility.
     *
     * @param isVisible used to choose between visible or gone visibility.
     */
    fun setCardContainerVisibility(
        isVisible: Boolean
    ) {
        with(viewBinding) {
            relativeLayoutOfferCardsContainer.visibility = if (isVisible)
                View.VISIBLE
            else
                View.GONE
        }
    }

    /**
     * Set the parameter of dynamically generated margin to the specific view.
     *
     * @param isMarginNeeded Determines if additional margin is needed or not.
     */
    fun setMargin(isMarginNeeded: Boolean){
        // This cast throws ClassCastException unless the title sits inside a RelativeLayout.
        // Reassigning layoutParams afterwards is what makes the new margins take effect.
        val param = viewBinding.textViewCards.layoutParams as RelativeLayout.LayoutParams
        val topMarginValue = if (isMarginNeeded) {
            24.toDp()
        } else {
            0.toDp()
        }
        param.setMargins(32.toDp(), topMarginValue, 0.toDp(), 16.toDp())
        viewBinding.textViewCards.layoutParams = param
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
            // The title is shown on every call, even when the title is empty.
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
        onPageSelected: ((Int) -> Unit)? = null
    ) {
        viewBinding.viewPagerCards.adapter = adapter

        val padding = (16).toPix(viewBinding.root.context)
        // Integer division truncates. For example, 50 px of padding gives a 16 px gap between
        // pages.
        val pageMarginPx = padding / 3

        viewBinding.viewPagerCards.run {
            // The first automatic slide happens SLIDING_DELAY_MILLIS after setup.
            startAutoSlide()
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
                        // Any page change, manual or automatic, restarts the auto-slide countdown.
                        startAutoSlide()
                    } finally {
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

        // The count is read once here, so later adapter changes do not toggle the placeholder or
        // the dots.
        val numberOfCards: Int = adapter.count

        if (numberOfCards == 0) {
            viewBinding.dotsIndicatorCards.gone()
            viewBinding.viewPagerCards.visible()
            // A missing illustration does not abort setup. The placeholder is still shown, with an
            // empty URL.
            val url = try { IllustrationFactory.getRemoteIllustration(Screen.DASHBOARD_FILLER) } catch (e: IllustrationFactory.IllustrationNotFoundException) { e.printStackTrace(); "" }
            viewBinding.ytelDashboardCardPlaceholderView.imageUrl = url
            viewBinding.ytelDashboardCardPlaceholderView.visible()
        } else {
            viewBinding.ytelDashboardCardPlaceholderView.gone()
            viewBinding.viewPagerCards.visible()
            if (numberOfCards == 1) {
                // A single card needs no page indicator.
                viewBinding.dotsIndicatorCards.gone()
            } else {
                viewBinding.dotsIndicatorCards.visible()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewBinding.viewPagerCards.adapter != null) {
            startAutoSlide()
        }
    }

    override fun onDetachedFromWindow() {
        autoSlideHandler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val SLIDING_DELAY_MILLIS: Long = 5_000
    }

}
