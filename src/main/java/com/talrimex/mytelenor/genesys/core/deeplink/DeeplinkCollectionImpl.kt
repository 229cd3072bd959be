package com.talrimex.mytelenor.genesys.core.deeplink

import com.talrimex.mytelenor.genesys.core.model.enumeration.ServiceTypeDeeplink

/**
 * Every deeplink the app routes, in the order the validator matches them: the native pages, the
 * service list filters, then the Flutter pages; links are accepted under each known host.
 */
class DeeplinkCollectionImpl(
    deeplinks: List<AppDeeplink> = NativeAppDeeplink.values().toList() +
        ServiceTypeDeeplink.values().toList() +
        FlutterDeeplink.values().toList(),
) : DeeplinkCollection, Collection<AppDeeplink> by deeplinks {

    override val acceptableHosts: List<DeeplinkHost> = DeeplinkHost.values().toList()
}
