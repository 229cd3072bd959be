// Stand-in for the chat SDK's abstract authorization database (the SDK's core is not served); Room
// builds the tree's AuthorizationDatabase_Impl for it.
package com.salesforce.android.smi.core.internal.data.local

import androidx.room.Room
import androidx.room.RoomDatabase
import app.core.AuthEntryReader
import app.core.DatabaseProvider

abstract class AuthorizationDatabase : RoomDatabase() {
    abstract fun authorizationTokenDao(): AuthEntryReader

    companion object : DatabaseProvider<AuthorizationDatabase>({ context ->
        Room.databaseBuilder(context.applicationContext, AuthorizationDatabase::class.java, "smi-authorization.db").build()
    })
}
