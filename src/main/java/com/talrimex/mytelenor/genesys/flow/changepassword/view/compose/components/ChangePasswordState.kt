/*
 * Stacks a caller-supplied slot above a title and a subtitle, in one vertical column that starts
 * at the top and aligns to the start edge. The slot is centred in a box of fixed height that
 * screen readers skip. The title is marked as a heading, and both text lines share the same side
 * padding. A private preview shows the layout with sample strings.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * The caller's modifier applies only to the outer Column. Each child builds its own Modifier, so
 * padding the caller passes in is not applied again to the children.
 */
@Composable
fun ChangePasswordState(
    title: String,
    subTitle: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 350dp height keeps the title and subtitle in the same place whatever size the
        // content is; on a short screen the box gives up the space they need below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .height(height = 350.dp)
                // hideFromAccessibility oculta esta view e seus filhos dos serviços de acessibilidade,
                // como o Android TalkBack.
                .semantics {
                    hideFromAccessibility()
                },
            contentAlignment = Alignment.Center,
        ) {
            // Anything passed as content, even text, is not announced, so screen readers reach
            // only the title and the subtitle.
            content()
        }
        AppText(
            modifier = Modifier
                .semantics {
                    // Marking the title as a heading lets screen reader users jump straight to it
                    // with heading navigation.
                    heading()
                }
                .padding(start = 16.dp, end = 32.dp),
            text = title,
            textStyle = YettelTheme.typography.heading4
        )
        // The 16dp start and 32dp end padding match the title, so both lines share a left edge.
        // The copy keeps the rest of bodycopy6 and changes only its size to 18sp.
        AppText(
            modifier = Modifier.padding(start = 16.dp, end = 32.dp, top = 16.dp),
            text = subTitle,
            textStyle = YettelTheme.typography.bodycopy6.copy(fontSize = 18.sp)
        )
    }

}

@PreviewLightDarkBackground
@Composable
private fun ChangePasswordStatePreview() {
    PreviewWrapper {
        ChangePasswordState(
            title = "Preview Title",
            subTitle = "Preview subtitle"
        ) {
            // The slot gets plain text here, which shows that the box centres whatever it is
            // given.
            AppText(text = "Content", textStyle = YettelTheme.typography.bodyCopy3)
        }
    }
}
