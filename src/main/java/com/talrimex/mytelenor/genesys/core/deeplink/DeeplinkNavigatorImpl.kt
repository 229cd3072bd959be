/*
 * Resolves a deeplink string to an AppPage for the app to open. prepare hands the raw string to
 * the DeeplinkProcessor, asks the DeeplinkValidator for the matching AppDeeplink, and may swap it
 * for the SOC deeplink. navigateTo then turns that stored deeplink into a navigation link through
 * the page factories, passes native links through the PageConditionProcessor, and copies the
 * processor's query parameters onto the page. Both calls share the stored deeplink and the
 * processor's parsed state, so prepare has to succeed before navigateTo.
 */
package com.talrimex.mytelenor.genesys.core.deeplink

import com.talrimex.mytelenor.genesys.core.deeplink.factory.PageFactoryContainer
import com.talrimex.mytelenor.genesys.core.deeplink.page_condition.PageCondition
import com.talrimex.mytelenor.genesys.core.deeplink.page_condition.PageConditionProcessor
import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink
import java.net.URI

class DeeplinkNavigatorImpl(
    private val processor: DeeplinkProcessor,
    private val validator: DeeplinkValidator,
    private val factoryContainer: PageFactoryContainer
) : DeeplinkNavigator {
    override var deeplink: AppDeeplink? = null
        private set
    private val pageConditionProcessor = PageConditionProcessor()

    /**
     * Picks the factory by deeplink subtype. ServiceTypeDeeplink goes to the native factory, like
     * NativeAppDeeplink, and any other subtype throws.
     */
    @Throws(IllegalArgumentException::class)
    private fun getAppNavigationLink(deeplink: AppDeeplink): NavigationLink? {
        return when (deeplink) {

            is FlutterDeeplink -> factoryContainer.flutterPage(deeplink)
            is NativeAppDeeplink -> factoryContainer.nativeActivityPage(deeplink)
            is ServiceTypeDeeplink -> factoryContainer.nativeActivityPage(deeplink)
            else -> throw java.lang.IllegalArgumentException("AppDeeplink  - ${deeplink.value} - not found")
        }
    }

    /**
     * Any link that is not a NativeNavigationLink, null included, ends in
     * IllegalArgumentException. Native links pass through the page condition processor, which may
     * throw ConditionNeededForPageException.
     */
    @Throws(ConditionNeededForPageException::class, IllegalArgumentException::class)
    private fun getNativePage(navigationLink: NavigationLink?): NativePage {
        return (navigationLink as? NativeNavigationLink)?.let {
            pageConditionProcessor.process(it)
        } ?: throw java.lang.IllegalArgumentException(
            "The $navigationLink can not be cast to {NavigationLink} Check NativePageFactoryImpl.kt"
        )
    }

    /**
     * Both lookups read state left by processor.prepare, so that call has to come first.
     */
    @Throws(AppDeeplinkNotFoundException::class, IllegalArgumentException::class)
    private fun setupDeeplink() {
        deeplink = validator.getDeeplink(processor.getAuthority(), processor.getPath())

        // The raw link is the processor's re-encoded URI, not the caller's original string.
        val deeplinkURI = URI.create(processor.getRawLink())
        if (SOCLinkProcessor.isSOCDetailDeeplink(deeplink, deeplinkURI)) {
            deeplink = SOCLinkProcessor.getSOCDeeplink()
        }
    }

    /**
     * Does nothing when the link had no query. Otherwise it gives the page a fresh queryPairs map
     * and, when fragmentData exists, a fresh externalLinks list holding the values.
     */
    private fun setupQueryParams(page: AppPage) {
        // we are adding query params to fragment data deep link field
        if (processor.getQueryParams().isNotEmpty()) {
            val queryPairs = HashMap<String, String>()
            page.queryPairs = queryPairs

            val externalLinks = arrayListOf<String>()
            page.fragmentData?.externalLinks = externalLinks

            for (e in processor.getQueryParams()) {
                //set query parameters to queryPairs dictionary in PageParams
                queryPairs[e.key] = e.value
                externalLinks.add(e.value.toString())
            }
            // Rebuilds the query from the already decoded values. For example, params {id=5} and a
            // fragment deepLink of "offers" give "offers?id=5", and HashMap order decides how
            // several pairs are joined.
            val newQueryParams: String = page.queryPairs
                ?.entries
                ?.map { "${it.key}=${it.value}" }
                ?.joinToString("&").toString().trim()
            if (newQueryParams.isNotEmpty())
                page.fragmentData?.let {
                    it.deepLink = "${it.deepLink}?${newQueryParams}"
                }
        }
    }

    /**
     * True once prepare has stored a deeplink.
     */
    override fun canNavigate() = deeplink != null
    override val isEricaNavigate get() = deeplink?.value?.contains(NativeAppDeeplink.ERICA_WEB_VIEW.value) == true

    @Throws(
        AppDeeplinkNotFoundException::class,
        ConditionNeededForPageException::class,
        IllegalArgumentException::class
    )
    override fun navigateTo(): AppPage {
        // With no prepared deeplink there is nothing to resolve, so this reports "NULL" as not
        // found.
        val deeplink = this.deeplink ?: throw AppDeeplinkNotFoundException("NULL")

        try {
            val link = getAppNavigationLink(deeplink)
            // Flutter links already carry their page, and every other result goes through
            // getNativePage.
            val appPage = if (link is FlutterNavigationLink) {
                link.appPage
            } else {
                getNativePage(link)
            }

            setupQueryParams(appPage)

            return appPage
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    @Throws(AppDeeplinkNotFoundException::class, IllegalArgumentException::class)
    override fun prepare(deeplink: String) {
        processor.prepare(deeplink)
        setupDeeplink()
    }

    /**
     * Forwards user-related conditions to the processor that handles native pages.
     */
    override fun setup(listUserRelatedConditions: List<PageCondition>) {
        pageConditionProcessor.setup(listUserRelatedConditions)
    }

    class ConditionNeededForPageException(override val message: String) : Exception(message)
}
