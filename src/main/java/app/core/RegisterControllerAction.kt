/*
 * A deferred action that adds the given controller to registry.controllers each time it is
 * invoked.
 */
package app.core

import com.dranenor.speedtest.sdk.video.VideoTestControllerImpl

internal class RegisterControllerAction(
    private val registry: ControllerRegistry,
    private val controller: VideoTestControllerImpl
) : Function0<Unit> {

    override fun invoke() {
        registry.controllers.add(controller)
    }
}
