/*
 * Fieldless marker; unlike the detail event, it names no specific service.
 */
package com.talrimex.mytelenor.genesys.event

class ServicesSelectedEvent
