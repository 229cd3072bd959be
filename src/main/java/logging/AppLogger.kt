package logging

/** The app's logger under the "AppLogger" tag (`AppLogger.e(...)`, `AppLogger.Default.e(...)`). */
class AppLogger private constructor() {

    companion object Default : Logger("AppLogger")
}
