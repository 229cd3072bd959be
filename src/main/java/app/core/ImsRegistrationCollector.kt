/*
 * Collects a one-time snapshot of IMS registration for every subscription into an ImsReport.
 * collectSnapshot checks the platform version and privileges, then walks the subscription ids. For
 * each id it builds an MMTel entry through buildMmTelInfo and, on API 31 and later, an RCS entry
 * through buildRcsInfo. Both read feature settings from system managers and merge in the
 * registration state kept by the two monitor objects, converted by buildEventList and
 * buildRegistrationEvent. The monitors are shared with whatever records into them, so reads take
 * their locks. After collecting, the snapshot clears the MMTel monitor's callback list and calls
 * clearSubscriptions on the RCS monitor.
 */
package app.core

import android.Manifest
import android.content.Context
import android.os.Build
import android.telephony.ims.ImsException
import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.ImsRcsManager
import android.telephony.ims.ImsReasonInfo
import android.telephony.ims.ImsRegistrationAttributes
import android.telephony.ims.RcsUceAdapter
import timber.log.Timber

/**
 * Holds the compat wrapper and the two monitors. The methods below cast these to
 * ImsManagerCompatImpl, SubscriptionMonitor and RcsCapabilityTracker, so passing any other
 * implementation makes those casts throw ClassCastException, which nothing here catches.
 */
