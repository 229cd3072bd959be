/*
 * Fills drawer menu rows from a list of MenuItemModel, setting only each row's label text. It
 * reuses recycled rows through a holder kept in the view tag.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.navigation.MenuItemModel

class DrawerMenuListViewAdapter(context: Context, private val items: List<MenuItemModel>)
    : ArrayAdapter<MenuItemModel>(context, R.layout.item_drawer_menu, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: ViewHolder
        val view: View
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_drawer_menu, parent, false)
            viewHolder = ViewHolder(view.findViewById(R.id.label))
            // The holder is kept in the tag so that a recycled row skips the findViewById lookup.
            view.tag = viewHolder
        } else {
            view = convertView
            // This cast holds only because every row handed back here was built by the branch
            // above.
            viewHolder = view.tag as ViewHolder
        }
        viewHolder.label.text = items[position].label
        return view
    }

    private data class ViewHolder(val label: TextView)
}
