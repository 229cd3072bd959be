/*
 * Renders one service-category row for a list: a tinted circular icon, the localized category
 * name, an optional language badge and a trailing chevron. The row's colours and badge depend on
 * the model's type string matched against ServiceCategory values. A click passes the model to the
 * optional action callback and then logs an analytics event labelled with the category name. The
 * displayed name and the logged label choose their language with different checks, so they can
 * differ.
 */
package com.talrimex.mytelenor.genesys.view.compose

import com.google.accompanist.drawablepainter.rememberDrawablePainter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AddOnCategoryListItemClickEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.services.ServiceCategoryItem
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.services.ServiceCategory
import com.talrimex.mytelenor.genesys.manager.IconManager
import com.talrimex.mytelenor.genesys.model.compose.ComposableView
import java.util.Locale

/**
 * Implements ComposableView for ServiceCategoryItem. It holds no state, so each call builds the
 * row only from the model and the current language.
 */
public class ServiceCategoryItemComposeView : ComposableView<ServiceCategoryItem> {

    @Composable
    @Override
    public override fun ItemContentView(model: ServiceCategoryItem, action: ((data: ServiceCategoryItem) -> Unit)?) {
        // Padding comes before clickable in the chain, so the click area covers only the content
        // inside the padding. Passing null as the indication shows no ripple, and the interaction
        // source is remembered across recompositions.
        val modifier = Modifier
            .padding(horizontal = Dimension.SPACING_1.dp, vertical = Dimension.SPACING_3.dp)
            .clickable(remember { MutableInteractionSource() }, null) {
                // The callback runs first and may be absent. The analytics event is logged either
                // way.
                action?.invoke(model)
                sendEventToFirebaseAboutServiceCategoryItemWhenItClicked(
                    (if (GetLanguageCodeUseCase().invoke() == "hu") {
                        model.typeName.hu
                    } else {
                        model.typeName.en
                    }) ?: ""
                )
            }

        // Children are laid out left to right and centred vertically, so the icon, text, badge and
        // chevron share one baseline row.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The type must already be lowercase to match. "Offer" would fall through to the
            // blue200 background.
            val buttonBackground =
                if (model.type == ServiceCategory.OFFER.value.lowercase(Locale.ROOT))
                    YettelTheme.colors.surface.buttonColor else RawColor.blue200

            // The circle takes its size from the 48dp image inside it.
            Box(modifier = Modifier.background(buttonBackground, CircleShape), contentAlignment = Alignment.TopStart) {


                // The icon is looked up by its lowercased name. ContentScale.None draws it at its
                // own size, centred in the 48dp box. The tint follows the same offer check as the
                // background.
                Image(
                    painter = rememberDrawablePainter(
                        IconManager.getDrawableByName(LocalContext.current, model.icon.lowercase(Locale.ROOT))
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(48.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.None,
                    colorFilter = ColorFilter.tint(
                        if (model.type == ServiceCategory.OFFER.value.lowercase(Locale.ROOT))
                            YettelTheme.colors.background.flackBackgroundColor else RawColor.blue950
                    )
                )
            }

            Spacer(modifier = Modifier.width(Dimension.SPACING_4.dp))

            // This text checks for "en", not "hu". For a code like "de", the row shows the
            // Hungarian name while the click logs the English one. A null name shows as empty.
            Text(
                text = (if (GetLanguageCodeUseCase().invoke() == "en") model.typeName.en else model.typeName.hu)
                    ?: "",
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6),
            )
            // The badge language comes from localisationManager.getCurrentLanguage(), not from
            // GetLanguageCodeUseCase, so the two can disagree. Any value other than "hu" shows
            // "badge_eng".
            if (model.type == ServiceCategory.GIFTING.value.lowercase(Locale.ROOT)) {
                // Only gifting rows get this badge. It is drawn untinted at 30dp.
                Image(
                    painter = if (DependencyFactory.localisationManager.getCurrentLanguage().second == "hu") rememberDrawablePainter(
                        IconManager.getDrawableByName(
                            LocalContext.current,
                            "badge_hu"
                        )
                    ) else rememberDrawablePainter(
                        IconManager.getDrawableByName(
                            LocalContext.current,
                            "badge_eng"
                        )
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.None,
                    colorFilter = null
                )
            }
            // Every row ends with this grey chevron, whatever its type.
            Image(
                painter = painterResource(R.drawable.chevron_arrow_right),
                contentDescription = "",
                modifier = Modifier.size(30.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.None,
                colorFilter = ColorFilter.tint(RawColor.grey500)
            )
        }
    }

    /**
     * Wraps the label in an AddOnCategoryListItemClickEvent and hands it to AnalyticsManager. It
     * is called only from the row's click handler.
     */
    private fun sendEventToFirebaseAboutServiceCategoryItemWhenItClicked(label: String) {
        AnalyticsManager.logAppEvent(
            AddOnCategoryListItemClickEvent(
                label
            )
        )
    }

}
