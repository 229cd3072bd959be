/*
 * Renders a scrolling prospect-offers page inside a Scaffold whose top bar navigates back. The
 * page stacks, in order, a subtitle, a login prompt, a banner carousel, offer cards, two
 * quick-action cards and a newsletter signup form. ProspectOffersScreen holds no state of its own.
 * The banner and offer sections each switch on their state to show content, a skeleton placeholder
 * while loading, or nothing on error. Newsletter field values come from NewsletterSignupState and
 * user events leave through onNewsletterSignupAction, so the caller owns the form. The checkbox
 * label is an annotated string whose middle part is a clickable link.
 */
package com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.talrimex.mytelenor.genesys.designsystem.components.carousel.EricaCarouselData
import com.talrimex.mytelenor.genesys.designsystem.components.carousel.EricaCarousel
import com.talrimex.mytelenor.genesys.designsystem.components.logincta.LoginCTAComponent
import com.talrimex.mytelenor.genesys.designsystem.components.logincta.LoginCTAConfig
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBar
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.topappbar.TopAppBarProps
import com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.NewsLetterSignupLabels
import com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.NewsletterSignupAction
import com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.NewsletterSignupComponent
import com.talrimex.mytelenor.genesys.designsystem.components.newslettersignup.NewsletterSignupConfig
import com.talrimex.mytelenor.genesys.designsystem.components.prospectoffercard.ProspectOfferCard
import com.talrimex.mytelenor.genesys.designsystem.components.prospectoffercard.ProspectOfferCardConfig
import com.talrimex.mytelenor.genesys.designsystem.components.quickactions.QuickAction
import com.talrimex.mytelenor.genesys.designsystem.components.quickactions.QuickActionCard
import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.EricaBanner
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.EricaBannersState
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.NewsletterSignupState
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.ProspectOffer
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.domain.ProspectOffersState
import com.talrimex.mytelenor.genesys.prospectoffers.presentation.ui.utils.rememberLoadingAlpha
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * Used as the weight of each quick-action card. Weights are relative, so two equal values split
 * the row evenly; the number does not mean half the screen on its own.
 */
@Suppress("kotlin:S1192")
private const val SCREEN_HALF_WIDTH = 0.5f

/**
 * Number of placeholder boxes OffersSkeletonSection draws while offers load, independent of how
 * many offers later arrive.
 */
private const val OFFER_SKELETON_ITEM_COUNT = 4

/**
 * Screen for showing prospect offers
 * @param ericaBannersState [EricaBannersState]
 * @param prospectOffersState [ProspectOffersState]
 * @param onNavigateBack lambda for navigating back
 */
@Composable
fun ProspectOffersScreen(
    ericaBannersState: EricaBannersState,
    prospectOffersState: ProspectOffersState,
    newsletterSignupState: NewsletterSignupState,
    onNewsletterSignupAction: (NewsletterSignupAction) -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The column applies the Scaffold's contentPadding first, so content starts below the top bar.
    // Its own padding comes before verticalScroll, so the 16dp side and 32dp top and bottom insets
    // stay fixed while only the inner content scrolls.
    Scaffold(
        modifier = modifier,
        containerColor = YettelTheme.colors.background.base,
        topBar = {
            TopAppBar(
                TopAppBarProps(
                    title = stringProvider(R.string.prospect_screen_title),
                    backButtonContentDescription = stringProvider(R.string.prospect_screen_back_button_description),
                    onBackClick = onNavigateBack
                )
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.dp16,
                    vertical = YettelTheme.dimensions.spacing.dp32
                ).verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = stringProvider(R.string.prospect_offers_subtitle),
                textStyle = YettelTheme.typography.headings.heading4,
            )
            Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp16))
            LoginCTAComponent(
                LoginCTAConfig(
                    title = stringProvider(R.string.prospect_offers_login_cta_title),
                    description = stringProvider(R.string.prospect_offers_login_cta_subtitle),
                    buttonLabel = stringProvider(R.string.prospect_offers_login_cta_button),
                    onLogin = {}
                )
            )

            // Erica banners (carousel) section
            EricaBannersSection(state = ericaBannersState)

            // Offers section
            OffersSection(state = prospectOffersState)

            Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp24))

            // Quick action items
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The two cards share whatever width remains after the fixed 12dp spacer. For a
                // row 328dp wide (a 360dp screen minus 2 × 16dp padding), 328 − 12 = 316dp, giving
                // each card 158dp.
                QuickActionCard(
                    quickAction = QuickAction(
                        icon = R.drawable.offercard_img,
                        name = stringProvider(R.string.prospect_offers_card_activation_quick_action),
                        onClick = {}
                    ),
                    modifier = Modifier.weight(SCREEN_HALF_WIDTH)
                )
                Space(modifier = Modifier.width(YettelTheme.dimensions.spacing.dp12))
                QuickActionCard(
                    quickAction = QuickAction(
                        icon = R.drawable.offercard_img,
                        name = stringProvider(R.string.prospect_offers_finder_quick_action),
                        onClick = {}
                    ),
                    modifier = Modifier.weight(SCREEN_HALF_WIDTH)
                )
            }
            Space(modifier = Modifier.height(YettelTheme.dimensions.spacing.dp32))

            // The screen keeps no form state: each field value is read from newsletterSignupState,
            // and every user event is forwarded through onNewsletterSignupAction to the caller,
            // which owns the updates.
            NewsletterSignupComponent(
                config = NewsletterSignupConfig(
                    labels = NewsLetterSignupLabels(
                        title = stringProvider(R.string.newsletter_signup_title),
                        description = stringProvider(R.string.newsletter_signup_description),
                        firstName = stringProvider(R.string.newsletter_signup_first_name),
                        lastName = stringProvider(R.string.newsletter_signup_last_name),
                        emailAddress = stringProvider(R.string.newsletter_signup_email_address),
                        confirmEmailAddress = stringProvider(R.string.newsletter_signup_confirm_email_address),
                        usageTermsCheckbox = buildAnnotatedUsageTermsCheckboxLabel(),
                        signupButton = stringProvider(R.string.newsletter_signup_signup_button)
                    ),
                    firstName = newsletterSignupState.firstName,
                    lastName = newsletterSignupState.lastName,
                    emailAddress = newsletterSignupState.emailAddress,
                    confirmEmailAddress = newsletterSignupState.confirmEmailAddress,
                    usageTermsChecked = newsletterSignupState.usageTermsChecked,
                    onAction = onNewsletterSignupAction
                )
            )
        }
    }
}

