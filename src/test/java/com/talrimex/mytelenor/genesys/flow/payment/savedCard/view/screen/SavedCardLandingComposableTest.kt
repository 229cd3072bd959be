/*
 * Renders SavedCardLandingComposable in a Robolectric ComponentActivity with an Error state and
 * analytics and navigation objects that do nothing. It then advances the main looper until
 * composition settles and reads the unmerged semantics tree. Every Text value in that tree is
 * collected, and the test counts how often the error message and the close label appear. The
 * preferences and the dependency factory are initialised before setContent, and the tree is read
 * only after the looper has run.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.SavedCardUiState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationDestination
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationInteractor
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SavedCardLandingComposableTest {

    /**
     * Flattens the tree depth-first in pre-order: the node itself comes first, then each child's
     * subtree in turn, so a leaf yields a one-element list.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** The saved card's error screen: its message once, and its button to leave it. */
    @Test
    fun errorScreenLabelsItsButtonWithTheButtonTitle() {
        // YtelPreferencies is set up before it is handed to CoreDependencyFactory.init on the next
        // line, so these two calls keep this order.
        YtelPreferencies.init(RuntimeEnvironment.getApplication())
        CoreDependencyFactory.init(YtelPreferencies)
        // setup() drives the activity through create, start and resume, so the window and decor
        // view exist before content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            YettelTheme(darkTheme = false) {
                SavedCardLandingComposable(
                    analyticsComponent = object : SavedPaymentCardAnalyticsComponent {
                        // Empty bodies: screen views and snackbar events raised by the screen are
                        // ignored.
                        override fun screenViewEvent(screen: ScreenName) {}

                        override fun sendSnackBarEvent(label: String) {}
                    },
                    navigationInteractor = object : NavigationInteractor {
                        // Navigation requests are swallowed, so pressing Close cannot leave the
                        // screen during the test.
                        override fun navigateTo(destination: NavigationDestination) {}

                        override fun navigateToBrowser(url: String) {}

                        override fun popBackStack() {}
                    },
                    uiState = MutableStateFlow(SavedCardUiState.Error("")),
                    onBackClick = {},
                    onDeletionErrorDialogPrimaryClick = {},
                )
            }
        }
        // Twenty 16 ms steps move the paused looper's clock by 320 ms in total, letting
        // recompositions and short animations run without any real waiting.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        // android.R.id.content holds the ComposeView that setContent adds, and its first child is
        // the view implementing ViewRootForTest; if that hierarchy differs, these casts throw
        // ClassCastException.
        val root = ((activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.unmergedRootSemanticsNode
        // The unmerged tree keeps each Text in its own node instead of folding it into a button;
        // nodes without a Text property contribute nothing through orEmpty().
        val texts = root.all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        // Both counts are compared as one list, so a failure shows them together, for example [2,
        // 0] when the message appears twice and Close never, with every collected text as the
        // message.
        assertEquals(texts.toString(), listOf(1, 1), listOf(texts.count { it == "Please try again later." }, texts.count { it == "Close" }))
    }
}
