/*
 * Shows Exponea app inbox messages in a RecyclerView, filling each row with title, body, a
 * formatted received date and an icon downloaded on a background thread. Taps are passed back to
 * the creator's callback with the item and position. A nested decoration uses the adapter's item
 * count to draw an inset divider under each row that currently has a view.
 */
package com.talrimex.mytelenor.genesys.base.exponea

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.exponea.sdk.models.MessageItem
import com.talrimex.mytelenor.genesys.R
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomAppInboxAdapter(private val items: List<MessageItem>,
                            private val context: Context,
                            private val onItemClicked: (item: MessageItem, position: Int) -> Unit): RecyclerView.Adapter<CustomAppInboxAdapter.ViewHolder>() {

    /**
     * Fonts are resolved once per adapter and reused on every bind instead of per row.
     */
    private val lightFont = ResourcesCompat.getFont(context, R.font.ytel_font_light)
    private val regularFont = ResourcesCompat.getFont(context, R.font.ytel_font_regular)
    private val boldFont = ResourcesCompat.getFont(context, R.font.ytel_font_bold)

    class CustomDividerItemDecoration(
        context: Context,
        orientation: Int,
        private val adapter: CustomAppInboxAdapter
    ) : DividerItemDecoration(context, orientation) {
        // Starts as the theme's android:listDivider drawable; setDrawable replaces it.
        private var mDivider: Drawable? = null

        init {
            val typedArray = context.obtainStyledAttributes(ATTRS)
            mDivider = typedArray.getDrawable(0)
            typedArray.recycle()
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // The divider runs 70 px in from the list's padding on each side.
            val left = parent.paddingLeft + 70
            val right = parent.width - parent.paddingRight - 70
            // Positions without an attached view holder, such as rows scrolled off screen, get no
            // divider.
            for (i in 0 until adapter.itemCount) {
                val position = i
                val viewHolder = parent.findViewHolderForAdapterPosition(position)
                val itemView = viewHolder?.itemView
                if (itemView == null) continue
                val params = itemView.layoutParams as RecyclerView.LayoutParams
                // A row bottom of 200 with margin 8 and a 2 px divider gives bounds 208 to 210; a
                // null drawable gives zero height and draws nothing.
                val top = itemView.bottom + params.bottomMargin
                val bottom = top + (mDivider?.intrinsicHeight ?: 0)
                mDivider?.setBounds(left, top, right, bottom)
                mDivider?.draw(c)
            }
        }

        // Only the local field changes and super.setDrawable is not called, so onDraw above uses
        // this drawable while the base class keeps its own.
        override fun setDrawable(drawable: Drawable) {
            mDivider = drawable
        }

        companion object {
            private val ATTRS = intArrayOf(
                android.R.attr.listDivider
            )
        }
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.item_title)
        val contentView: TextView = view.findViewById(R.id.item_content)
        val dateView: TextView = view.findViewById(R.id.item_date)
        val iconView: ImageView = view.findViewById(R.id.item_icon)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.content?.title
        holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
        holder.titleView.typeface = boldFont
        holder.contentView.text = item.content?.message
        holder.contentView.setTextColor(ContextCompat.getColor(context, R.color.balancesAndQuotasTextColor))
        holder.contentView.typeface = regularFont
        // receivedTime is read as seconds; a null value leaves the date text null.
        holder.dateView.text = item.receivedTime?.toDouble()?.let { formatDate(it) }
        holder.dateView.setTextColor(ContextCompat.getColor(context, R.color.employeeTabTextColor))
        holder.dateView.typeface = lightFont
        val imageUrl = item.content?.imageUrl
        // Clearing the old bitmap and tagging the view with the URL lets the posted callback drop
        // a result whose row was rebound to another URL while the download ran.
        holder.iconView.setImageBitmap(null)
        holder.iconView.tag = imageUrl
        Thread {
            val bitmap = getBitmapFromUrl(imageUrl)
            holder.iconView.post {
                if (holder.iconView.tag == imageUrl) holder.iconView.setImageBitmap(bitmap)
            }
        }.start()
        holder.itemView.setOnClickListener {
            onItemClicked(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_exponea_app_inbox_provider_list_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Seconds are scaled to milliseconds and truncated, so 1700000000.25 becomes 1700000000250,
     * then printed with dots in the default locale and time zone.
     */
    private fun formatDate(timestamp: Double): String {
        return SimpleDateFormat(
            "yyyy.MM.dd.",
            Locale.getDefault()
        ).format(Date((timestamp * 1000).toLong()))
    }

    /**
     * An exception from a null or malformed URL or from the connection is logged and yields null;
     * decodeStream can also return null, and a null bitmap leaves the icon empty.
     */
    private fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val urlConnection = url.openConnection() as HttpURLConnection
            try {
                urlConnection.setDoInput(true)
                urlConnection.connect()
                urlConnection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
            } finally {
                urlConnection.disconnect()
            }
        } catch (e: Exception) {
            Log.e("awesome", "Error in getting notification image: " + e.localizedMessage)
            null
        }
    }

    override fun getItemCount(): Int = items.size
}