/**
 * Composable because it reads LocalUriHandler and uses remember, so it can only run during
 * composition, not from a callback. It joins three localized parts in order, and only the middle
 * part is clickable and drawn in the highlighted body style with an underline.
 */
@Composable
private fun buildAnnotatedUsageTermsCheckboxLabel(): AnnotatedString {
    val uriHandler = LocalUriHandler.current
    val termsAndConditionsLinkPart1 =
        stringProvider(com.talrimex.mytelenor.genesys.wholesale.R.string.newsletter_signup_terms_and_conditions_text_0)
    val termsAndConditionsLinkPart2 =
        stringProvider(com.talrimex.mytelenor.genesys.wholesale.R.string.newsletter_signup_terms_and_conditions_text_1)
    val termsAndConditionsLinkPart3 =
        stringProvider(com.talrimex.mytelenor.genesys.wholesale.R.string.newsletter_signup_terms_and_conditions_text_2)

    // Theme text styles are converted to span styles so they can be applied to ranges inside one
    // AnnotatedString.
    val textStyle = YettelTheme.typography.bodycopy6.toSpanStyle()
    val linkStyle = YettelTheme.typography.bodycopy6Highlighted.copy(
        textDecoration = TextDecoration.Underline
    ).toSpanStyle()

    // The listener is remembered against uriHandler, so the same instance survives recompositions
    // and is rebuilt only when the handler changes. Tapping the link asks the platform URI handler
    // to open a fixed address.
    val termsOfUseLink = LinkAnnotation.Clickable(
        tag = "link",
        linkInteractionListener = remember(uriHandler) {
            LinkInteractionListener {
                uriHandler.openUri("https://google.com")
            }
        }
    )

    // withLink wraps withStyle so the clickable range and the underlined style cover exactly the
    // same characters, the second part, while parts one and three stay plain body text.
    return buildAnnotatedString {
        withStyle(textStyle) {
            append(termsAndConditionsLinkPart1)
        }
        withLink(termsOfUseLink) {
            withStyle(linkStyle) {
                append(termsAndConditionsLinkPart2)
            }
        }
        withStyle(textStyle) {
            append(termsAndConditionsLinkPart3)
        }
    }
}

/**
 * Copies each domain banner field by field into the carousel's own data type. Loading shows a
 * single skeleton block. An error draws nothing, so the section takes no space and the offers
 * follow directly after the login prompt.
 */
