/*
 * Uses reflection to find methods marked with TestMethodCall and logs a debug warning with each
 * one's reason, but only when the check runs on the main thread.
 */
package com.talrimex.mytelenor.genesys.core.annotation

import android.os.Looper
import android.util.Log
import java.lang.reflect.Method

class AnnotationUtility {
    companion object {
        fun checkTestMethodCall(method: Method?) {
            if (method == null) { return }
            try {
                method.getAnnotation(TestMethodCall::class.java)?.let {
                    // Calls from any other thread skip logging entirely.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        Log.d("TestMethodCall", "${method.name} should be called only for testing remove in production release! Test call reason :${it.reason}")
                    }
                }
            } catch (e: Exception) {
                // Reflection errors are logged rather than rethrown, so the check never fails the
                // caller.
                Log.d("TestMethodCall", "$e")
            }
        }


        fun checkTestMethodCalls(clazz: Any) {
            // declaredMethods lists only methods declared on the object's own class, not inherited
            // ones.
            clazz.javaClass.declaredMethods.forEach {
                checkTestMethodCall(it)
            }
        }
    }
}
