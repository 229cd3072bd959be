/*
 * Holds reusable composable lambdas for the document detail screen: a preview that renders
 * DocumentDetailScreen with a sample Document, a close icon, the body of an error popup, and a
 * preview of ErrorPopup. Each is a top-level val, so the lambda is created once and the same
 * instance is shared by every caller. The error popup body runs with a ColumnScope receiver. It
 * stacks spacers, a circular warning icon, a title and a subtitle, all sized and coloured from
 * theme tokens and with texts from string resources.
 */
package com.talrimex.mytelenor.genesys.document.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.document.R
import com.talrimex.mytelenor.genesys.document.presentation.model.Document
import com.talrimex.mytelenor.genesys.document.presentation.model.DocumentDetailScreenState
import com.talrimex.mytelenor.genesys.utils.stringProvider

import java.time.LocalDateTime

/**
 * Sample data is fixed except the date, which comes from LocalDateTime.now() and so differs each
 * time the preview runs.
 */
internal val documentDetailScreenPreviewContent: @Composable (() -> Unit) = @Composable {
    DocumentDetailScreen(
        state =
            DocumentDetailScreenState(
                document =
                    Document(
                        id = "id",
                        categoryGroup = "Előfizetői szerződés",
                        category = "Szerződés",
                        name = "Előfizetői szerződés - Szerződés-összefoglaló",
                        date = LocalDateTime.now(),
                        msisdn = "+36201234567",
                        type = "1234",
                    ),
            ),
    )
}

/**
 * Drawn with the theme's lime icon tint at the small icon size.
 */
internal val closeIcon: @Composable (() -> Unit) = @Composable {
    Icon(
        iconConfig =
            IconConfig(
                tint = YettelTheme.colors.icon.defaultLime,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = R.drawable.x,
                contentDescription = "",
            ),
    )
}

/**
 * The ColumnScope receiver lets this be passed where column content is expected. It nests its own
 * Column so that horizontal padding and centring apply to every child.
 */
internal val errorPopupContent: @Composable (ColumnScope.() -> Unit) = @Composable {
    val dimensions = YettelTheme.dimensions
    val spacing = dimensions.spacing
    val colors = YettelTheme.colors

    Column(
        modifier =
            Modifier
                .padding(
                    horizontal = spacing.dp32,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(spacing.dp40))
        // Modifier order matters here. size fixes the box first, then background paints the circle
        // over that whole box, then padding insets the icon by dp16 inside it. Putting padding
        // before background would shrink the painted circle to the icon.
        val iconContainerModifier =
            Modifier
                .size(spacing.dp80)
                .background(color = colors.surface.warning, shape = CircleShape)
                .padding(spacing.dp16)

        // A null contentDescription makes the icon decorative for accessibility, leaving the title
        // and subtitle to carry the meaning.
        Icon(
            iconConfig =
                IconConfig(
                    tint = colors.icon.warning,
                    iconResId = R.drawable.ic_exclamation_mark,
                    size = YettelTheme.dimensions.iconSize.medium,
                    contentDescription = null,
                ),
            modifier = iconContainerModifier,
        )

        Spacer(modifier = Modifier.height(spacing.dp40))

        // fillMaxWidth together with TextAlign.Center centres every wrapped line.
        // horizontalAlignment on the Column alone would only centre the text box.
        Text(
            text = stringProvider(R.string.document_detail_screen_error_title),
            textStyle = YettelTheme.typography.heading4,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(spacing.dp8))

        Text(
            text = stringProvider(R.string.document_detail_screen_error_subtitle),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            textStyle = YettelTheme.typography.bodycopy6,
        )
    }
}

/**
 * Previews ErrorPopup with its default arguments.
 */
internal val errorPopupPreviewContent: @Composable (() -> Unit) = @Composable { ErrorPopup() }
