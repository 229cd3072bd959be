/*
 * Feeds menu items to a list widget. Rows are inflated from list_item_menu, and their title and
 * icon views are cached in a holder kept in the row's tag. Each row shows the item's localized
 * name and an icon that IconManager looks up by name. Two icon names are swapped for others before
 * the lookup, and the default menu drawable is the fallback.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.menu.MenuItem
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.IconManager

class BottomSheetMenuAdapter(private val context: Context, val items: List<MenuItem>) : BaseAdapter() {

    private val inflater : LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(index: Int): MenuItem {
        return items[index]
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Every item reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder

        // A row is inflated only when no recycled view is offered. A recycled view already carries
        // its holder in the tag set below.
        if (convertView == null) {
            view = inflater.inflate(R.layout.list_item_menu, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        // Declared var because it may be replaced by a copy with another icon. The copy leaves the
        // item in the list unchanged.
        var item = getItem(position)

        holder.textViewListItemTitle.text = item.localizedName
        Log.d("BottomSheetMenuAdapter", "icon: ${item.icon},  title:${item.localizedName}")
        // Maps the roaming and subscription menu icon names to "roaming" and "user_profile" before
        // the drawable lookup.
        if (item.icon == "ic_yettel_menu_roaming") {
            item = item.copy(icon = "roaming")
        } else if (item.icon == "ic_yettel_menu_subscription") {
            item = item.copy(icon = "user_profile")
        }
        setIconResource(holder.imageViewListItemIcon, item.icon)
        return view
    }
    /**
     * A non-null name is looked up with the default drawable as fallback, followed by a call to
     * visible(). A null name only sets the default drawable and never calls visible().
     */
    private fun setIconResource(imageViewListItemIcon: ImageView, icon: String?) {
        icon?.let {
            val drawable = IconManager.getDrawableByName(context, icon, R.drawable.menu_default)
            imageViewListItemIcon.setImageDrawable(drawable)
            imageViewListItemIcon.visible()
        }?: run {
            imageViewListItemIcon.setImageResource(R.drawable.menu_default)
        }
    }


    /**
     * Both lookups are forced non-null, so the layout must contain both ids or constructing the
     * holder throws.
     */
    private class ViewHolder(view: View?) {
        val textViewListItemTitle: TextView = view?.findViewById(R.id.textViewListItemTitle)!!
        val imageViewListItemIcon: ImageView = view?.findViewById(R.id.imageViewListItemIcon)!!
    }
}
