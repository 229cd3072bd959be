/*
 * Renders the design system Button inside the theme composable in a Robolectric ComponentActivity,
 * then inspects its Compose semantics tree without a Compose test rule. The test finds the
 * ComposeView's root semantics node and flattens it. It checks that the label text is present,
 * then invokes the first OnClick action found and expects the click lambda to run exactly once.
 */
package com.talrimex.mytelenor.genesys.designsystem

import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DesignSystemButtonTest {

    /**
     * Flattens depth first: the node itself, then each child's subtree in order.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun primaryButtonShowsItsLabelAndRunsItsClick() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            YettelTheme(darkTheme = false) {
                Button(
                    onClick = { clicks++ },
                    buttonConfig = ButtonConfig(
                        buttonType = ButtonType.FullWidth(label = "Continue"),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.medium,
                    ),
                )
            }
        }
        // Idling the main looper lets the first composition run before the semantics tree is read.
        ShadowLooper.idleMainLooper()

        // The content frame holds the ComposeView that setContent adds; that view's first child is
        // the Compose view that owns the semantics.
        val root = ((activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        val nodes = root.all()
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue(texts.toString(), "Continue" in texts)

        // Calling the action directly skips input events; the first node with OnClick in
        // depth-first order is the one used.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
