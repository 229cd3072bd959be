/*
 * Defines two fixed column contents built from spacers and themed text filled with Lorem Ipsum
 * placeholder words. Both start the same way: a centered short title, then a longer paragraph. The
 * second one goes on through several more text groups. All spacing and text styles are read from
 * YettelTheme each time a block runs, not when the object is created.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.popup.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

import com.talrimex.mytelenor.genesys.designsystem.foundation.layout.Space
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Suppress(
    "ktlint:standard:property-naming",
    "ktlint:standard:max-line-length",
)
/**
 * As vals on an object, each block is built once and the same lambda instance is handed out on
 * every use. A composable that takes it as content therefore gets an equal parameter across
 * recompositions.
 */
internal object `ComposableSingletons$PopupSampleKt` {
    /**
     * Short content, emitted top to bottom in call order inside the caller's ColumnScope: a dp40
     * gap, a two-word heading4 title, a dp24 gap, a 17-word heading5 paragraph and a trailing dp8
     * gap. LoremIpsum(n) yields one string of n words, and first() takes it. Only the title sets
     * TextAlign.Center, and it appears centered because fillMaxWidth makes the text span the full
     * column width. Both texts keep dp16 horizontal padding.
     */
    internal val `lambda$460405253`: @Composable ColumnScope.() -> Unit = {
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp40),
        )
        Text(
            LoremIpsum(2).values.first(),
            YettelTheme.typography.heading4,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = YettelTheme.dimensions.spacing.dp16),
            textAlign = TextAlign.Center,
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp24),
        )
        Text(
            LoremIpsum(17).values.first(),
            YettelTheme.typography.heading5,
            Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp8),
        )
    }

    /**
     * Long content that opens exactly like the block above and adds three more groups. Each group
     * holds an 11-word bodycopy7 line and a dp24 gap, then an 11-word heading5 line and a dp8 gap.
     * The first two groups also add a 17-word heading5 line and another dp8 gap. In all there are
     * ten texts and eleven spacers, ending on a dp8 gap. Only the title is centered.
     */
    internal val `lambda$2117351257`: @Composable ColumnScope.() -> Unit = {
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp40),
        )
        Text(
            LoremIpsum(2).values.first(),
            YettelTheme.typography.heading4,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = YettelTheme.dimensions.spacing.dp16),
            textAlign = TextAlign.Center,
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp24),
        )
        Text(
            LoremIpsum(17).values.first(),
            YettelTheme.typography.heading5,
            Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp8),
        )
        Text(
            LoremIpsum(11).values.first(),
            YettelTheme.typography.bodycopy7,
            Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp24),
        )
        Text(
            LoremIpsum(11).values.first(),
            YettelTheme.typography.heading5,
            Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp8),
        )
        Text(
            LoremIpsum(17).values.first(),
            YettelTheme.typography.heading5,
            Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp8),
        )
        Text(
            LoremIpsum(11).values.first(),
            YettelTheme.typography.bodycopy7,
            Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp24),
        )
        Text(
            LoremIpsum(11).values.first(),
            YettelTheme.typography.heading5,
            Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp8),
        )
        Text(
            LoremIpsum(17).values.first(),
            YettelTheme.typography.heading5,
            Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp8),
        )
        Text(
            LoremIpsum(11).values.first(),
            YettelTheme.typography.bodycopy7,
            Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp24),
        )
        Text(
            LoremIpsum(11).values.first(),
            YettelTheme.typography.heading5,
            Modifier.fillMaxWidth().padding(horizontal = YettelTheme.dimensions.spacing.dp16),
        )
        Space(
            Modifier
                .height(YettelTheme.dimensions.spacing.dp8),
        )
    }
}
