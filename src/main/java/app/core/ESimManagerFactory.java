/*
 * Builds an ESimManager from an activity, a base URL, a tenant key and an environment. The tenant
 * is looked up in CarrierConfigs.carriers and wrapped in an environment-specific config. Two
 * ApiClients are then built on the same base URL with different path suffixes. Each gets a
 * 30-second read timeout, client key managers and a TLS context over the platform's default trust
 * store. The first client backs an AuthServiceImpl and the second a SessionImpl. From API 28 (Pie)
 * onward the manager also receives an eSIM downloader and a PlatformConfig; earlier versions pass
 * null for both.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.mellano.iot.mobile.esim.sdk.ESimManager;
import com.mellano.iot.mobile.esim.sdk.PlatformEnvironment;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

import core.AuthServiceImpl;
import core.PlatformConfig;
import core.SessionImpl;

public abstract class ESimManagerFactory {
    /**
     * Builds both gateways with one shared client id; baseUrl is the base URL and tenantKey the
     * key in CarrierConfigs.carriers.
     */
    public static ESimManager createESimManager(Activity activity, String baseUrl, String tenantKey, PlatformEnvironment platformEnvironment) {
        Context baseContext = activity.getBaseContext();
        // A new id is generated on every call, so each manager built here carries a different one.
        String uuid = UUID.randomUUID().toString();
        EnvironmentConfig authConfiguration;
        // Only uat selects UatEnvironmentConfig; every other enum value falls through to default.
        switch (platformEnvironment) {
            case uat: {
                // The tenant is read from a shared map and cast; an unknown key throws
                // IllegalArgumentException before any client is built.
                TenantConfig tenant = (TenantConfig) CarrierConfigs.carriers.get(tenantKey);
                if (tenant == null) {
                    throw new IllegalArgumentException(tenantKey + " not found in available tenants");
                }
                // A missing organization is filled with the tenant key itself. This writes into
                // the object held by the shared map, so later lookups see the filled value.
                if (tenant.organization == null) {
                    tenant.organization = tenantKey;
                }
                authConfiguration = new UatEnvironmentConfig(tenant);
                break;
            }
            default: {
                TenantConfig tenant = (TenantConfig) CarrierConfigs.carriers.get(tenantKey);
                if (tenant == null) {
                    throw new IllegalArgumentException(tenantKey + " not found in available tenants");
                }
                if (tenant.organization == null) {
                    tenant.organization = tenantKey;
                }
                authConfiguration = new DefaultEnvironmentConfig(tenant);
                break;
            }
        }
        // Passed to the auth service constructor and also sent as the organization header on the
        // second client.
        String organization = authConfiguration.tenant.organization;

        ApiClient primaryClient = new ApiClient();
        primaryClient.baseUrl = baseUrl + authConfiguration.getPrimaryPath();
        primaryClient.callback = null;
        // 30000 milliseconds, which is a 30-second read timeout; both clients use it.
        long readTimeout = 30000;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // OkHttpClient is immutable, so each setting is applied by rebuilding through newBuilder
        // and storing the result back.
        primaryClient.httpClient = primaryClient.httpClient.newBuilder().readTimeout(readTimeout, timeUnit).build();
        // Loaded before the SSLContext is initialised, because these key managers are the local
        // credentials offered during the TLS handshake.
        primaryClient.keyManagers = ClientKeyManagers.load(baseContext, authConfiguration);
        OkHttpClient primaryHttpClient;
        try {
            TrustManager[] trustManagers;
            HostnameVerifier hostnameVerifier;
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            trustManagers = trustManagerFactory.getTrustManagers();
            hostnameVerifier = OkHostnameVerifier.INSTANCE;
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(primaryClient.keyManagers, trustManagers, new SecureRandom());
            // OkHttp takes an X509TrustManager together with the socket factory, so the first
            // trust manager is cast; a different type would throw ClassCastException.
            primaryHttpClient = primaryClient.httpClient = primaryClient.httpClient.newBuilder()
                    .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0])
                    .hostnameVerifier(hostnameVerifier).build();
        } catch (GeneralSecurityException e) {
            // Algorithm or key errors are rethrown unchecked, so creation fails instead of
            // returning a client without its TLS setup.
            throw new RuntimeException(e);
        }
        // An interceptor left enabled is removed from a rebuilt client and cleared, and the flag
        // is then turned off.
        if (primaryClient.interceptorEnabled) {
            OkHttpClient.Builder builder = primaryHttpClient.newBuilder();
            builder.interceptors().remove(primaryClient.interceptor);
            primaryClient.httpClient = builder.build();
            primaryClient.interceptor = null;
        }
        primaryClient.interceptorEnabled = false;
        AuthServiceImpl primaryGateway = new AuthServiceImpl(primaryClient, organization, authConfiguration.getPrimaryParameter(), uuid);

        ApiClient secondaryClient = new ApiClient();
        secondaryClient.baseUrl = baseUrl + authConfiguration.getSecondaryPath();
        secondaryClient.callback = null;
        // Only the second client sends the organization as a request header.
        secondaryClient.headers.put("organization", organization);
        secondaryClient.httpClient = secondaryClient.httpClient.newBuilder().readTimeout(readTimeout, timeUnit).build();
        secondaryClient.keyManagers = ClientKeyManagers.load(baseContext, authConfiguration);
        OkHttpClient secondaryHttpClient;
        try {
            TrustManager[] trustManagers;
            HostnameVerifier hostnameVerifier;
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            trustManagers = trustManagerFactory.getTrustManagers();
            hostnameVerifier = OkHostnameVerifier.INSTANCE;
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(secondaryClient.keyManagers, trustManagers, new SecureRandom());
            secondaryHttpClient = secondaryClient.httpClient = secondaryClient.httpClient.newBuilder()
                    .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0])
                    .hostnameVerifier(hostnameVerifier).build();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        if (secondaryClient.interceptorEnabled) {
            OkHttpClient.Builder builder = secondaryHttpClient.newBuilder();
            builder.interceptors().remove(secondaryClient.interceptor);
            secondaryClient.httpClient = builder.build();
            secondaryClient.interceptor = null;
        }
        secondaryClient.interceptorEnabled = false;

        authConfiguration.getSecondaryParameter();
        SessionImpl secondaryGateway = new SessionImpl(secondaryClient, uuid);
        // Looked up by the service name "phone", the value of Context.TELEPHONY_SERVICE.
        TelephonyManager telephonyManager = (TelephonyManager) baseContext.getSystemService("phone");
        boolean isAtLeastSDKPie = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        if (isAtLeastSDKPie) {
            EsimDownloader esimDownloader = EsimDownloaderFactory.create(activity);
            SubscriptionManager subscriptionManager = baseContext.getSystemService(SubscriptionManager.class);
            return new ESimManager(primaryGateway, secondaryGateway, esimDownloader, new PlatformConfig(subscriptionManager), telephonyManager);
        } else {
            return new ESimManager(primaryGateway, secondaryGateway, null, null, telephonyManager);
        }
    }
}
