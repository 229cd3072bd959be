/*
 * Renders a titled, rounded card that lists service offers. Each offer is a tappable row with an
 * optional picture, an optional title and a trailing chevron, and dividers sit between rows. Text
 * keys go through the caller's cmsResolver and icon keys through iconResolver, and a tap hands the
 * tapped model back through onServiceClick. A preview feeds it stub resolvers and provider data
 * inside the theme.
 */
package com.talrimex.mytelenor.genesys.flow.nativeoffers.view.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.HorizontalDivider
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOfferModel
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOffersPreviewProvider
import com.talrimex.mytelenor.genesys.flow.nativeoffers.model.NativeOffersUiModel
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

/**
 * When services is null or empty, only the heading and an empty white card are drawn.
 */
@Composable
internal fun ServicesList(
    cmsResolver: (String) -> String,
    iconResolver: (String) -> Int,
    servicesTitle: String,
    services: List<NativeOfferModel>?,
    onServiceClick: (NativeOfferModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AppText(
            text = cmsResolver(servicesTitle),
            textStyle = YettelTheme.typography.heading4
        )
        // Clip comes before background so the white fill follows the 8dp rounded corners; if
        // background came first, it would paint square corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(YettelTheme.colors.surface.defaultWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            services?.forEachIndexed { index, it ->
                val interactionSource = remember { MutableInteractionSource() }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            onServiceClick(it)
                        },
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With no icon the row starts at the title; iconResolver must return a
                    // drawable id that painterResource can load.
                    it.icon?.let { icon ->
                        Image(
                            painter = painterResource(id = iconResolver(icon)),
                            contentDescription = null,
                            modifier = Modifier
                                .width(70.dp)
                                .height(50.dp),
                        )
                    }
                    // weight(1f) lets the title take the leftover width, which pushes the chevron
                    // to the end; with no title, nothing fills that width, so the chevron sits
                    // right after the image.
                    it.title?.let { title ->
                        AppText(
                            text = cmsResolver(title),
                            textStyle = YettelTheme.typography.bodycopy6Highlighted,
                            modifier = Modifier.weight(1f)
                        )
                    }
                    Icon(
                        iconConfig = IconConfig(
                            YettelTheme.colors.icon.default,
                            YettelTheme.dimensions.iconSize.medium,
                            R.drawable.chevron_arrow_right
                        )
                    )
                }
                // Dividers go only between rows: with three services lastIndex is 2, so dividers
                // follow indexes 0 and 1.
                if (index != services.lastIndex) {
                    HorizontalDivider(
                        modifier = Modifier.padding(
                            horizontal = 16.dp,
                        ),
                    )
                }
            }
        }
    }
}

@PreviewLightDarkBackground
@Composable
private fun ServicesListPreview(
    @PreviewParameter(NativeOffersPreviewProvider::class) model: NativeOffersUiModel
) {
    // The theme follows the system dark setting, so the light and dark previews each render in
    // their own colours.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        ServicesList(
            cmsResolver = { "CMS:$it" },
            iconResolver = { R.drawable.phone_colored_colored },
            servicesTitle = "Otthoni szolgáltatásaink",
            services = model.filteredServices,
            onServiceClick = {},
            modifier = Modifier
        )
    }
}
