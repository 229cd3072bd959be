/*
 * Builds one scrollable Compose screen from a single GrabNGoModel, with no state of its own
 * besides the theme reference. ContentView paints the page background, runs the three content
 * sections in a fixed order through GrabNGoContent, then adds a closing info card. Each content
 * section takes its title, image resource, description and button from the model. Colors come from
 * ThemeManager, text styles from YettelTheme typography, and spacing from Dimension values turned
 * into dp. The three section buttons share one look and only forward taps to the model's optional
 * action callbacks.
 */
package com.talrimex.mytelenor.genesys.view.compose.grab_n_go

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeButton
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView
import com.talrimex.mytelenor.genesys.viewmodel.grab_n_go.GrabNGoModel

class GrabNGoContentView {

    /**
     * Refers to ThemeManager itself as a value rather than a newly constructed instance. Every
     * color below is read from it while composing.
     */
    private val themeManager = ThemeManager

    /**
     * Entry point for the screen. The sections and the info card sit inside one Column with
     * verticalScroll, so they scroll as one page. rememberScrollState keeps the scroll position
     * across recompositions while this call stays in the composition.
     */
    @Composable
    fun ContentView(grabNGoModel: GrabNGoModel) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(themeManager.grabNGoBgColor)
                .verticalScroll(rememberScrollState())
        ) {

            // Content sections come first and the info card goes last. Swapping these two calls
            // would move the card above the sections.
            GrabNGoContent(model = grabNGoModel)

            ShowGrabNGoAppFlackSection(grabNGoModel)

        }
    }

    /**
     * Adds no layout container of its own. The Text, Box and Column children that the three
     * sections emit become direct siblings inside ContentView's scrolling Column, stacked in the
     * order of these calls.
     */
    @Composable
    private fun GrabNGoContent(model: GrabNGoModel) {
        ShowMainSection(model)
        ShowSecondSection(model)
        ShowGrabNGoAppThirdSection(model)
    }

    /**
     * The colored background is applied before the padding, so the color and the shape cover the
     * padded area too. Only the bottom corners are rounded (12 dp), which keeps the top edge flush
     * with the screen. The padding leaves out the bottom; the vertical padding around the button
     * below supplies that space instead.
     */
    @Composable
    private fun ShowMainSection(model: GrabNGoModel) {
        val dim = Dimension.SPACING_7

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = themeManager.grabNGoMainSectionBgColor,
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp
                    )
                )
                .padding(
                    top = dim.dp,
                    start = dim.dp,
                    end = dim.dp,
                )
        ) {

            Column {

                Column {
                    // Explicit fontSize and color take precedence over the values in the
                    // HEADINGS_3 style. Titles longer than two lines are cut off with an ellipsis.
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = model.titleMainSection,
                        color = themeManager.grabNGoMainSectionTextColor,
                        fontSize = 28.sp,
                        softWrap = true,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3),
                    )
                }

                // The 140 dp height includes the SPACING_3 top padding because the padding comes
                // after the height. The image therefore gets 140 dp minus SPACING_3 of vertical
                // room.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .height(140.dp)
                        .padding(
                            top = Dimension.SPACING_3.dp
                        )
                ) {

                    Image(
                        modifier = Modifier.fillMaxWidth(),
                        painter = painterResource(model.imageMainSection),
                        contentDescription = ""
                    )

                }

                Column(
                    modifier = Modifier.padding(
                        top = Dimension.SPACING_4.dp,
                    )
                ) {

                    // The description has no maxLines, so it wraps to as many lines as it needs.
                    // The Light weight is passed into typography.of rather than set on Text.
                    Text(
                        text = model.descriptionMainSection,
                        color = themeManager.grabNGoMainSectionTextColor,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_SUBTITLE,
                            weight = FontWeight.Light)
                    )

                }

                // Vertical padding puts SPACING_5 both above and below the button. The space below
                // is the only bottom inset of the colored main section.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = Dimension.SPACING_5.dp
                        )
                )
                {

                    MainSectionButton(model)

                }

            }
        }

    }


    /**
     * This section has no wrapping container. Each of the four children repeats the same start and
     * end inset (SPACING_7) so they line up with each other.
     */
    @Composable
    private fun ShowSecondSection(model: GrabNGoModel) {
        val dim = Dimension.SPACING_7

        Text(
            text = model.titleSecondSection,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dim.dp,
                    top = dim.dp,
                    end = dim.dp,
                ),
            color = themeManager.grabNGoTextColor,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3),
        )

        // Unlike the main image, this Image has no fillMaxWidth. It is sized by its own painter
        // within the box's bounds, inside horizontal padding and a 140 dp height that includes the
        // top padding.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .height(140.dp)
                .padding(
                    top = Dimension.SPACING_3.dp,
                    start = dim.dp,
                    end = dim.dp,
                )
        ) {

            Image(
                painter = painterResource(model.imageSecondSection),
                contentDescription = ""
            )

        }

        Column(
            modifier = Modifier.padding(
                top = Dimension.SPACING_4.dp,
                start = dim.dp,
                end = dim.dp,
            )
        ) {
            Text(
                text = model.descriptionSecondSection,
                color = themeManager.grabNGoTextColor,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_SUBTITLE,
                    weight = FontWeight.Light)
            )
        }


        // There is no bottom padding here. The gap before the third section comes from the
        // SPACING_7 top padding on that section's title.
        Column(
            modifier = Modifier.padding(
                top = Dimension.SPACING_5.dp,
                start = dim.dp,
                end = dim.dp
            ),
        ) {

            SecondSectionButton(model)

        }


    }

    /**
     * Uses the same title, image, description and button layout as the second section, with the
     * same SPACING_7 side insets.
     */
    @Composable
    private fun ShowGrabNGoAppThirdSection(model: GrabNGoModel) {
        val dim = Dimension.SPACING_7


        // The two chained padding calls add up. Together they give SPACING_7 on both sides plus
        // SPACING_7 on top, the same as one padding call with all three.
        Text(
            text = model.titleThirdSection,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dim.dp,
                )
                .padding(
                    top = dim.dp
                )
            ,
            color = themeManager.grabNGoTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = YettelTheme.typography.of(AppTextStyle.HEADINGS_3),
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .padding(
                    start = dim.dp,
                    end = dim.dp,
                    top = Dimension.SPACING_3.dp,
                    bottom = 0.dp
                )
        ) {
            Image(
                painter = painterResource(model.imageThirdSection),
                contentDescription = ""
            )

        }

        Column(
            modifier = Modifier
                .padding(
                    start = dim.dp,
                    end = dim.dp,
                    top = Dimension.SPACING_4.dp,
                    bottom = 0.dp,
                )
        ) {

            Text(
                text = model.descriptionThirdSection,
                color = themeManager.grabNGoTextColor,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6_SUBTITLE,
                    weight = FontWeight.Light)
            )
        }


        // This is the only section button column with bottom padding (SPACING_5). The info card's
        // Box then adds its own SPACING_5 top padding, so the gap between them is the sum of the
        // two.
        Column(
            modifier = Modifier
                .padding(
                    start = dim.dp,
                    end = dim.dp,
                    top = Dimension.SPACING_5.dp,
                    bottom = Dimension.SPACING_5.dp
                )
            ,
        ) {

            ThirdSectionButton(model)
        }

    }

    /**
     * Renders a fixed info icon next to the model's title and description inside a card. The outer
     * Box padding sits outside the card, and its 60 dp bottom padding leaves empty scroll space
     * after the card at the end of the page.
     */
    @Composable
    private fun ShowGrabNGoAppFlackSection(model: GrabNGoModel) {

        Box(
            modifier = Modifier
                .padding(
                    top = Dimension.SPACING_5.dp,
                    start = Dimension.SPACING_5.dp,
                    end = Dimension.SPACING_5.dp,
                    bottom = 60.dp
                )
        ) {
            YettelComposeCardView(
                Modifier
                    .fillMaxWidth()
                    .padding(Dimension.SPACING_5.dp)
            ) {

                // Places the icon column first and the text column second. With Top alignment, the
                // icon lines up with the top of the title rather than the middle of the whole text
                // block.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                )
                {
                    Column(
                    )
                    {
                        // The 24 dp Box bounds the icon's size. The icon always comes from a fixed
                        // drawable, not from the model, and its null contentDescription marks it
                        // as decorative.
                        Box(modifier = Modifier.size(24.dp)) {
                            Image(

                                painter = painterResource(R.drawable.info_circle),
                                contentDescription = null
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.padding(
                            start = Dimension.SPACING_3.dp
                        )
                    )
                    {
                        Column{
                            // The title is capped at two lines with an ellipsis. Its explicit 16
                            // sp size and 24 sp line height take precedence over the HEADINGS_5
                            // style.
                            Text(
                                text = model.titleFlackSection,
                                color = themeManager.grabNGoFlackTextColor,
                                fontSize = 16.sp,
                                lineHeight = 24.sp,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                style = YettelTheme.typography.of(AppTextStyle.HEADINGS_5),
                            )

                        }
                        Column(modifier = Modifier.padding(top = Dimension.SPACING_2.dp)) {
                            // The description has no line limit. The SPACING_2 top padding on its
                            // Column separates it from the title.
                            Text(
                                text = model.descriptionFlackSection,
                                color = themeManager.grabNGoFlackTextColor,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_6,
                                    weight = FontWeight.Light)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Passing 50 as an Int to RoundedCornerShape means 50 percent of the shape's smaller side, so
     * the ends are fully round at any button height. The other two buttons pass 50.dp, a fixed
     * radius instead. The border color comes from YettelTheme, while the fill and text colors come
     * from ThemeManager.
     */
    @Composable
    private fun MainSectionButton(model: GrabNGoModel){
        YettelComposeButton(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(50),
            stroke = BorderStroke(
                width = 2.dp,
                color = YettelTheme.colors.surface.buttonColor
            ),
            text = model.buttonMainSection.title,
            backgroundColor = themeManager.grabNGoButtonColor,
            textColor = themeManager.grabNGoButtonTextColor

        ) {
            // action is nullable. When it is null, the safe call skips the invoke and a tap does
            // nothing.
            model.buttonMainSection.action?.invoke()
        }
    }

    @Composable
    private fun SecondSectionButton(model: GrabNGoModel){
        // Same styling as the main button except for the fixed 50.dp corner radius. The click is
        // passed as a named onClick argument.
        YettelComposeButton(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(50.dp),
            stroke = BorderStroke(
                width = 2.dp,
                color = YettelTheme.colors.surface.buttonColor
            ),
            text = model.buttonSecondSection.title,
            backgroundColor = themeManager.grabNGoButtonColor,
            textColor = themeManager.grabNGoButtonTextColor,
            onClick = {
                model.buttonSecondSection.action?.invoke()
            }
        )
    }

    @Composable
    private fun ThirdSectionButton(model: GrabNGoModel){
        // Mirrors the second section's button, reading its title and nullable action from
        // buttonThirdSection.
        YettelComposeButton(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(50.dp),
            stroke = BorderStroke(
                width = 2.dp,
                color = YettelTheme.colors.surface.buttonColor
            ),
            text = model.buttonThirdSection.title,
            backgroundColor = themeManager.grabNGoButtonColor,
            textColor = themeManager.grabNGoButtonTextColor,
            onClick = {
                model.buttonThirdSection.action?.invoke()
            }
        )
    }
}
