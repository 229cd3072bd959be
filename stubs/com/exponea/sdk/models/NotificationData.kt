// Stand-in for the Exponea SDK's push notification data (the SDK is not served): the attributes
// sent with a delivered-push event.
package com.exponea.sdk.models

class NotificationData(val attributes: HashMap<String, Any?> = hashMapOf())
