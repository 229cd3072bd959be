/*
 * Binds highlighted-function models to DashboardHighlightedFunctionsView rows and decides what a
 * tap on each row does. Each bind resolves the icon through IconManager and the title and
 * description through localization keys, then passes them with a click closure to the row view.
 * The closure sends one special id to a mail draft, downloadable links to the PDF opener and
 * internal web view, and every other link to the activity's URL redirect handling. The adapter
 * reads the items list directly, so whoever owns that list must notify the adapter after changing
 * it.
 */
package com.talrimex.mytelenor.genesys.view.custom.highlighted_functions

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.pdf.PdfOpener
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedStringByKey
import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsModel
import com.talrimex.mytelenor.genesys.core.model.enumeration.FileManagerType
import com.talrimex.mytelenor.genesys.manager.IconManager

class DashboardHighlightedFunctionsAdapter constructor(
    val items: List<DashboardHighlightedFunctionsModel>,
    private val parentActivity: MainActivity,
    private val pdfOpener: PdfOpener
) : RecyclerView.Adapter<DashboardHighlightedFunctionsAdapter.ViewHolder>() {

    inner class ViewHolder(val view: DashboardHighlightedFunctionsView) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        /**
         * A null icon name gives a null drawable, and the row view then leaves its image view as
         * it was.
         */
        val icon = model.icon?.let {
            IconManager.getDrawableByName(
                parentActivity,
                it
            )
        }

        /**
         * The title falls back to an empty string because the row view takes a non-null title for
         * both its text and its analytics label, while the description stays nullable.
         */
        val title = model.title?.let {
            getLocalizedStringByKey(it)
        } ?: ""

        val description = model.description?.let {
            getLocalizedStringByKey(it)
        }

        holder.view.setupDashboardHighlightedFunctions(
            icon = icon,
            title = title,
            description = description,
            onClickAction = {
                // The employee highlight opens a mail draft instead of a link
                if (model.id == "employee_highlight2") {
                    Util.sendMail(parentActivity, "office@mail.example")
                } else {
                    // A model with no link does nothing on tap, apart from the analytics event
                    // that the row view logs first.
                    model.link?.let {
                        // The file manager type picks the route: DOWNLOADABLE sends the same link
                        // to both the PDF opener and the internal web view, and any other type
                        // goes to handleUrlRedirect with the model's type and redirect level.
                        if (model.fileManagerType == FileManagerType.DOWNLOADABLE) {
                            pdfOpener.loadPDF(holder.view.context, it)
                            parentActivity.navigationManager.showInternalWebView(FragmentData(deepLink = it))
                        } else {
                            parentActivity.handleUrlRedirect(
                                url = it,
                                linkOpener = model.type,
                                redirectLevel = model.redirectlevel
                            )
                        }
                    }
                }
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DashboardHighlightedFunctionsView(parent.context).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * Returns true only when the segment list exists and contains profileType, so a null list
     * gives false; the divider decoration uses it to decide which rows count as visible.
     */
    fun isItemVisible(item: DashboardHighlightedFunctionsModel, profileType: String?): Boolean {
        return item.segmentList?.contains(profileType) == true
    }
}