@Composable
private fun EricaBannersSection(state: EricaBannersState, modifier: Modifier = Modifier) {
    when (state) {
        is EricaBannersState.Loaded -> {
            EricaCarousel(
                onItemClick = { },
                ericaCarouselDataList = state.ericaBanners.map {
                    EricaCarouselData(
                        id = it.id,
                        image = it.image,
                        cmsKey = it.cmsKey,
                        deepLink = it.deepLink
                    )
                },
                modifier = modifier
            )
        }

        EricaBannersState.Loading -> EricaBannerSkeletonSection()
        EricaBannersState.Error -> Unit
    }
}

/**
 * Vertical padding is applied before height, so the box occupies 32 + 160 + 32 = 224dp in total,
 * while the tinted rounded rectangle covers only the inner 160dp.
 */
@Composable
private fun EricaBannerSkeletonSection(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(vertical = YettelTheme.dimensions.spacing.dp32)
            .height(YettelTheme.dimensions.spacing.dp160)
            .fillMaxWidth()
            .background(
                color = YettelTheme.colors.surface.secondary.copy(rememberLoadingAlpha()),
                shape = RoundedCornerShape(YettelTheme.dimensions.spacing.dp16)
            )
    )
}

/**
 * Each offer title is resolved through stringProvider from the offer's cmsKey, which here is a
 * string resource id. Each card gets 8dp bottom padding as its gap. Loading shows the fixed
 * skeleton list, and an error leaves the column empty.
 */
@Composable
private fun OffersSection(state: ProspectOffersState) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        when (state) {
            is ProspectOffersState.Loaded -> {
                // Offers render in list order. An empty list yields an empty column, with no
                // placeholder or message.
                state.prospectOffers.forEach { offer ->
                    ProspectOfferCard(
                        config = ProspectOfferCardConfig(
                            title = stringProvider(offer.cmsKey),
                            icons = offer.icons,
                            image = offer.image,
                            onClick = {}
                        ),
                        modifier = Modifier.padding(bottom = YettelTheme.dimensions.spacing.dp8)
                    )
                }
            }

            ProspectOffersState.Loading -> {
                OffersSkeletonSection()
            }

            ProspectOffersState.Error -> Unit
        }
    }
}

/**
 * Reads the loading alpha once and uses it for every box, so all placeholders share one value,
 * whereas the banner skeleton reads its own. Height is set before bottom padding, so each box is
 * 116dp tall but the colored area is 116 − 16 = 100dp, with a 16dp gap beneath. The same modifier
 * argument is applied to each repeated box.
 */
@Composable
private fun OffersSkeletonSection(modifier: Modifier = Modifier) {
    val alpha = rememberLoadingAlpha()

    repeat(OFFER_SKELETON_ITEM_COUNT) { _ ->
        Box(
            modifier = modifier
                .height(YettelTheme.dimensions.spacing.dp116)
                .fillMaxWidth()
                .padding(bottom = YettelTheme.dimensions.spacing.dp16)
                .background(
                    color = YettelTheme.colors.surface.secondary.copy(alpha),
                    shape = RoundedCornerShape(YettelTheme.dimensions.spacing.dp16)
                )
        )
    }
}

/**
 * Previews the loaded state with one banner and four offers whose icon lists hold three, two, five
 * and zero entries, covering cards with varying icon counts. It runs across font scales, light and
 * dark themes and screen sizes. All offers reuse the screen-title string resource as their title.
 */
@PreviewFontScale
@PreviewLightDark
@PreviewScreenSizes
@Composable
@Suppress("MagicNumber")
private fun ProspectOffersScreenPreview() {
    FeaturePreviewWrapper {
        ProspectOffersScreen(
            ericaBannersState = EricaBannersState.Loaded(
                ericaBanners = listOf(
                    EricaBanner(
                        id = "1",
                        image = "",
                        cmsKey = "prospect_erica_banner_1",
                        deepLink = ""
                    )
                )
            ),
            prospectOffersState = ProspectOffersState.Loaded(
                prospectOffers = listOf(
                    ProspectOffer(
                        icons = listOf(1, 2, 3),
                        image = "",
                        cmsKey = R.string.prospect_screen_title,
                        deepLink = ""
                    ),
                    ProspectOffer(
                        icons = listOf(1, 3),
                        image = "",
                        cmsKey = R.string.prospect_screen_title,
                        deepLink = ""
                    ),
                    ProspectOffer(
                        icons = listOf(1, 2, 3, 4, 5),
                        image = "",
                        cmsKey = R.string.prospect_screen_title,
                        deepLink = ""
                    ),
                    ProspectOffer(
                        icons = emptyList(),
                        image = "",
                        cmsKey = R.string.prospect_screen_title,
                        deepLink = ""
                    )
                )
            ),
            newsletterSignupState = NewsletterSignupState(),
            onNavigateBack = {},
            onNewsletterSignupAction = {}
        )
    }
}
