/*
 * Converts each entry of rolloutsState.b() with feb.b, hands the resulting list to userMetadata.n,
 * then logs a message.
 */
package app.core

class CrashlyticsRolloutsListener(private val userMetadata: gbe) :
    jeb {

    override fun a(rolloutsState: heb) {
        userMetadata.n(rolloutsState.b().map { assignment ->
            feb.b(
                assignment.d(),
                assignment.b(),
                assignment.c(),
                assignment.f(),
                assignment.e()
            )
        })

        lt7.f().b("Updated Crashlytics Rollout State")
    }
}
