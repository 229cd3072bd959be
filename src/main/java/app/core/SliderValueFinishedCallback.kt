/*
 * Acts as a slider's value-change-finished callback. When debug config is off, it just runs
 * onFinished. When it is on, it wraps the last value in a SliderValueChange, optionally logs it,
 * and dispatches it through a StateChange that receives onFinished.
 */
package app.core

import androidx.compose.ui.Modifier

class SliderValueFinishedCallback(
    private val onValueChange: (Float) -> Unit,
    private val modifier: Modifier?,
    private val onFinished: (() -> Unit)?,
    private val interactive: Boolean
) : () -> Unit {

    /**
     * Holds the last value set via setValue and stays 0f until setValue is called, so call
     * setValue before invoking.
     */
    private var value: Float = 0f
    private val tag: String = DebugConfig.tagPrefix + "SliderValueFinishedCallback"

    fun setValue(value: Float) {
        this.value = value
    }

    override operator fun invoke() {
        dispatchFinished()
    }

    fun dispatchFinished() {
        // isEnabled is read on every dispatch, so toggling it takes effect on the next callback.
        if (!DebugConfig.isEnabled.get()) {
            onFinished?.invoke()
        } else {
            val agent = AgentConfig(AgentContext.current)
            val refreshState = RefreshState()
            val eventAction: SliderValueChange = SliderValueChange(
                value,
                onValueChange
            )

            if (DebugConfig.verboseLogging) Log2.v(
                tag,
                "onUA: $eventAction"
            )

            StateChange(agent, refreshState, eventAction, Environment2.describe(modifier), interactive)
                .dispatch(onFinished)
        }
    }
}
