/*
 * Wires up the dashboard's highlighted-functions section: it builds the adapter and divider
 * decoration over one shared list, sets the section title by profile type, then loads the items
 * and fills the list. setup must run setupItems before observeLinkListResponse so that the adapter
 * is attached when results arrive. The adapter is given the same list instance, so the load
 * callback changes that list in place and then calls notifyDataSetChanged. An item is kept only
 * when its segment list contains the user's profile type, which is the same rule the decoration
 * applies through isItemVisible.
 */
package com.talrimex.mytelenor.genesys.view.custom.highlighted_functions

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.pdf.PdfOpenerImpl
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeDashboardRedesignKey
import com.talrimex.mytelenor.genesys.core.manager.RepositoryManager
import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView

class DashboardHighlightedFunctionsComponentV2(
    private val lifecycleOwner: LifecycleOwner,
    private val dashboardHighlightedFunctionsListView: DashboardHighlightedFunctionsListView,
    private val textViewHighlightedFunctions: YtelTextView,
    private val parentActivity: MainActivity
) : IHighlightedFunctionsComponent {

    /**
     * Draws dividers only under rows whose model passes isItemVisible, and skips the last such row
     * so that no divider trails the list.
     */
    class CustomDividerItemDecoration(
        context: Context,
        orientation: Int,
        private val adapter: DashboardHighlightedFunctionsAdapter,
        private val profileType: String?
    ) : DividerItemDecoration(context, orientation) {
        private var mDivider: Drawable?

        init {
            // Starts from the theme's listDivider drawable; setupItems replaces it right after
            // construction through setDrawable.
            val typedArray = context.obtainStyledAttributes(ATTRS)
            mDivider = typedArray.getDrawable(0)
            typedArray.recycle()
        }

        /**
         * Scans from the end and returns the index of the last visible item, or null when no item
         * is visible or the adapter is empty. Example: with four items where only index 3 fails
         * the segment check, it returns 2.
         */
        private fun getLastVisibleItemIndex(): Int? {
            for (i in adapter.itemCount - 1 downTo 0) {
                val item = adapter.items[i]
                if (adapter.isItemVisible(item, profileType)) {
                    return i
                }
            }
            return null
        }

        // Draws a divider below every visible item except the last visible one
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val lastVisibleItemIndex = getLastVisibleItemIndex()
            for (i in 0 until adapter.itemCount) {
                // Dividers are drawn only for rows that have an attached view holder; positions
                // scrolled off screen return null and are skipped.
                val viewHolder = parent.findViewHolderForAdapterPosition(i)?.itemView ?: continue
                val item = adapter.items[i]
                // In the example above, dividers are drawn under rows 0 and 1 only; if no item is
                // visible, no row qualifies.
                if (adapter.isItemVisible(item, profileType) && (lastVisibleItemIndex == null || i != lastVisibleItemIndex)) {
                    val params = viewHolder.layoutParams as RecyclerView.LayoutParams
                    // The divider sits directly below the row's bottom margin and is as tall as
                    // the drawable's intrinsic height, or zero when no drawable is set.
                    val top = viewHolder.bottom + params.bottomMargin
                    val bottom = top + (mDivider?.intrinsicHeight ?: 0)
                    mDivider?.setBounds(left, top, right, bottom)
                    mDivider?.draw(c)
                }
            }
        }

        /**
         * Stores the drawable in mDivider, the field that onDraw reads for both the divider's size
         * and its drawing.
         */
        override fun setDrawable(drawable: Drawable) {
            mDivider = drawable
        }

        companion object {
            private val ATTRS = intArrayOf(android.R.attr.listDivider)
        }
    }

    /**
     * The single backing list shared with the adapter; it is cleared and refilled in place and
     * never replaced, so the adapter always sees the current data.
     */
    private val mutableListOf = mutableListOf<DashboardHighlightedFunctionsModel>()

    /**
     * Read once when the component is created, so this instance does not pick up later profile
     * changes.
     */
    private val profileType = CoreDependencyFactory.yettelPreferences.getUserProfileType()

    override fun setup() {
        setupItems()
        observeLinkListResponse()
    }

    private fun observeLinkListResponse() {
        // A null response, or a response with no result, hides both the title and the list;
        // otherwise both are shown and the list is refilled.
        RepositoryManager.loadHighlightedFunctions(lifecycleOwner, false) { response ->
            if (response?.result != null) {
                textViewHighlightedFunctions.visible()
                dashboardHighlightedFunctionsListView.visible()

                // This filter uses the same segment rule as isItemVisible, so every stored item
                // passes it.
                val result = response.result.filter {
                    it.segmentList?.contains(profileType) == true
                }
                mutableListOf.clear()
                mutableListOf.addAll(result)
                // The adapter is accessed null-safely here: if setupItems had not run first, the
                // list would be refilled without a redraw.
                dashboardHighlightedFunctionsListView.recycleView.adapter?.notifyDataSetChanged()
            } else {
                textViewHighlightedFunctions.gone()
                dashboardHighlightedFunctionsListView.gone()
            }
        }
    }

    private fun setupItems() {
        val recycler = dashboardHighlightedFunctionsListView.recycleView
        val offersListAdapter = DashboardHighlightedFunctionsAdapter(
            items = mutableListOf,
            parentActivity = parentActivity,
            pdfOpener = PdfOpenerImpl()
        )
        // The !! throws if the divider drawable resource cannot be loaded.
        recycler.addItemDecoration(
            CustomDividerItemDecoration(
                context = parentActivity,
                orientation = DividerItemDecoration.VERTICAL,
                adapter = offersListAdapter,
                profileType = profileType
            ).apply { this.setDrawable(ContextCompat.getDrawable(parentActivity, R.drawable.divider_custom_divider)!!) }
        )
        recycler.adapter = offersListAdapter
        // A profile equal to the TELENOR value gets the employee title key; every other profile,
        // including null, gets the general one.
        if (profileType == ProfileType.TELENOR.value) {
            textViewHighlightedFunctions.text =
                InitializeDashboardRedesignKey.DASHBOARD_HIGHLIGHTED_FUNCTION_TITLE_EMPLOYEE.localized()

        } else {
            textViewHighlightedFunctions.text =
                InitializeDashboardRedesignKey.DASHBOARD_HIGHLIGHTED_FUNCTION_TITLE.localized()
        }

    }
}