class ImsRegistrationCollector(
    val context: Context,
    val imsManagerCompat: ImsManagerCompat,
    val imsMmTelRegistrationInfoMonitor: SubscriptionCallbacks,
    val imsRcsRegistrationInfoMonitor: RcsStateListener
) {

    /**
     * Takes a snapshot of the current IMS (IP Multimedia Subsystem) registration information
     * for MMTel (Multimedia Telephony) and RCS (Rich Communication Services).
     *
     * The snapshot is only taken from Android 11 (API 30) on and only with carrier privileges or
     * READ_PRECISE_PHONE_STATE. For every valid subscription id it collects the MMTel state and,
     * from Android 12 (API 31) on, the RCS state, each with the current registration and the
     * registration events recorded by the monitors. The monitors are reset afterwards.
     *
     * @return An `ImsReport` containing the snapshot of the device's IMS registration state, or null
     *         if the requirements are not met or if the system services are unavailable.
     */
    fun collectSnapshot(permissionsChecker: PermissionChecker): ImsReport? {
        // Check for required permissions to access IMS information.
        val telephonyManager = TelephonyServices.getTelephonyManager(context)
        // Both conditions must hold. Below API 30 the method returns null without touching any IMS
        // service, and carrier privileges alone are enough even without READ_PRECISE_PHONE_STATE.
        if (AndroidVersion.sdkInt >= 30 &&
            (telephonyManager.hasCarrierPrivileges() || permissionsChecker.hasPermission(
                Manifest.permission.READ_PRECISE_PHONE_STATE
            ))
        ) {
            val imsReportBuilder = ImsReport.newBuilder()
            val imsMmTelReportBases = ArrayList<ImsMmTelReportBase>()
            val rcsUceAdapterReportBases = ArrayList<RcsReport>()
            // A missing subscription or IMS manager returns null at once, after the permission
            // check; in that case the monitors are not reset.
            val subscriptionManager = TelephonyServices.getSubscriptionManager(context) ?: return null
            val imsManager = TelephonyServices.getImsManager(context) ?: return null
            val telManagerClass = imsManager::class.java
            // The report records the runtime class of the IMS manager instance, not a fixed type.
            imsReportBuilder.setSourceClass(telManagerClass)
            // For each valid subscription id the MMTel and RCS managers are handed to dedicated
            // functions that collect their information.
            val subscriptionIds = SubscriptionUtils.getAllSubscriptions(subscriptionManager)
            // Subscription ids are the keys of the returned collection, read by index. A negative
            // key is skipped and gets neither an MMTel nor an RCS entry.
            for (i in 0 until subscriptionIds.size()) {
                val subscriptionId = subscriptionIds.keyAt(i)
                if (subscriptionId >= 0) {
                    // Each feature has its own try. An MMTel failure for one subscription
                    // therefore still lets the RCS part and later subscriptions run. Exceptions
                    // other than these two propagate and abort the whole snapshot before the
                    // monitors are reset.
                    try {
                        val imsMmTelManager = imsManager.getImsMmTelManager(subscriptionId)
                        imsMmTelReportBases.add(
                            buildMmTelInfo(
                                subscriptionId,
                                imsMmTelManager,
                                imsMmTelRegistrationInfoMonitor
                            )
                        )
                        // The builder is given the accumulated list after every successful add. If
                        // every subscription fails, this setter is never called.
                        imsReportBuilder.setImsMmTelReports(imsMmTelReportBases)

                    } catch (e: SecurityException) {
                        // Missing permissions are logged and the collection goes on.
                        Timber.e(e.toString())
                    } catch (e: ImsException) {
                        Timber.e(ExceptionFormatter.format(e))
                    }
                    // RCS information is only collected from Android 12 (API 31) on.
                    if (AndroidVersion.sdkInt >= 31) {
                        try {
                            val imsRcsManager = imsManager.getImsRcsManager(subscriptionId)
                            rcsUceAdapterReportBases.add(
                                buildRcsInfo(
                                    subscriptionId,
                                    imsRcsManager,
                                    imsRcsRegistrationInfoMonitor
                                )
                            )
                            // Same pattern as the MMTel list: the setter runs after each
                            // successful RCS entry and is never called if none succeeds.
                            imsReportBuilder.setRcsReports(rcsUceAdapterReportBases)
                        } catch (e: SecurityException) {
                            // Missing permissions are logged and the collection goes on.
                            Timber.e(e.toString())
                        } catch (e: ImsException) {
                            Timber.e(ExceptionFormatter.format(e))
                        }
                    }
                }
            }
            // Reset the MMTel monitor after the snapshot
            val monitor = imsMmTelRegistrationInfoMonitor as SubscriptionMonitor
            // Cleared under the monitor's own lock, the same lock buildMmTelInfo takes to read
            // registrationsByKey. registrationsByKey itself is not cleared here.
            synchronized(monitor) {
                monitor.callbacks.clear()
            }

            // Same reset for the RCS monitor
            val rcsMon = imsRcsRegistrationInfoMonitor as RcsCapabilityTracker
            // Unlike the MMTel reset, no lock is taken here; clearSubscriptions is called directly
            // on the tracker.
            rcsMon.clearSubscriptions()
            return imsReportBuilder.build()
        }
        return null
    }

    /**
     * Builds one MMTel entry. It reads the registration state and six feature settings through the
     * compat wrapper, then adds the current registration and the recorded events for subId from
     * the monitor.
     */
    fun buildMmTelInfo(
        subId: Int,
        imsMmTelManager: ImsMmTelManager,
        imsMmTelRegistrationInfoMonitor: SubscriptionCallbacks
    ): ImsMmTelReportBase {
        val imsMmTelReportBaseBuilder = ImsMmTelReportBase.newBuilder()
        imsMmTelReportBaseBuilder.setSourceClass(imsMmTelManager.javaClass)
        imsMmTelReportBaseBuilder.setSubscriptionId(subId)
        // imsManagerCompat must be an ImsManagerCompatImpl. Each of its getters returns a wrapper
        // whose value goes into the matching builder setter.
        val imsMmTelManagerCompat = imsManagerCompat as ImsManagerCompatImpl
        // registration state
        imsMmTelReportBaseBuilder
            .setRegistrationState(imsMmTelManagerCompat.getRegistrationState(imsMmTelManager).value)
        // feature settings
        imsMmTelReportBaseBuilder
            .setAdvancedCallingSettingEnabled(imsMmTelManagerCompat.isAdvancedCallingSettingEnabled(imsMmTelManager).value)
        imsMmTelReportBaseBuilder
            .setVtSettingEnabled(imsMmTelManagerCompat.isVtSettingEnabled(imsMmTelManager).value)
        imsMmTelReportBaseBuilder
            .setVoWiFiSettingEnabled(imsMmTelManagerCompat.isVoWiFiSettingEnabled(imsMmTelManager).value)
        imsMmTelReportBaseBuilder
            .setVoWiFiRoamingSettingEnabled(imsMmTelManagerCompat.isVoWiFiRoamingSettingEnabled(imsMmTelManager).value)
        imsMmTelReportBaseBuilder
            .setTtyOverVolteEnabled(imsMmTelManagerCompat.isTtyOverVolteEnabled(imsMmTelManager).value)
        imsMmTelReportBaseBuilder
            .setCrossSimCallingEnabled(imsMmTelManagerCompat.isCrossSimCallingEnabled(imsMmTelManager).value)

        // registration information from the callback
        val registeredInformation = imsMmTelRegistrationInfoMonitor as SubscriptionMonitor
        val registeredInfoOpt: ImsRegistrationEvent?
        synchronized(registeredInformation) {
            // The map is keyed by subscription id and read under the monitor's lock. With no
            // entry, the current registration is left unset rather than set to an empty value.
            registeredInfoOpt = registeredInformation.registrationsByKey[subId]
        }

        // If we don't have a current registration, we also don't have a current entry
        registeredInfoOpt?.let {
            // buildRegistrationEvent turns the stored event into a RegistrationStateInfo.
            imsMmTelReportBaseBuilder.setCurrentRegistration(buildRegistrationEvent(it))
        }

        // event list (by callback)
        imsMmTelReportBaseBuilder.setRegistrationEvents(
            buildEventList(registeredInformation.findCallbacksBySlot(subId))
        )
        // The events from findCallbacksBySlot are set whether or not a current registration
        // exists.
        return imsMmTelReportBaseBuilder.build()
    }

    /**
     * Builds one RCS entry holding the UCE setting, the cached current registration and the
     * recorded events for subId.
     */
    fun buildRcsInfo(
        subId: Int,
        imsRcsManager: ImsRcsManager,
        imsRcsRegistrationInfoMonitor: RcsStateListener,
    ): RcsReport {
        val rcsReportBuilder = RcsReport.newBuilder()
        rcsReportBuilder.setSourceClass(imsRcsManager.javaClass)
        rcsReportBuilder.setSubscriptionId(subId)

        val uceBuilder = RcsUceAdapterReport.newBuilder()
        uceBuilder.setSourceClass(RcsUceAdapter::class.java)

        // The UCE setting can only be read from Android 11 (API 30) on.
        val uceSettingEnabled: ValueResult<Boolean> =
            if (Build.VERSION.SDK_INT >= 30) {
                // On API 30 and later the UCE setting is read from the manager's UceAdapter; below
                // 30 a noSuchMethod result is used instead. collectSnapshot only calls this method
                // on API 31 and later, so the else branch is never reached from there.
                ValueOrFailure(true, imsRcsManager.uceAdapter.isUceSettingEnabled, null)
            } else {
                ValueOrFailure.noSuchMethod()
            }
        rcsReportBuilder.setUceAdapterReport(
            uceBuilder.setUceSettingEnabled(uceSettingEnabled.value).build()
        )
        // registration information from the callback
        val registeredInformation = imsRcsRegistrationInfoMonitor as RcsCapabilityTracker
        val registrationInfoOpt: ImsRegistrationEvent?
        synchronized(registeredInformation) {
            // The RCS monitor's cache is read under its lock, as with the MMTel map.
            registrationInfoOpt = registeredInformation.cache[subId]
        }
        // current registration, if any
        registrationInfoOpt?.let {
            rcsReportBuilder.setCurrentRegistration(buildRegistrationEvent(it))
        }
        // event list (by callback)
        rcsReportBuilder.setRegistrationEvents(buildEventList(registeredInformation.findBySubId(subId)))
        return rcsReportBuilder.build()
    }

    /**
     * Wraps each event in a RegistrationEventEntry that keeps its time and id and nests its
     * converted state. Output order follows the input list, and an empty input gives an empty
     * list.
     */
    private fun buildEventList(events: List<ImsRegistrationEvent>): List<RegistrationEventEntry> {
        val eventEntries = ArrayList<RegistrationEventEntry>()
        events.forEach { event ->
            with(event) {
                eventEntries.add(
                    RegistrationEventEntry.newBuilder()
                        .setSourceName("ImsMmTelRegistrationEvents")
                        .setTime(time)
                        .setId(id)
                        .setState(buildRegistrationEvent(this))
                        .build()
                )
            }

        }
        return eventEntries
    }

    /**
     * Maps each event subclass to its report type. Registered and unregistered events carry the
     * subscription id plus optional attributes with optional reason details. Error events carry
     * the id and reason info, and failed events carry only reason info. When attributes or reason
     * are null, the matching setter receives null.
     */
    private fun buildRegistrationEvent(event: ImsRegistrationEvent): RegistrationStateInfo {
        return when (event) {
            is RegisteredSubscription -> {
                val registeredInfO = RegisteredInfo.newBuilder()
                    .setSubscriptionId(event.subId)
                    .setAttributes(event.attributes?.let { RegistrationAttributes.newBuilder()
                                .setSourceClass(ImsRegistrationAttributes::class.java)
                                .setFeatureTags(it.featureTags)
                                .setTechnology(it.tech)
                                .setCapabilities(it.capabilities)
                                .setReasonDetails(it.reason?.let { reason ->
                                            ReasonDetails.newBuilder()
                                                .setSourceClass(ReasonData::class.java)
                                                .setCode(reason.code)
                                                .setExtraCode(reason.extraCode)
                                                .setSubCode(reason.subCode)
                                                .setMessage(reason.message)
                                                .setPriority(reason.priority)
                                                .setDetail(reason.detail)
                                                .setSource(reason.source)
                                                .build()})
                                .build() })
                    .build()
                registeredInfO
            }

            is UnregisteredSubscription -> {
                UnregisteredInfo.newBuilder()
                    .setSubscriptionId(event.subId)
                    .setAttributes(event.attributes?.let {RegistrationAttributes.newBuilder()
                        .setSourceClass(ImsRegistrationAttributes::class.java)
                        .setFeatureTags(it.featureTags)
                        .setTechnology(it.tech)
                        .setCapabilities(it.capabilities)
                        .setReasonDetails(it.reason?.let { reason -> ReasonDetails.newBuilder()
                                .setSourceClass(ReasonData::class.java)
                                .setCode(reason.code)
                                .setExtraCode(reason.extraCode)
                                .setSubCode(reason.subCode)
                                .setMessage(reason.message)
                                .setPriority(reason.priority)
                                .setDetail(reason.detail)
                                .setSource(reason.source)
                                .build() })
                        .build()})
                    .build()
            }

            is FailedSubscription -> {
                FailedInfo.newBuilder()
                    .setReasonInfo(ReasonInfoBuilder.newBuilder()
                        .setSourceClass(ImsReasonInfo::class.java)
                        .setCode(event.code)
                        .setMessage(event.message)
                        .setExtra(event.extra)
                        .build())
                    .build()
            }

            is ErrorSubscription -> {
                ErrorInfo.newBuilder()
                    .setSubscriptionId(event.subId)
                    .setReasonInfo(ReasonInfoBuilder.newBuilder()
                        .setSourceClass(ImsReasonInfo::class.java)
                        .setCode(event.code)
                        .setMessage(event.message)
                        .setExtra(event.extra)
                        .build())
                    .build()
            }
        }
    }
}
