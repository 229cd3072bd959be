/*
 * Renders one free-text feedback question: a heading above a bordered, fixed-height text field
 * whose every edit is kept locally and also passed to the caller through onTextChange. The caller
 * never supplies the field's value, so it cannot prefill or clear the field; it can only listen to
 * edits.
 */
package com.talrimex.mytelenor.genesys.view.compose.customfeedback

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

/**
 * question3 is shown as the heading; onTextChange defaults to a no-op, so the field still works
 * when no listener is given.
 */
@Composable
fun FeedbackComponentsCoupons(question3: String, modifier: Modifier = Modifier, onTextChange: (String) -> Unit = {}) {
    // The typed answer lives in this remembered state and is passed out through onTextChange. It
    // survives recomposition but resets once the composable leaves the composition.
    var text by remember { mutableStateOf("") }
    // The column itself only adds bottom spacing; each child sets its own start or horizontal
    // inset.
    Column(
        modifier = modifier.padding(
            bottom = Dimension.SPACING_7.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppText(
            text = question3,
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            modifier = Modifier
                .padding(
                    start = Dimension.SPACING_4.dp,
                    top = Dimension.SPACING_6.dp,
                    bottom = Dimension.SPACING_2.dp,
                )
                .fillMaxWidth(),
            textAlign = TextAlign.Start,
        )
        // All four colors are transparent, so the field has no fill, no underline indicator and no
        // visible cursor; the rounded border added below is its only outline.
        val colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            cursorColor =Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        )
        // onValueChange updates the local state before it calls onTextChange, so the shown text
        // and the caller's copy stay in step; readOnly and isError are fixed to false.
        TextField(
            value = text,
            onValueChange = { text = it; onTextChange(it) },
            textStyle = YettelTheme.typography.of(
                appTextStyle = AppTextStyle.BODYCOPY_5,
            ).copy(
                fontWeight = FontWeight.Light,
            ),
            readOnly = false,
            isError = false,
            colors = colors,
            modifier = Modifier
                .padding(horizontal = Dimension.SPACING_4.dp)
                .fillMaxWidth()
                .height(106.dp)
                .border(
                    width = 2.dp,
                    color = YettelTheme.colors.background.disabledIconBackgroundColor,
                    shape = RoundedCornerShape(8.dp),
                ),
        )
    }
}
