/*
 * Builds a SQLCipher-encrypted Room database. The lambda passed to DatabaseProvider loads the
 * native library first. It then gives the creator a per-device file name and an open-helper
 * factory whose passphrase is an HMAC of that same name.
 */
package app.core

import android.content.Context

import androidx.room.RoomDatabase

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Suppress("UNCHECKED_CAST")
abstract class EncryptedRoomDatabase<T : RoomDatabase>(private val databaseName: String?, creator: (Context, String, SupportOpenHelperFactory) -> T) : DatabaseProvider<T>({ context ->

    // Load SQLCipher before anything else from the library
    SqlCipherLoader.load()

    /**
     * The file name and the passphrase both come from buildDatabaseName, so a different identifier
     * yields both a different file and a different key.
     */
    creator(
        context,
        buildDatabaseName(context, databaseName),
        createOpenHelperFactory(context, databaseName)
    )
}) {

    companion object {

        private fun createOpenHelperFactory(context: Context, databaseName: String?): SupportOpenHelperFactory {
            return SupportOpenHelperFactory(
                getPassphraseBytes(
                    context = context,
                    databaseName = buildDatabaseName(context, databaseName),
                    alias = getKeyStoreProvider(context).keyAlias()
                ),
            )
        }

        private fun getPassphraseBytes(
            context: Context,
            databaseName: String,
            alias: String,
        ): ByteArray {
            // The HMAC of the built name and the key alias is converted to bytes to form the
            // passphrase.
            return (EncryptionProvider.getInstance(context.applicationContext).hmac(databaseName, alias)).toByteArray()
        }

        private fun buildDatabaseName(context: Context, databaseName: String?): String {
            val keyStoreProvider = getKeyStoreProvider(context)
            // For name "chat" and identifier "X" the file is "chat-X"; a null name gives "X"
            // alone.
            return if (databaseName == null) {
                keyStoreProvider.identifier()
            } else {
                "$databaseName-${keyStoreProvider.identifier()}"
            }
        }

        private fun getKeyStoreProvider(context: Context): DeviceInfo2 {
            return DeviceInfo2.getInstance(context.applicationContext)
        }
    }
}
