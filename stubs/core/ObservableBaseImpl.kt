// Stand-in for the chat SDK's Room implementation of CoreDatabase's ObservableBase DAO (the SDK's core is
// not served); nothing in the tree queries through it, so it holds only the database it is built on.
package core

import androidx.room.RoomDatabase
import app.core.ObservableBase

class ObservableBaseImpl(private val database: RoomDatabase) : ObservableBase() {
    companion object {
        @JvmStatic
        fun typeConverters(): List<Class<*>> = emptyList()
    }
}
