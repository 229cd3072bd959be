package com.salesforce.android.smi.core

import android.os.Parcelable
import java.net.URL

/**
 * Implementations must be Parcelable so they can be written to a Parcel.
 */
public interface Configuration: Parcelable {

    /**
     * Base API URL for a Service
     */
    public val url: URL

    /**
     * Developer Name for a given configuration
     */
    public val developerName: String

    /**
     * The Organization ID
     */
    public val organizationId: String

    /**
     * Identifies if this should be performed in the context of a sandbox.
     */
    public val isSandbox: Boolean
}
