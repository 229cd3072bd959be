/*
 * Class with no fields, so its type is the only information an instance holds, and instances
 * compare by identity.
 */
package com.talrimex.mytelenor.genesys.core.event

class SlowdownEvent
