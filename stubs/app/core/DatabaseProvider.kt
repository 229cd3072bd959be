// Stand-in for the chat SDK's lazily created, process-wide instance holder (the SDK's core is not
// served): the first getInstance call builds the instance from the application context.
package app.core

import android.content.Context

abstract class DatabaseProvider<T>(private val creator: (Context) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(context: Context): T =
        instance ?: synchronized(this) {
            instance ?: creator(context).also { instance = it }
        }
}
