/*
 * Builds the button style catalogue as a tree of immutable data classes. The top-level holder has
 * four tiers, each tier has colour variants, and each variant has a large, medium and small
 * ButtonStyle. Every ButtonStyle is built from positional token values, a text-style lambda, a
 * loader lambda and a ButtonSize. Each lambda calls a private @Composable helper in its variant's
 * companion. The helper reads YettelTheme only when the lambda is invoked, so constructing any of
 * these classes reads no theme state. Callers reach a style by path, such as primary.lime.medium,
 * and can replace any level through a constructor argument or copy.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.GradientColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Every level has defaults, so YettelButtonStyle() builds all 30 ButtonStyle values: (4 + 2 + 2 +
 * 2) variants times 3 sizes. Overrides nest. For example, YettelButtonStyle(primary = Primary(lime
 * = Primary.Lime(large = custom))) swaps one style and keeps the other 29 defaults.
 */
data class YettelButtonStyle(
    val primary: Primary = Primary(),
    val secondary: Secondary = Secondary(),
    val tertiary: Tertiary = Tertiary(),
    val quarterly: Quarterly = Quarterly()
) {

    /**
     * This tier has four variants, more than any other tier. OfferCardNavy and OfferCardLime have
     * helper sets identical to Lime's: heading5, heading6 and heading7 with loaderNavy. So among
     * those three variants only the tokens differ, while Default stands apart with its white
     * loader.
     */
    data class Primary(
        val default: Default = Default(),
        val lime: Lime = Lime(),
        val offerCardNavy: OfferCardNavy = OfferCardNavy(),
        val offerCardLime: OfferCardLime = OfferCardLime()
    ) {
        /**
         * Each size follows one shape: eight tokens, a text-style lambda, two tokens, a loader
         * lambda, then the ButtonSize named like the field. The arguments are positional. Swapping
         * two tokens of the same type still compiles but silently exchanges their roles inside
         * ButtonStyle. When tokens are added or reordered, keep every call in step with
         * ButtonStyle's parameter list.
         */
        data class Default(
            val large: ButtonStyle = ButtonStyle(
                primaryDefault1,
                primaryDefault2,
                primaryDefault3,
                primaryDefault4,
                primaryDefault5,
                primaryDefault6,
                primaryDefault7,
                primaryDefault8,
                { largeHeading5() },
                primaryDefault10,
                primaryDefault11,
                { largeLoader() },
                ButtonSize.LARGE
            ),
            val medium: ButtonStyle = ButtonStyle(
                primaryDefault13,
                primaryDefault14,
                primaryDefault15,
                primaryDefault16,
                primaryDefault17,
                primaryDefault18,
                primaryDefault19,
                primaryDefault20,
                { mediumHeading6() },
                primaryDefault22,
                primaryDefault23,
                { mediumLoader() },
                ButtonSize.MEDIUM
            ),
            val small: ButtonStyle = ButtonStyle(
                primaryDefault25,
                primaryDefault26,
                primaryDefault27,
                primaryDefault28,
                primaryDefault29,
                primaryDefault30,
                primaryDefault31,
                primaryDefault32,
                { smallHeading7() },
                primaryDefault34,
                primaryDefault35,
                { smallLoader() },
                ButtonSize.SMALL
            ),

            ) {

            // These helpers are private to the companion, yet the constructor defaults above can
            // call them because a class may use its own companion's private members. A default
            // argument is not a composable context, so a direct call there would not compile.
            // Wrapping each call in a lambda defers it until the lambda runs in composable code.
            // That also means ButtonStyle's lambda parameters must be @Composable function types.
            companion object {
                /**
                 * The heading-based tiers map sizes to typography the same way: large uses
                 * heading5, medium heading6 and small heading7.
                 */
                @Composable
                private fun largeHeading5(): TextStyle {
                    return YettelTheme.typography.heading5
                }

                /**
                 * Primary Default is the only variant that uses the white loader gradient. Each
                 * size has its own helper even though all three return the same value, so changing
                 * the loader for every size takes three edits.
                 */
                @Composable
                private fun largeLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderWhite
                }

                /**
                 * The medium text style is looked up on each invocation of the medium lambda, not
                 * stored when the style is constructed.
                 */
                @Composable
                private fun mediumHeading6(): TextStyle {
                    return YettelTheme.typography.heading6
                }

                @Composable
                private fun mediumLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderWhite
                }

                /**
                 * Small buttons get heading7, the last step of the heading scale used by this
                 * tier.
                 */
                @Composable
                private fun smallHeading7(): TextStyle {
                    return YettelTheme.typography.heading7
                }

                @Composable
                private fun smallLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderWhite
                }
            }
        }

        /**
         * The token arguments come from the primaryLime family, and the companion below pairs them
         * with the navy loader at every size.
         */
        data class Lime(
            val large: ButtonStyle = ButtonStyle(
                primaryLime1,
                primaryLime2,
                primaryLime3,
                primaryLime4,
                primaryLime5,
                primaryLime6,
                primaryLime7,
                primaryLime8,
                { largeHeading5() },
                primaryLime10,
                primaryLime11,
                { largeLoader() },
                ButtonSize.LARGE
            ),
            val medium: ButtonStyle = ButtonStyle(
                primaryLime13,
                primaryLime14,
                primaryLime15,
                primaryLime16,
                primaryLime17,
                primaryLime18,
                primaryLime19,
                primaryLime20,
                { mediumHeading6() },
                primaryLime22,
                primaryLime23,
                { mediumLoader() },
                ButtonSize.MEDIUM
            ),
            val small: ButtonStyle = ButtonStyle(
                primaryLime25,
                primaryLime26,
                primaryLime27,
                primaryLime28,
                primaryLime29,
                primaryLime30,
                primaryLime31,
                primaryLime32,
                { smallHeading7() },
                primaryLime34,
                primaryLime35,
                { smallLoader() },
                ButtonSize.SMALL
            ),
        ) {

            // The typography matches Primary Default. The loaders switch from loaderWhite to
            // loaderNavy for all three sizes.
            companion object {
                @Composable
                private fun largeHeading5(): TextStyle {
                    return YettelTheme.typography.heading5
                }

                /**
                 * The gradient is read from YettelTheme.colors on every call and not kept in the
                 * style. The loader therefore reflects whatever the theme supplies at the point in
                 * composition where the lambda runs.
                 */
                @Composable
                private fun largeLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNavy
                }

                @Composable
                private fun mediumHeading6(): TextStyle {
                    return YettelTheme.typography.heading6
                }

                @Composable
                private fun mediumLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNavy
                }

                @Composable
                private fun smallHeading7(): TextStyle {
                    return YettelTheme.typography.heading7
                }

                @Composable
                private fun smallLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNavy
                }
            }

        }

        /**
         * Only the primaryOfferCardNavy tokens set this variant apart. Its companion repeats
         * Primary Lime's helpers line for line, so a loader or typography change meant for all the
         * navy-loader variants has to be made in each companion.
         */
        data class OfferCardNavy(
            val large: ButtonStyle = ButtonStyle(
                primaryOfferCardNavy1,
                primaryOfferCardNavy2,
                primaryOfferCardNavy3,
                primaryOfferCardNavy4,
                primaryOfferCardNavy5,
                primaryOfferCardNavy6,
                primaryOfferCardNavy7,
                primaryOfferCardNavy8,
                { largeHeading5() },
                primaryOfferCardNavy10,
                primaryOfferCardNavy11,
                { largeLoader() },
                ButtonSize.LARGE
            ),
            val medium: ButtonStyle = ButtonStyle(
                primaryOfferCardNavy13,
                primaryOfferCardNavy14,
                primaryOfferCardNavy15,
                primaryOfferCardNavy16,
                primaryOfferCardNavy17,
                primaryOfferCardNavy18,
                primaryOfferCardNavy19,
                primaryOfferCardNavy20,
                { mediumHeading6() },
                primaryOfferCardNavy22,
                primaryOfferCardNavy23,
                { mediumLoader() },
                ButtonSize.MEDIUM
            ),
            val small: ButtonStyle = ButtonStyle(
                primaryOfferCardNavy25,
                primaryOfferCardNavy26,
                primaryOfferCardNavy27,
                primaryOfferCardNavy28,
                primaryOfferCardNavy29,
                primaryOfferCardNavy30,
                primaryOfferCardNavy31,
                primaryOfferCardNavy32,
                { smallHeading7() },
                primaryOfferCardNavy34,
                primaryOfferCardNavy35,
                { smallLoader() },
                ButtonSize.SMALL
            ),
        ) {

            // Every size returns loaderNavy here, as in Primary Lime and OfferCardLime.
            companion object {
                @Composable
                private fun largeHeading5(): TextStyle {
                    return YettelTheme.typography.heading5
                }

                @Composable
                private fun largeLoader(): GradientColor {
                    // Large uses the same navy gradient as medium and small, so the three loader
                    // helpers are interchangeable in this variant.
                    return YettelTheme.colors.gradient.loaderNavy
                }

                @Composable
                private fun mediumHeading6(): TextStyle {
                    return YettelTheme.typography.heading6
                }

                @Composable
                private fun mediumLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNavy
                }

                @Composable
                private fun smallHeading7(): TextStyle {
                    return YettelTheme.typography.heading7
                }

                @Composable
                private fun smallLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNavy
                }
            }

        }

        /**
         * Despite its name, this variant's loader helpers also return loaderNavy, the same as
         * OfferCardNavy. The two offer-card variants differ only in their token families.
         */
        data class OfferCardLime(
            val large: ButtonStyle = ButtonStyle(
                primaryOfferCardLime1,
                primaryOfferCardLime2,
                primaryOfferCardLime3,
                primaryOfferCardLime4,
                primaryOfferCardLime5,
                primaryOfferCardLime6,
                primaryOfferCardLime7,
                primaryOfferCardLime8,
                { largeHeading5() },
                primaryOfferCardLime10,
                primaryOfferCardLime11,
                { largeLoader() },
                ButtonSize.LARGE
            ),
            val medium: ButtonStyle = ButtonStyle(
                primaryOfferCardLime13,
                primaryOfferCardLime14,
                primaryOfferCardLime15,
                primaryOfferCardLime16,
                primaryOfferCardLime17,
                primaryOfferCardLime18,
                primaryOfferCardLime19,
                primaryOfferCardLime20,
                { mediumHeading6() },
                primaryOfferCardLime22,
                primaryOfferCardLime23,
                { mediumLoader() },
                ButtonSize.MEDIUM
            ),
            val small: ButtonStyle = ButtonStyle(
                primaryOfferCardLime25,
                primaryOfferCardLime26,
                primaryOfferCardLime27,
                primaryOfferCardLime28,
                primaryOfferCardLime29,
                primaryOfferCardLime30,
                primaryOfferCardLime31,
                primaryOfferCardLime32,
                { smallHeading7() },
                primaryOfferCardLime34,
                primaryOfferCardLime35,
                { smallLoader() },
                ButtonSize.SMALL
            ),
        ) {

            // The helpers are redeclared here rather than shared. Private companion members of one
            // nested class are not visible from a sibling class, so each variant carries its own
            // copy.
            companion object {
                @Composable
                private fun largeHeading5(): TextStyle {
                    return YettelTheme.typography.heading5
                }

                @Composable
                private fun largeLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNavy
                }

                @Composable
                private fun mediumHeading6(): TextStyle {
                    return YettelTheme.typography.heading6
                }

                @Composable
                private fun mediumLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNavy
                }

                @Composable
                private fun smallHeading7(): TextStyle {
                    return YettelTheme.typography.heading7
                }

                @Composable
                private fun smallLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNavy
                }
            }

        }
    }

    /**
     * This tier has a default and a lime variant. Unlike the navy-loader variants of Primary, its
     * two variants use different loader gradients from each other.
     */
    data class Secondary(
        val default: Default = Default(),
        val lime: Lime = Lime()
    ) {

        /**
         * The secondaryDefault tokens fill the same positional slots as in every other variant,
         * and sizes 1 to 35 are spread across large, medium and small in that order.
         */
        data class Default(
            val large: ButtonStyle = ButtonStyle(
                secondaryDefault1,
                secondaryDefault2,
                secondaryDefault3,
                secondaryDefault4,
                secondaryDefault5,
                secondaryDefault6,
                secondaryDefault7,
                secondaryDefault8,
                { largeHeading5() },
                secondaryDefault10,
                secondaryDefault11,
                { largeLoader() },
                ButtonSize.LARGE
            ),
            val medium: ButtonStyle = ButtonStyle(
                secondaryDefault13,
                secondaryDefault14,
                secondaryDefault15,
                secondaryDefault16,
                secondaryDefault17,
                secondaryDefault18,
                secondaryDefault19,
                secondaryDefault20,
                { mediumHeading6() },
                secondaryDefault22,
                secondaryDefault23,
                { mediumLoader() },
                ButtonSize.MEDIUM
            ),
            val small: ButtonStyle = ButtonStyle(
                secondaryDefault25,
                secondaryDefault26,
                secondaryDefault27,
                secondaryDefault28,
                secondaryDefault29,
                secondaryDefault30,
                secondaryDefault31,
                secondaryDefault32,
                { smallHeading7() },
                secondaryDefault34,
                secondaryDefault35,
                { smallLoader() },
                ButtonSize.SMALL
            ),

            ) {

            // Secondary Default is the only variant that uses loaderNaviToLime. The text styles
            // follow the shared heading5, heading6 and heading7 mapping.
            companion object {

                @Composable
                private fun largeHeading5(): TextStyle {
                    return YettelTheme.typography.heading5
                }

                /**
                 * The same gradient is returned for large, medium and small, so a per-size loader
                 * would need these three helpers to diverge.
                 */
                @Composable
                private fun largeLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNaviToLime
                }

                @Composable
                private fun mediumHeading6(): TextStyle {
                    return YettelTheme.typography.heading6
                }

                @Composable
                private fun mediumLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNaviToLime
                }

                @Composable
                private fun smallHeading7(): TextStyle {
                    return YettelTheme.typography.heading7
                }

                @Composable
                private fun smallLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderNaviToLime
                }
            }
        }

        /**
         * This variant pairs the secondaryLime tokens with loaderLime. It is the only variant in
         * the catalogue that uses that gradient.
         */
        data class Lime(
            val large: ButtonStyle = ButtonStyle(
                secondaryLime1,
                secondaryLime2,
                secondaryLime3,
                secondaryLime4,
                secondaryLime5,
                secondaryLime6,
                secondaryLime7,
                secondaryLime8,
                { largeHeading5() },
                secondaryLime10,
                secondaryLime11,
                { largeLoader() },
                ButtonSize.LARGE
            ),
            val medium: ButtonStyle = ButtonStyle(
                secondaryLime13,
                secondaryLime14,
                secondaryLime15,
                secondaryLime16,
                secondaryLime17,
                secondaryLime18,
                secondaryLime19,
                secondaryLime20,
                { mediumHeading6() },
                secondaryLime22,
                secondaryLime23,
                { mediumLoader() },
                ButtonSize.MEDIUM
            ),
            val small: ButtonStyle = ButtonStyle(
                secondaryLime25,
                secondaryLime26,
                secondaryLime27,
                secondaryLime28,
                secondaryLime29,
                secondaryLime30,
                secondaryLime31,
                secondaryLime32,
                { smallHeading7() },
                secondaryLime34,
                secondaryLime35,
                { smallLoader() },
                ButtonSize.SMALL
            ),

            ) {

            // The text styles match Secondary Default, and only the loader gradient differs
            // between the two secondary companions.
            companion object {
                @Composable
                private fun largeHeading5(): TextStyle {
                    return YettelTheme.typography.heading5
                }

                /**
                 * The lime gradient is looked up at invocation time, like every other loader
                 * helper here, so no gradient value is held inside the ButtonStyle.
                 */
                @Composable
                private fun largeLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderLime
                }

                @Composable
                private fun mediumHeading6(): TextStyle {
                    return YettelTheme.typography.heading6
                }

                @Composable
                private fun mediumLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderLime
                }

                @Composable
                private fun smallHeading7(): TextStyle {
                    return YettelTheme.typography.heading7
                }

                @Composable
                private fun smallLoader(): GradientColor {
                    return YettelTheme.colors.gradient.loaderLime
                }
            }
        }

    }

    /**
     * Both variants use the heading typography and return null from every loader helper. This tier
     * and Quarterly are the only ones whose styles carry no loader gradient.
     */
    data class Tertiary(
        val default: Default = Default(),
        val lime: Lime = Lime()
    ) {
        /**
         * The constructor shape is identical to the loader-bearing variants. The loader lambda is
         * still passed, and only its result is null.
         */
        data class Default(
            val large: ButtonStyle = ButtonStyle(
                tertiaryDefault1,
                tertiaryDefault2,
                tertiaryDefault3,
                tertiaryDefault4,
                tertiaryDefault5,
                tertiaryDefault6,
                tertiaryDefault7,
                tertiaryDefault8,
                { largeHeading5() },
                tertiaryDefault10,
                tertiaryDefault11,
                { largeLoader() },
                ButtonSize.LARGE
            ),
            val medium: ButtonStyle = ButtonStyle(
                tertiaryDefault13,
                tertiaryDefault14,
                tertiaryDefault15,
                tertiaryDefault16,
                tertiaryDefault17,
                tertiaryDefault18,
                tertiaryDefault19,
                tertiaryDefault20,
                { mediumHeading6() },
                tertiaryDefault22,
                tertiaryDefault23,
                { mediumLoader() },
                ButtonSize.MEDIUM
            ),
            val small: ButtonStyle = ButtonStyle(
                tertiaryDefault25,
                tertiaryDefault26,
                tertiaryDefault27,
                tertiaryDefault28,
                tertiaryDefault29,
                tertiaryDefault30,
                tertiaryDefault31,
                tertiaryDefault32,
                { smallHeading7() },
                tertiaryDefault34,
                tertiaryDefault35,
                { smallLoader() },
                ButtonSize.SMALL
            ),

            ) {
            // The loader helpers here are declared GradientColor? and return null. The lambdas
            // wrapping them therefore produce GradientColor?, so ButtonStyle's loader parameter
            // must accept a nullable result, and any code reading it must handle null for every
            // tertiary and quarterly style.
            companion object {
                @Composable
                private fun largeHeading5(): TextStyle {
                    return YettelTheme.typography.heading5
                }

                /**
                 * Returning null keeps the lambda slot filled, so the ButtonStyle call keeps the
                 * same thirteen arguments as the other variants.
                 */
                @Composable
                private fun largeLoader(): GradientColor? {
                    return null
                }

                @Composable
                private fun mediumHeading6(): TextStyle {
                    return YettelTheme.typography.heading6
                }

                @Composable
                private fun mediumLoader(): GradientColor? {
                    return null
                }

                /**
                 * The small tertiary style uses heading7, as the small primary and secondary
                 * styles do.
                 */
                @Composable
                private fun smallHeading7(): TextStyle {
                    return YettelTheme.typography.heading7
                }

                @Composable
                private fun smallLoader(): GradientColor? {
                    return null
                }
            }
        }

        /**
         * Same heading mapping and null loaders as Tertiary Default. Only the tertiaryLime tokens
         * set it apart.
         */
        data class Lime(
            val large: ButtonStyle = ButtonStyle(
                tertiaryLime1,
                tertiaryLime2,
                tertiaryLime3,
                tertiaryLime4,
                tertiaryLime5,
                tertiaryLime6,
                tertiaryLime7,
                tertiaryLime8,
                { largeHeading5() },
                tertiaryLime10,
                tertiaryLime11,
                { largeLoader() },
                ButtonSize.LARGE
            ),
            val medium: ButtonStyle = ButtonStyle(
                tertiaryLime13,
                tertiaryLime14,
                tertiaryLime15,
                tertiaryLime16,
                tertiaryLime17,
                tertiaryLime18,
                tertiaryLime19,
                tertiaryLime20,
                { mediumHeading6() },
                tertiaryLime22,
                tertiaryLime23,
                { mediumLoader() },
                ButtonSize.MEDIUM
            ),
            val small: ButtonStyle = ButtonStyle(
                tertiaryLime25,
                tertiaryLime26,
                tertiaryLime27,
                tertiaryLime28,
                tertiaryLime29,
                tertiaryLime30,
                tertiaryLime31,
                tertiaryLime32,
                { smallHeading7() },
                tertiaryLime34,
                tertiaryLime35,
                { smallLoader() },
                ButtonSize.SMALL
            ),
        ) {
            companion object {
                /**
                 * This variant cannot reuse Tertiary Default's helpers, because those are private
                 * to that class's companion. The same three headings and three null loaders are
                 * therefore declared again.
                 */
                @Composable
                private fun largeHeading5(): TextStyle {
                    return YettelTheme.typography.heading5
                }

                @Composable
                private fun largeLoader(): GradientColor? {
                    return null
                }

                @Composable
                private fun mediumHeading6(): TextStyle {
                    return YettelTheme.typography.heading6
                }

                /**
                 * Medium returns null just like large and small, so no tertiary lime size ever
                 * produces a gradient.
                 */
                @Composable
                private fun mediumLoader(): GradientColor? {
                    return null
                }

                @Composable
                private fun smallHeading7(): TextStyle {
                    return YettelTheme.typography.heading7
                }

                @Composable
                private fun smallLoader(): GradientColor? {
                    return null
                }
            }
        }

    }

    /**
     * This is the only tier whose text styles come from link typography instead of headings:
     * link2, link3 and link4 for large, medium and small. Like Tertiary, its loaders are null. For
     * example, YettelButtonStyle().quarterly.lime.small yields a ButtonStyle whose text lambda
     * gives link4 and whose loader lambda gives null.
     */
    data class Quarterly(
        val default: Default = Default(),
        val lime: Lime = Lime()
    ) {
        /**
         * The text lambdas here call the link helpers instead of heading helpers, while the tokens
         * and size markers keep the common positional layout.
         */
        data class Default(
            val large: ButtonStyle = ButtonStyle(
                quarterlyDefault1,
                quarterlyDefault2,
                quarterlyDefault3,
                quarterlyDefault4,
                quarterlyDefault5,
                quarterlyDefault6,
                quarterlyDefault7,
                quarterlyDefault8,
                { largeLink2() },
                quarterlyDefault10,
                quarterlyDefault11,
                { largeLoader() },
                ButtonSize.LARGE
            ),
            val medium: ButtonStyle = ButtonStyle(
                quarterlyDefault13,
                quarterlyDefault14,
                quarterlyDefault15,
                quarterlyDefault16,
                quarterlyDefault17,
                quarterlyDefault18,
                quarterlyDefault19,
                quarterlyDefault20,
                { mediumLink3() },
                quarterlyDefault22,
                quarterlyDefault23,
                { mediumLoader() },
                ButtonSize.MEDIUM
            ),
            val small: ButtonStyle = ButtonStyle(
                quarterlyDefault25,
                quarterlyDefault26,
                quarterlyDefault27,
                quarterlyDefault28,
                quarterlyDefault29,
                quarterlyDefault30,
                quarterlyDefault31,
                quarterlyDefault32,
                { smallLink4() },
                quarterlyDefault34,
                quarterlyDefault35,
                { smallLoader() },
                ButtonSize.SMALL
            ),

            ) {
            // The mapping runs from link2 for large down to link4 for small. A new size added to
            // this tier would need its own link helper here and in the Lime companion.
            companion object {
                @Composable
                private fun largeLink2(): TextStyle {
                    return YettelTheme.typography.link2
                }

                /**
                 * There is no loader gradient for quarterly styles. The nullable return type is
                 * what lets the lambda compile against ButtonStyle's loader slot.
                 */
                @Composable
                private fun largeLoader(): GradientColor? {
                    return null
                }

                @Composable
                private fun mediumLink3(): TextStyle {
                    return YettelTheme.typography.link3
                }

                @Composable
                private fun mediumLoader(): GradientColor? {
                    return null
                }

                /**
                 * The small quarterly style gets link4, the smallest link style used in this file.
                 */
                @Composable
                private fun smallLink4(): TextStyle {
                    return YettelTheme.typography.link4
                }

                @Composable
                private fun smallLoader(): GradientColor? {
                    return null
                }
            }
        }

        /**
         * In medium and small, several arguments share a line, but the count and order match every
         * other variant: eight tokens, text lambda, two tokens, loader lambda, size. Keep that
         * order when editing the packed lines, since position alone decides each value's role.
         */
        data class Lime(
            val large: ButtonStyle = ButtonStyle(
                quarterlyLime1,
                quarterlyLime2,
                quarterlyLime3,
                quarterlyLime4,
                quarterlyLime5,
                quarterlyLime6,
                quarterlyLime7,
                quarterlyLime8,
                { largeLink2() },
                quarterlyLime10,
                quarterlyLime11,
                { largeLoader() },
                ButtonSize.LARGE
            ),
            val medium: ButtonStyle = ButtonStyle(
                quarterlyLime13,
                quarterlyLime14,
                quarterlyLime15,
                quarterlyLime16,
                quarterlyLime17,
                quarterlyLime18,
                quarterlyLime19,
                quarterlyLime20,
                { mediumLink3() },
                quarterlyLime22,
                quarterlyLime23, { mediumLoader() },
                ButtonSize.MEDIUM
            ),
            val small: ButtonStyle = ButtonStyle(
                quarterlyLime25, quarterlyLime26, quarterlyLime27, quarterlyLime28,
                quarterlyLime29, quarterlyLime30, quarterlyLime31, quarterlyLime32,
                { smallLink4() },
                quarterlyLime34, quarterlyLime35,
                { smallLoader() },
                ButtonSize.SMALL
            ),
        ) {
            // This companion duplicates Quarterly Default's helpers exactly: link2, link3 and
            // link4 with null loaders, so the two quarterly variants differ only in their tokens.
            companion object {
                @Composable
                private fun largeLink2(): TextStyle {
                    return YettelTheme.typography.link2
                }

                @Composable
                private fun largeLoader(): GradientColor? {
                    return null
                }

                @Composable
                private fun mediumLink3(): TextStyle {
                    return YettelTheme.typography.link3
                }

                @Composable
                private fun mediumLoader(): GradientColor? {
                    return null
                }

                /**
                 * The small link style is read from YettelTheme.typography each time the small
                 * text lambda runs, the same way as the other sizes.
                 */
                @Composable
                private fun smallLink4(): TextStyle {
                    return YettelTheme.typography.link4
                }

                @Composable
                private fun smallLoader(): GradientColor? {
                    return null
                }
            }
        }

    }

}
