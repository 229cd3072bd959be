/*
 * Opens two nested actions, reports an event and an int value, and takes a request tag while they
 * are open. It then leaves both actions, flushes, and checks the lines in Dynatrace.sent for each
 * action's contents and the child's parent link.
 */
package com.dynatrace.android.agent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ActionHandlerTest {
    @Test
    fun enteredActionIsReportedWhenLeftAndTagsRequestsWhileOpen() {
        val handler = ActionHandler()
        handler.enterAction(ActionPigeon.EnterAction("Pay invoice", 7L, null, 1L))
        // The third argument is 7, the id of "Pay invoice", so "Card form" nests inside it.
        handler.enterAction(ActionPigeon.EnterAction("Card form", 8L, 7L, 1L))
        handler.reportEventInAction(8L, "card entered", 1L)
        handler.reportIntValue(ActionPigeon.IntValue(7L, "amount", 4990L, 1L))

        // While the root action is open, requests are tagged with it rather than with the visit.
        val tag = handler.getRequestTagForInterceptor("https://example.invalid/pay")
        assertEquals(handler.getRequestTag("Pay invoice", 7L), tag)

        // The child is left before the root, then a flush puts both actions' lines into
        // Dynatrace.sent.
        handler.leaveAction(8L)
        handler.leaveAction(7L)
        handler.flushEvents(0L)

        val child = Dynatrace.sent.single { it.contains("na=Card form") }
        val root = Dynatrace.sent.single { it.contains("na=Pay invoice") }
        assertTrue(child.contains("ev:card entered"))
        assertTrue(root.contains("vi:amount=4990"))
        // The child names the root as its parent.
        val rootId = Regex("ca=(\\d+)").find(root)!!.groupValues[1]
        assertTrue(child.contains("pa=$rootId"))
    }
}
