/*
 * CardView that inflates the nested web view layout into itself and attaches it in each of its
 * three constructors. The result is kept in binding, so callers reach the inner views through it
 * and not through findViewById. All three constructors inflate, so the card is filled whether it
 * is built from code or from XML.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenorWebview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.talrimex.mytelenor.genesys.databinding.ViewNestedWebViewLayoutBinding

class NestedYtelWebView : CardView {

    val binding: ViewNestedWebViewLayoutBinding

    constructor(context: Context) : super(context) {
        binding = ViewNestedWebViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewNestedWebViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewNestedWebViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
