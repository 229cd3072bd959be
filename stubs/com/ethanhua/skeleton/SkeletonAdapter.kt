// Stand-in for the skeleton-loading library's placeholder adapter (the library is not served by any registry):
// shows `itemCount` rows inflated from one placeholder layout.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class SkeletonAdapter(
    @LayoutRes private val layoutResId: Int,
    private val count: Int,
) : RecyclerView.Adapter<SkeletonAdapter.PlaceholderViewHolder>() {

    class PlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder =
        PlaceholderViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {}
}
