package com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/*
This is our badge component,it takes three parameters.

BadgeConfig(text,badgeStyle): contains text to show and BadgeStyle that help to
style the text of badge,its color and the backgroundColor.

iconConfig: optional IconConfig of an Icon shown as prefix, the default value is null.

Modifier: It is standard compose modifier for the row of the component and the default value is Modifier.
 */
@Composable
fun Badge(
    badgeConfig: BadgeConfig,
    modifier: Modifier = Modifier,
    iconConfig: IconConfig?=null
) {
    // Background comes before padding so the full-radius shape also fills the 12dp and 2dp padding
    // around the content; the caller's modifier sits outside that shape.
    Row(
        modifier = modifier
            .background(badgeConfig.badgeStyle.backgroundColor(),
                shape = YettelTheme.dimensions.cornerRadius.fullPercentShape())
            .padding(horizontal = 12.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (iconConfig != null){
            // The end padding leaves a 4dp gap before the text, and the vertical padding adds 4dp
            // above and below the icon.
            Icon(iconConfig,
                Modifier
                    .padding(end = 4.dp)
                    .padding(vertical = 4.dp))
        }
        Text(
            text = badgeConfig.text,
            textStyle = badgeConfig.badgeStyle.textStyle(),
            color = badgeConfig.badgeStyle.textColor(),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Renders the sample once for each preview font scale and for both light and dark themes.
 */
@PreviewFontScale
@PreviewLightDark
@Composable
private fun BadgePreview(){
    PreviewWrapper(
        Modifier.wrapContentSize().padding(8.dp),
    ) {
        BadgeSample()
    }
}
@Composable
fun BadgeSample(){
    Badge(BadgeConfig("example",YettelTheme.styles.badgeStyle.default),)
}
