/*
 * Drives a real QuizGameQuestionViewModel whose repository fills the question flow on request, and
 * renders QuizGameQuestionComposeView under inspection mode. The test taps an answer and the next
 * button by finding their text in the semantics tree and invoking the nearest clickable ancestor's
 * OnClick. Between taps, runFor lets wall-clock time pass so that timed steps can finish. The
 * second callback appends to fails, and the test requires exactly one call, with 0.
 */
package com.talrimex.mytelenor.genesys.flow.quizgame.view

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import com.talrimex.mytelenor.genesys.core.model.QuizGameQuestionsDataClass
import com.talrimex.mytelenor.genesys.core.model.QuizGameServerError
import com.talrimex.mytelenor.genesys.core.model.QuizTopicDataClass
import com.talrimex.mytelenor.genesys.core.repository.interfaces.QuizGameRepository
import com.talrimex.mytelenor.genesys.core.usecase.GetLanguageCodeUseCase
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.quizgame.viewmodel.QuizGameQuestionViewModel
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizGameQuestionComposeViewTest {

    /**
     * Depth-first, pre-order flattening of the semantics tree, with the node first and then each
     * child's subtree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Runs the main looper for about [millis] of real time, so coroutine delays run out. */
    private fun runFor(millis: Long) {
        // The loop is bounded by wall-clock time, so the number of looper advances depends on
        // machine speed; each pass moves the looper clock by 16 ms and sleeps 10 ms in real time.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    @Test
    fun aWrongAnswerOnTheLastLifeFailsTheGameOnce() {
        // Topics, game id and both error flows stay null throughout; only the question flow ever
        // changes.
        val repository = object : QuizGameRepository {
            override val quizGameTopics = MutableStateFlow<List<QuizTopicDataClass>?>(null)
            override val quizGameQuestions = MutableStateFlow<List<QuizGameQuestionsDataClass>?>(null)
            override val quizGameGameId = MutableStateFlow<Int?>(null)
            override val quizGameQuestionsError = MutableStateFlow<QuizGameServerError?>(null)
            override val quizGameTopicError = MutableStateFlow<QuizGameServerError?>(null)
            override fun getQuizGameQuestions(topicId: Int, language: String) {
                // Filled synchronously inside the call, so the questions are available as soon as
                // the view model asks for them.
                quizGameQuestions.value = fakeListForQuestionRepresentation()
            }
            override fun getQuizGameTopics(language: String, theme: String) {}
        }
        // The saved state holds topicId = 1, title = "Quiz" and gameId = 2.
        val model = QuizGameQuestionViewModel(
            SavedStateHandle(mapOf("topicId" to 1, "title" to "Quiz", "gameId" to 2)),
            repository,
            GetLanguageCodeUseCase(),
        )
        // Records every value passed to the second callback, so a duplicate call would fail the
        // test as [0, 0].
        val fails = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Under inspection mode, the next button reads "[Preview: quiz_next_btn]", which is
            // the text the taps below look for.
            CompositionLocalProvider(LocalInspectionMode provides true) {
                YettelTheme(darkTheme = false) {
                    // Only the second callback is recorded; the other three do nothing.
                    QuizGameQuestionComposeView({}, { fails += it }, {}, {}, "Quiz", model)
                }
            }
        }
        // The root is re-read on each call because the tree changes between taps. first() throws
        // NoSuchElementException if no node shows the exact text or no ancestor has OnClick.
        fun tap(text: String) {
            val root = ((activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest)
                .semanticsOwner.unmergedRootSemanticsNode
            root.all().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
                .let { generateSequence(it) { node -> node.parent }.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null } }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        // Gives the questions time to load and the first question time to render before the first
        // tap.
        runFor(300)
        // three wrong answers in a row: the third loses the last life
        tap("Just")
        // Leaves a second after the answer for its feedback to finish before Next is pressed.
        runFor(1000)
        tap("[Preview: quiz_next_btn]")
        runFor(300)
        tap("Just")
        runFor(1000)
        tap("[Preview: quiz_next_btn]")
        runFor(300)
        tap("Just")
        // A longer wait after the last answer gives time for delayed end-of-game handling, and for
        // any second failure call to show up in fails.
        runFor(4000)

        // Exactly one failure must be reported, and its argument must be 0.
        assertEquals(listOf(0), fails)
    }
}
