package com.salesforce.android.smi.core;

import app.core.ClientConfig;
import app.core.ValueStore;

import com.salesforce.android.smi.core.internal.ClientDefaults;
import com.salesforce.android.smi.core.internal.InternalCoreClient;

import java.util.UUID;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point allowing for a {@link ConversationClient} to be created.
 */
public interface CoreClient {

    /**
     * Retrieve a {@link ConversationClient} by its {@link UUID}.
     *
     * @param uuid unique storage id for Conversation data.
     */
    ConversationClient conversationClient(UUID uuid);

    void addListener(ValueStore valueStore);

    void start(CoroutineScope coroutineScope);

    void destroy();

    void stop();

    Object initialize(Continuation continuation);

    final class CoreClientCompanion {

        static final CoreClientCompanion INSTANCE;

        private final InternalCoreClient.Companion internalClient;

        private static final ClientConfig defaultConfig;

        public final ClientConfig getDefaultConfig(){
            return defaultConfig;
        }

        static {
            // INSTANCE is built before defaultConfig is assigned. This is fine because the
            // constructor only reads InternalCoreClient.COMPANION and never touches defaultConfig.
            INSTANCE = new CoreClientCompanion();
            defaultConfig = ClientDefaults.DEFAULT_CONFIG;
        }

        private CoreClientCompanion(){
            this.internalClient = InternalCoreClient.COMPANION;

        }
    }

    /**
     * Interface fields are implicitly static final, so every caller shares this one companion
     * instance.
     */
    CoreClientCompanion COMPANION = CoreClientCompanion.INSTANCE;
}
