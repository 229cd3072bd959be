/*
 * Lays out a RecyclerView of ten 400-pixel pages in a 300×600 viewport, using a
 * ZoomableLinearLayoutManager whose zoom is fixed at 2. It scrolls by 100 and checks that the
 * first page moved up by only 50.
 */
package com.rajat.pdfviewer

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZoomableLinearLayoutManagerTest {
    @Test
    fun pagesZoomedInTwiceScrollHalfTheDistance() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val pages = RecyclerView(context)
        // The lambda supplies the zoom factor. At 2f, a requested scroll of 100 pixels moves the
        // content 100 / 2 = 50, so the first page's top goes from 0 to -50.
        pages.layoutManager = ZoomableLinearLayoutManager(context) { 2f }
        pages.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 10
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        // The view has no window, so measure and layout are called by hand, with exact sizes, to
        // create the pages before scrolling.
        pages.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY))
        pages.layout(0, 0, 300, 600)

        pages.scrollBy(0, 100)

        assertEquals(-50, pages.getChildAt(0).top)
    }
}
