/*
 * Wraps one NotificationAttribute as the value of a data property.
 */
package com.talrimex.mytelenor.genesys.firebase.push

class NotificationAttributeData(val data: NotificationAttribute)
