/*
 * Finds an HTTP client engine through ServiceLoader once, when the object first initializes, and
 * creates WebClient instances with its factory and an optional configuration block.
 */
package app.core

import java.util.ServiceLoader

object HttpClientFactory {
    private val engines = ServiceLoader.load(ClientEngineContainer::class.java, ClientEngineContainer::class.java.classLoader).toList()

    /**
     * The first container found wins. If none are on the classpath, initialization throws
     * IllegalStateException, so every use of this object fails.
     */
    private val engineFactory: ClientEngineFactory = engines.firstOrNull()?.factory
        ?: throw IllegalStateException(
            "Failed to find HTTP client engine implementation in the classpath: " +
                "consider adding client engine dependency. " +
                "See https://ktor.io/docs/http-client-engines.html"
        )

    fun create(block: WebClientConfig.() -> Unit = EmptyConfigBlock): WebClient {
        return WebClients.create(engineFactory, block)
    }

    /**
     * The default block leaves the configuration unchanged.
     */
    internal object EmptyConfigBlock : (WebClientConfig) -> Unit {
        override fun invoke(config: WebClientConfig) {}
    }
}
