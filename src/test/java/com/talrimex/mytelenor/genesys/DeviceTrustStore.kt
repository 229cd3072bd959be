package com.talrimex.mytelenor.genesys

import backend.BackendGateway
import java.io.File
import java.security.KeyStore

/**
 * The device's trusted certificates: the JVM's CA certificates and, installed on the device as a user installs one,
 * the local gateway's certificate (stubs/backend/gateway.p12, made for localhost and 127.0.0.1). The platform's trust
 * manager reads the JVM trust store when a client is built, so [DeviceComponentFactory] installs it before the app runs.
 */
object DeviceTrustStore {
    /** (one for each test JVM: another one's writing it never meets this one's reading) */
    private val file = File.createTempFile("device-truststore", ".p12").apply { deleteOnExit() }
    private val password = "device".toCharArray()

    fun install() {
        if (System.getProperty("javax.net.ssl.trustStore") == file.absolutePath) return
        val trusted = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        val ca = KeyStore.getInstance(KeyStore.getDefaultType())
        File(System.getProperty("java.home"), "lib/security/cacerts").inputStream().use { ca.load(it, null) }
        ca.aliases().toList().forEach { trusted.setCertificateEntry(it, ca.getCertificate(it)) }
        val gateway = KeyStore.getInstance("PKCS12").apply { File(BackendGateway.KEY_STORE).inputStream().use { load(it, BackendGateway.PASSWORD) } }
        trusted.setCertificateEntry("local-gateway", gateway.getCertificate(gateway.aliases().nextElement()))
        file.outputStream().use { trusted.store(it, password) }
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
    }
}
