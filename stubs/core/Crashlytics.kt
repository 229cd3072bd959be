// Stand-in for the crash-reporting service the Flutter error reports go to (not served): the reports
// and their breadcrumb logs are written to the log under the "Crashlytics" tag; nothing is sent anywhere.
package core

import timber.log.Timber

/** The crash-report destination that getCrashlytics writes to. */
object CrashlyticsTarget {
    const val TAG = "Crashlytics"
}

fun getCrashlytics(target: CrashlyticsTarget): Timber.Tree = Timber.tag(target.TAG)
