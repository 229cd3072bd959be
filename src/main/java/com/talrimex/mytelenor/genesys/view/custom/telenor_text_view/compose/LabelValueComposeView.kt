/*
 * Shows a label line above a value line, drawn with Compose inside a classic Android View so it
 * can sit in XML layouts. Text comes from XML attributes or from the label and value setters. Each
 * piece is localized and then written into Compose state that Content reads, so any change redraws
 * the text. The error and highlight flags choose one color shared by both lines, and error takes
 * precedence.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

class LabelValueComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Setting label stores the localized text and pushes it into valueLabelState; value works the
     * same way through valueState.
     */
    var label: String = ""
        set(value) {
            field = getLocalizedString(value)
            valueLabelState.value = field
        }
    var value: String = ""
        set(value) {
            field = getLocalizedString(value)
            valueState.value = field
        }
    /**
     * Both states must be declared before the init block, because setup calls the setters and they
     * write into these states during construction.
     */
    private val valueState = mutableStateOf("")
    private val valueLabelState = mutableStateOf(label)

    /**
     * These flags are plain fields, not Compose state, so changing one alone does not redraw; the
     * new color shows at the next recomposition, such as after label or value changes.
     */
    var isError: Boolean = false
    var isHighlighted: Boolean = false

    init {
        // In the layout editor the attributes are not read.
        if (!isInEditMode) {
            setup(attrs)
        }
    }

    @Composable
    override fun Content() {
        YettelTheme(ThemeManager.isDark()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                TextLabel(valueLabelState.value)
                TextValue(valueState.value)
            }
        }
    }

    @Composable
    fun TextLabel(text: String) {
        // Error is checked first, so when both flags are true the label uses materialError rather
        // than primaryVariant.
        val color = when {
            isError -> YettelTheme.colors.text.materialError
            isHighlighted -> YettelTheme.colors.text.primaryVariant
            else -> YettelTheme.colors.text.textColor
        }
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = color,
            style = YettelTheme.typography.h1,
        )
    }

    @Composable
    fun TextValue(text: String) {
        val color = when {
            isError -> YettelTheme.colors.text.materialError
            isHighlighted -> YettelTheme.colors.text.primaryVariant
            else -> YettelTheme.colors.text.textColor
        }
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = color,
            style = YettelTheme.typography.body1,
        )
    }

    private fun getLocalizedString(input: String): String {
        // Translations are not resolved while rendering in the layout editor.
        if (isInEditMode) return "Placeholder text"

        // Only prefixed keys are looked up; for example, "Balance" is returned unchanged, while
        // "loc:…" goes through toLocalizedString.
        return if (input.startsWith("loc:")) {
            input.toLocalizedString()
        } else {
            input
        }
    }

    private fun setup(attrs: AttributeSet?) {
        attrs?.let {
            // Attributes missing from the XML fall back to "" through the elvis operator, and the
            // typed array is recycled after both reads.
            this.context.obtainStyledAttributes(it, R.styleable.TelenorLabelValueView).run {
                label = getString(R.styleable.TelenorLabelValueView_tvValueLabel) ?: ""
                value = getString(R.styleable.TelenorLabelValueView_tvValue) ?: ""
                recycle()
            }
        }
    }
}
