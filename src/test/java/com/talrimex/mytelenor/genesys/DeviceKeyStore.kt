/*
 * Registers a JCA provider that serves both the "AndroidKeyStore" key store type and AES key
 * generation from one in-memory map of alias to key and creation date. Callers first init the
 * generator with a KeyGenParameterSpec. generateKey then files the key under the spec's alias, and
 * the Store reads, lists, replaces and deletes those same entries. Nothing is written anywhere
 * else, so keys last only as long as this object does.
 */
package com.talrimex.mytelenor.genesys

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Robolectric's stand-in for the device's Android keystore, the "AndroidKeyStore" security provider that the JVM
 * lacks: an AES key generated under a [KeyGenParameterSpec] is kept on the device under the spec's alias, and the key
 * store lists it and hands it back. [DeviceComponentFactory] installs it, as a device has it before any app runs.
 */
object DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "device key store") {
    /**
     * The one map both engine classes share; a new key under an existing alias replaces the old
     * key and its date.
     */
    private val deviceKeys = ConcurrentHashMap<String, Pair<SecretKey, Date>>()

    init {
        // The JCA builds these engines reflectively from the class names, so the nested classes
        // need public no-argument constructors.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", AesKeyGenerator::class.java.name)
    }

    class AesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("a KeyGenParameterSpec is needed")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other spec type, or null, fails this cast, so init only succeeds with a
            // KeyGenParameterSpec.
            spec = params as KeyGenParameterSpec
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec) { "not initialised" }
            // A non-positive key size falls back to 256 bits; a spec asking for 128 gets 128.
            val key = KeyGenerator.getInstance("AES").apply { init(spec.keySize.takeIf { it > 0 } ?: 256) }.generateKey()
            // This timestamp is what engineGetCreationDate reports for the alias.
            deviceKeys[spec.keystoreAlias] = key to Date()
            return key
        }
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored; entries are looked up by alias alone.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = deviceKeys[alias]?.first
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            deviceKeys[alias]?.let { KeyStore.SecretKeyEntry(it.first) }
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = deviceKeys[alias]?.second
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Only secret keys are accepted here; any other key type fails the cast.
            deviceKeys[alias] = (key as SecretKey) to Date()
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("encoded keys are not imported")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("the device keeps no certificates here")
        override fun engineDeleteEntry(alias: String) {
            deviceKeys.remove(alias)
        }
        /**
         * Copies the aliases first, so later additions or deletions don't change an enumeration
         * already handed out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(deviceKeys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = deviceKeys.containsKey(alias)
        override fun engineSize(): Int = deviceKeys.size
        /**
         * Every stored entry is a secret key, so containing the alias is enough.
         */
        override fun engineIsKeyEntry(alias: String): Boolean = deviceKeys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Both are no-ops because entries live only in the map; load(null, null) is all a caller
         * needs.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
