/*
 * A class with no fields; any two instances carry the same empty data.
 */
package com.talrimex.mytelenor.genesys.core.event

class ContactModifiedEvent
