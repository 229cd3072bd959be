/*
 * Lists Documents as underlined names with a contract icon on the left, one inflated text view per
 * row. Each bind restyles the view through the setupTextView extension and installs a click
 * listener. The listener passes the bound Document to the DocumentClickListener between CallTracer
 * enter and exit calls.
 */
package com.talrimex.mytelenor.genesys.view.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.CallTracer
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.model.Document
import com.talrimex.mytelenor.genesys.databinding.ViewYettelTextBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView

class DocumentAdapter(
    private val listDocuments: List<Document>,
    private val documentClickListener: DocumentClickListener
) : RecyclerView.Adapter<DocumentAdapter.DocumentHolder>() {

    override fun onBindViewHolder(holder: DocumentHolder, position: Int) {
        val item = listDocuments[position]
        // Icon, padding, text and listener are all reset on every bind, so a recycled holder shows
        // only the current document.
        holder.textBinding.telenorTextView.setupTextView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentHolder {
        // Inflated without a parent, so the root's layout_ attributes are not turned into layout
        // params and RecyclerView supplies default ones.
        return DocumentHolder(
            ViewYettelTextBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun getItemCount(): Int {
        return listDocuments.size
    }

    interface DocumentClickListener {
        fun onDocumentSelected(document: Document)
    }

    private fun YtelTextView.setupTextView(document: Document) {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.contract, 0, 0, 0)
        // The 12 is passed through toPix with the view's context before being used as icon
        // padding.
        compoundDrawablePadding = 12.toPix(context)
        val content = SpannableString(document.name)
        // The span runs from 0 to the full name length; an empty name gives an empty span and an
        // empty label.
        content.setSpan(UnderlineSpan(), 0, document.name.length, 0)
        text = content
        // The listener captures this bind's document, so a tap always reports the row's current
        // item.
        setOnClickListener {
            CallTracer.onClickEnter(it)
            try {
                documentClickListener.onDocumentSelected(document)
            } finally {
                CallTracer.onClickExit()
            }
        }
    }

    class DocumentHolder(val textBinding: ViewYettelTextBinding) :
        RecyclerView.ViewHolder(textBinding.root)
}
