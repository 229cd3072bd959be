/*
 * A text view whose text and colors are held by a YtelTextViewViewModel. Outside the layout
 * editor, construction has the view model build its theme from attributes or defaults. The view
 * model then calls back setup(attrs), and the view renders through update(state); later state
 * changes re-render the same way. Clicks log a ButtonClickEvent with the current text before the
 * listener runs.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_text_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.model.ViewState

class YtelTextView : AppCompatTextView, IYtelTextView {

    constructor(context: Context) : super(context) {
        setup(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setup(context, attrs)
    }

    /**
     * Its initializer runs after the super constructor and before each constructor body, so it
     * already exists when setup is called.
     */
    var viewModel: YtelTextViewViewModel = YtelTextViewViewModel(this)

    private fun setup(context: Context, attrs: AttributeSet?) {
        if (!isInEditMode) {
            viewModel.setup(context, attrs)
        }
    }

    fun update() {
        if (!isInEditMode) {
            update(viewModel.state)
        }
    }

    override fun setup(attrs: AttributeSet?) {
        update(viewModel.state)
    }

    override fun update(state: ViewState) {
        setTextColor(viewModel.buttonTheme.getTextColor(state))
        text = viewModel.text
        setBackgroundColor(viewModel.buttonTheme.getBackgroundColor(state))
        // This replaces the color drawable set just before; when viewBackgroundDrawable is null
        // the view ends with no background.
        background = viewModel.buttonTheme.viewBackgroundDrawable
    }

    private fun logButtonClickEvent() {
        AnalyticsManager.logAppEvent(ButtonClickEvent(viewModel.text))
    }

    override fun setOnClickListener(callBack: OnClickListener?) {
        // Even a null callBack installs this wrapper, so the view stays clickable but neither logs
        // nor calls anything.
        super.setOnClickListener { v: View? ->
            callBack?.apply {
                logButtonClickEvent()
                onClick(v)
            }
        }
    }

    override fun setText(text: String) {
        viewModel.text = text
        // Reads viewModel.text back so that a "loc:" key is shown as its resolved text.
        super.setText(viewModel.text)
    }

    override fun setTextColorResource(color: Int) {
        viewModel.buttonTheme
            .textActiveColor = ContextCompat.getColor(context, color)
        update()
    }

    /**
     * The resource string is both the lookup key and the fallback text. The result is stored in
     * viewModel.text, so a later update() keeps showing it.
     */
    override fun setTextResource(text: Int) {
        val key = resources.getString(text)
        viewModel.text = DependencyFactory.localisationManager.getText(key, key)
        super.setText(viewModel.text)
    }
}
