/*
 * Checks that contacts written through the database's contact DAO are read back. A second insert
 * under an existing id replaces the earlier row rather than adding a duplicate or failing.
 */
package com.talrimex.mytelenor.genesys.core.database

import android.app.Application
import com.talrimex.mytelenor.genesys.core.di.DatabaseModule
import com.talrimex.mytelenor.genesys.local.entity.contact.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    @Test
    fun contactsAreStoredAndReadBack() = runBlocking(Dispatchers.IO) {
        // Room refuses the main thread; the app reaches its DAOs from IO coroutines as well.
        val db = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
        try {
            val dao = db.contactDao()
            dao.insertData(listOf(Contact(1, "Anna", "36201234567", "a.png"), Contact(2, "Béla", "36207654321", "b.png")))
            // Same id 2 with a new name and picture; the expected list holds only this version, so
            // the insert must replace on conflict.
            dao.insertData(listOf(Contact(2, "Béla K.", "36207654321", "b2.png")))

            // Sorted by id, so the order getData returns rows in is not part of the check.
            assertEquals(
                listOf(Contact(1, "Anna", "36201234567", "a.png"), Contact(2, "Béla K.", "36207654321", "b2.png")),
                dao.getData().sortedBy { it.id }
            )
        } finally {
            // Closed in finally so a failed assertion does not leave the database open.
            db.close()
        }
    }
}
