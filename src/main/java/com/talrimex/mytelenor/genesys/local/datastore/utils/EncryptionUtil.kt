/*
 * Encrypts and decrypts strings with AES/GCM using a key kept in the Android Keystore under one
 * alias. The key is created on first use. encrypt packs a one-byte IV length, the IV and the
 * ciphertext into one Base64 string, and decrypt unpacks the same layout. Both run on
 * Dispatchers.IO. Any failure is logged with Timber and returns null, except cancellation, which
 * is rethrown so the coroutine still stops.
 */
package com.talrimex.mytelenor.genesys.local.datastore.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import timber.log.Timber
import java.security.KeyStore
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object EncryptionUtil {
    private const val KEY_STORE_ALIAS = "DataEncryptionStoreAlias"
    private const val ALGORITHM = "AES"
    private const val BLOCK_MODE = "GCM"
    private const val PADDING = "NoPadding"
    private const val TRANSFORMATION = "$ALGORITHM/$BLOCK_MODE/$PADDING"
    private const val KEY_STORE_TYPE = "AndroidKeyStore"
    private const val AES_KEY_SIZE = 128
    /**
     * GCM appends a 16-byte tag to the ciphertext, so the output is 16 bytes longer than the
     * plaintext.
     */
    private const val GCM_TAG_LENGTH = 128
    /**
     * Reads a signed byte as 0..255, so a stored length byte of -12 becomes 244, not a negative
     * size.
     */
    private const val BYTE_MASK = 0xFF

    // Payload layout: [iv length (1 byte)][iv][ciphertext], Base64 encoded
    internal suspend fun encrypt(value: String): String? =
        withContext(Dispatchers.IO) {
            runCatching {
                val cipher = getEncryptCipher()
                // The Keystore generates this IV during init. For example, a 12-byte IV and a
                // 5-byte value give 5+16=21 ciphertext bytes and a 1+12+21=34-byte payload.
                val ivBytes = cipher.iv
                val encryptedData = cipher.doFinal(value.toByteArray())
                val payload = ByteArray(1 + ivBytes.size + encryptedData.size)
                payload[0] = ivBytes.size.toByte()
                System.arraycopy(ivBytes, 0, payload, 1, ivBytes.size)
                System.arraycopy(encryptedData, 0, payload, 1 + ivBytes.size, encryptedData.size)
                payload.fromByteArrayToBase64()
            }.onFailure {
                Timber.e(it)
                if (it is CancellationException) throw it
            }.getOrNull()
        }

    internal suspend fun decrypt(encryptedValue: String): String? = withContext(Dispatchers.IO) {
        runCatching {
            val payloadBytes = encryptedValue.fromBase64ToByteArray()
            // Empty input returns null before any key or cipher work.
            if (payloadBytes.isEmpty()) return@runCatching null
            val ivSize = payloadBytes[0].toInt() and BYTE_MASK
            val ivStart = 1
            val ivEnd = ivStart + ivSize
            // A length byte pointing past the end makes copyOfRange throw, which ends up as null.
            val ivBytes = payloadBytes.copyOfRange(ivStart, ivEnd)
            val encryptedData = payloadBytes.copyOfRange(ivEnd, payloadBytes.size)
            val cipher = getDecryptCipherForIv(ivBytes)
            // doFinal checks the GCM tag, so tampered data or a different key fails here and
            // returns null.
            cipher.doFinal(encryptedData).toString(Charsets.UTF_8)
        }.onFailure {
            Timber.e(it)
            if (it is CancellationException) throw it
        }.getOrNull()
    }

    internal fun getDecryptCipherForIv(iv: ByteArray): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, getKey(), GCMParameterSpec(GCM_TAG_LENGTH, iv))
        }

    internal fun getEncryptCipher(): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply {
            // No IV is passed in because randomized encryption is required. The Keystore picks a
            // fresh IV each time, which encrypt then stores in the payload.
            init(Cipher.ENCRYPT_MODE, getKey())
        }

    private fun createKey(): SecretKey =
        KeyGenerator.getInstance(ALGORITHM, KEY_STORE_TYPE).apply {
            init(
                KeyGenParameterSpec.Builder(
                    KEY_STORE_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setKeySize(AES_KEY_SIZE)
                    .setBlockModes(BLOCK_MODE)
                    .setEncryptionPaddings(PADDING)
                    .setUserAuthenticationRequired(false)
                    .setRandomizedEncryptionRequired(true)
                    .build()
            )
        }.generateKey()

    private fun ByteArray.fromByteArrayToBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)
    private fun String.fromBase64ToByteArray(): ByteArray = Base64.decode(this, Base64.NO_WRAP)

    /**
     * Synchronizing prevents two threads from both finding the alias missing and each generating a
     * key.
     */
    @Synchronized
    private fun getKey(): SecretKey {
        val keyStore = KeyStore.getInstance(KEY_STORE_TYPE).apply {
            // The AndroidKeyStore must be loaded, with null parameters, before it can be queried.
            load(null)
        }
        return if (keyStore.containsAlias(KEY_STORE_ALIAS)) {
            // The cast throws if the alias holds a different kind of entry. Inside encrypt or
            // decrypt, that failure becomes null.
            val secretKeyEntry = keyStore.getEntry(KEY_STORE_ALIAS, null) as KeyStore.SecretKeyEntry
            secretKeyEntry.secretKey
        } else {
            createKey()
        }
    }
}
