/*
 * Extension on FirebaseEntryPoint that returns the shared FirebaseCrashlytics instance from
 * getInstance.
 */
package app.core

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun FirebaseEntryPoint.crashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
