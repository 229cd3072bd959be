/*
 * Reads fields of a telephony network registration record in a way that works across platform
 * releases. On release 30 and later most getters cast the object to NetworkRegistrationInfo and
 * call the public property. Otherwise some getters fall back to ReflectionFieldReader with the
 * getter's name. NR state has no public getter, so getNrState serializes the object into a Parcel
 * and re-reads it field by field with a parser chosen by release. A layout guess is accepted only
 * when the read cursor ends exactly where the written data ended.
 */
package app.core

import android.os.Parcel
import android.telephony.CellIdentity
import android.telephony.NetworkRegistrationInfo
import timber.log.Timber

object RegistrationInfoCompat {
  /**
   * Returns the public property on release 30 and later; below that, asks ReflectionFieldReader
   * for the value by getter name and returns its notNullResult, or null when that is null.
   */
  fun getAccessNetworkTechnology(nri: Any): Int? {
    val registrationInfo = nri.asRegistrationInfo()
    if (registrationInfo != null) return registrationInfo.accessNetworkTechnology

    // Int::class.javaObjectType is java.lang.Integer, the boxed type a reflected getter result
    // arrives as.
    val notNullResult = ReflectionFieldReader.read(nri, Int::class.javaObjectType, "getAccessNetworkTechnology").notNullResult
    if (notNullResult != null) return notNullResult as Int?
    return null
  }

  /**
   * A null list from the public property also falls through to the reflection path, so null comes
   * back only when both routes give nothing.
   */
  fun getAvailableServices(nri: Any): MutableList<Int>? {
    val registrationInfo = nri.asRegistrationInfo()
    if (registrationInfo != null) {
      val availableServices = registrationInfo.availableServices
      if (availableServices != null) return availableServices
    }

    val notNullResult = ReflectionFieldReader.read(nri, MutableList::class.java, "getAvailableServices").notNullResult
    // The cast to MutableList<Int> is unchecked, so the element type is not verified here.
    return notNullResult as MutableList<Int>?
  }

  /**
   * Below release 30 there is no reflection fallback, and the result is whatever
   * TelephonyResult.createNoSuchMethod() produces.
   */
  fun getCellIdentity(nri: Any): TelephonyResult {
    val registrationInfo = nri.asRegistrationInfo()
    val element = registrationInfo?.let { result ->
      val cellIdentity = result.cellIdentity
      TelephonyResult(
        true,
        cellIdentity,
        null
      )
    }

    return element ?: TelephonyResult.createNoSuchMethod()
  }

  /**
   * Same two-step lookup as getAccessNetworkTechnology: the direct getter first, then reflection
   * on "getDomain".
   */
  fun getDomain(nri: Any): Int? {
    val registrationInfo = nri.asRegistrationInfo()
    if (registrationInfo != null) return registrationInfo.domain

    val notNullResult = ReflectionFieldReader.read(nri, Int::class.javaObjectType, "getDomain").notNullResult
    if (notNullResult != null) return notNullResult as Int?
    return null
  }

  /**
   * Gets the NR state by writing the object to a parcel and parsing the raw layout back. It
   * returns null when the release is unsupported, no parser's layout matches, or parsing throws.
   */
  fun getNrState(nri: Any): Int? {
    // Below release 29 the object is not touched at all.
    if (AndroidVersion.sdkInt < 29) return null

    // This cast and writeToParcel sit outside the try below, so a receiver of another type throws
    // ClassCastException to the caller.
    val registrationInfo = nri as NetworkRegistrationInfo
    val obtain = Parcel.obtain()
    val mRegistrationInfo = registrationInfo
    mRegistrationInfo.writeToParcel(obtain, 0)
    // After writing, the cursor marks the end of the serialized data. Parsers compare their final
    // cursor with it to confirm the layout they assumed was the right one.
    val dataPosition = obtain.dataPosition()
    // Rewinds so the parsers read from the first field.
    obtain.setDataPosition(0)

    // The NR state is not exposed directly, so it is read back from the
    // parcel layout that matches the running platform release.
    val nrState: Int? = try {
      when {
        // Release 37 and above have no known layout here and yield null.
        android.os.Build.VERSION.SDK_INT >= 37 -> null
        // Releases 35 and 36 share the layout of parseParcelV36, which carries the extra trailing
        // non-terrestrial flag.
        android.os.Build.VERSION.SDK_INT >= 35 && android.os.Build.VERSION.SDK_INT < 37 -> this.parseParcelV36(obtain, dataPosition)
        android.os.Build.VERSION.SDK_INT >= 34 -> parseNrStateV34(obtain, dataPosition)
        android.os.Build.VERSION.SDK_INT >= 33 -> {
          // On release 33 the layout that includes initialRegistrationState is tried first. An
          // exception or a cursor that misses the end counts as a failed guess.
          val r10: Int? = try {
            val mNrState = parseParcelWithInitialState(obtain)
            if (obtain.dataPosition() == dataPosition) mNrState else null
          } catch (e: Exception) {
            null
          }

          if (r10 == null) {
            // The first attempt may have moved the cursor, so it is reset before the V31 layout is
            // tried. That result is kept only if it also ends exactly at dataPosition.
            obtain.setDataPosition(0)
            val mNrState2 = parseParcelV31(obtain)
            if (obtain.dataPosition() == dataPosition) mNrState2 else null
          } else {
            r10
          }
        }
        // Releases 31 and 32 return the parsed value without the end-position check.
        android.os.Build.VERSION.SDK_INT >= 31 -> parseParcelV31(obtain)
        android.os.Build.VERSION.SDK_INT >= 29 -> parseParcelV29(obtain)
        else -> null
      }
    } catch (e2: Exception) {
      null
    }
    // The parcel is recycled only after parsing, because every parser reads from it.
    obtain.recycle()
    return nrState
  }

  /**
   * Same pattern as getCellIdentity: wraps registeredPlmn on release 30 and later, otherwise
   * createNoSuchMethod().
   */
  fun getRegisteredPlmn(nri: Any): TelephonyResult {
    val registrationInfo = nri.asRegistrationInfo()
    val element = registrationInfo?.let { result ->
      val registeredPlmn = result.registeredPlmn
      TelephonyResult(
        true,
        registeredPlmn,
        null
      )
    }

    return element ?: TelephonyResult.createNoSuchMethod()
  }

  /**
   * Direct transportType on release 30 and later, otherwise reflection on "getTransportType",
   * otherwise null.
   */
  fun getTransportType(nri: Any): Int? {
    val registrationInfo = nri.asRegistrationInfo()
    if (registrationInfo != null) return registrationInfo.transportType

    val notNullResult = ReflectionFieldReader.read(nri, Int::class.javaObjectType, "getTransportType").notNullResult
    if (notNullResult != null) return notNullResult as Int?
    return null
  }

  /**
   * Wraps isRegistered in a TelephonyResult, with no reflection fallback below release 30.
   */
  fun isRegistered(nri: Any): TelephonyResult {
    val registrationInfo = nri.asRegistrationInfo()
    val element = registrationInfo?.let { result ->
      val isRegistered = result.isRegistered
      TelephonyResult(
        true,
        isRegistered,
        null
      )
    }

    return element ?: TelephonyResult.createNoSuchMethod()
  }

  /**
   * Wraps isRoaming the same way as isRegistered.
   */
  fun isRoaming(nri: Any): TelephonyResult {
    val registrationInfo = nri.asRegistrationInfo()
    val element = registrationInfo?.let { result ->
      val isRoaming = result.isRoaming
      TelephonyResult(
        true,
        isRoaming,
        null
      )
    }

    return element ?: TelephonyResult.createNoSuchMethod()
  }

  /**
   * Wraps isSearching the same way as isRegistered.
   */
  fun isSearching(nri: Any): TelephonyResult {
    val registrationInfo = nri.asRegistrationInfo()
    val element = registrationInfo?.let { result ->
      val isSearching = result.isSearching
      TelephonyResult(
        true,
        isSearching,
        null
      )
    }

    return element ?: TelephonyResult.createNoSuchMethod()
  }

  /**
   * Returns null below release 30 so callers take their fallback. From 30 on the cast is unchecked
   * and throws ClassCastException for any other type.
   */
  fun Any.asRegistrationInfo(): NetworkRegistrationInfo? {
    if (AndroidVersion.sdkInt < 30) return null

    return this as NetworkRegistrationInfo
  }

  /**
   * Tries two layouts for release 34 and returns the NR state from whichever ends exactly at
   * dataPosition. For example, if the write ended at 212 and the first layout stops at 208, it
   * gives null. The second layout reads one more 4-byte boolean, lands on 212 and is accepted.
   */
  fun parseNrStateV34(parcel: Parcel, dataPosition: Int): Int? {
    return try {
      val mDomain = parcel.readInt()
      val mTransportType = parcel.readInt()
      val mRegistrationState = parcel.readInt()
      val mInitialRegistrationState = parcel.readInt()
      val mRoamingType = parcel.readInt()
      val mAccessNetworkTechnology = parcel.readInt()
      val mRejectCause = parcel.readInt()
      // Parcel booleans are stored as 4-byte ints, so every readBoolean moves the cursor by four.
      val mEmergencyOnly = parcel.readBoolean()
      val fakeAvailableServices = ArrayList<Any>()
      // The list is read only to advance the cursor and for the log line; its contents are not
      // returned.
      parcel.readList(fakeAvailableServices, Int::class.java.classLoader)

      val cellIdentity =
        parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
      // A non-null string marks a nested record, and the parcel is handed on at the current
      // position. A null string means the record is absent.
      val registrationInfo =
        if (parcel.readString() != null) VoiceSpecificRegistrationInfo(parcel) else null
      val fakeDataSpecific: PlaybackSnapshot? =
        if (parcel.readString() != null) PlaybackSnapshot(parcel) else null
      // nrState sits after the variable-length nested records, so it lands on the right bytes only
      // if every read before it consumed exactly what was written.
      val mNrState = parcel.readInt()
      val mRplmn = parcel.readString()
      val mIsUsingCarrierAggregation = parcel.readBoolean()

      Timber.d(
        "domain: " + mDomain +
                ", transportType: " + mTransportType +
                ", registrationState: " + mRegistrationState +
                ", initialRegistrationState: " + mInitialRegistrationState +
                ", roamingType: " + mRoamingType +
                ", accessNetworkTechnology: " + mAccessNetworkTechnology +
                ", rejectCause: " + mRejectCause +
                ", emergencyOnly: " + mEmergencyOnly +
                ", availableServices: " + fakeAvailableServices +
                ", cellIdentity: " + cellIdentity +
                ", fakeVoiceSpecificRegistrationInfo: " + registrationInfo +
                ", fakeDataSpecificRegistrationInfoV34: " + fakeDataSpecific +
                ", nrState: " + mNrState +
                ", rplmn: " + mRplmn +
                ", isUsingCarrierAggregation: " + mIsUsingCarrierAggregation
      )

      // A cursor that misses the written end means the layout did not match. Null here triggers
      // the second layout below.
      if (parcel.dataPosition() != dataPosition) null else mNrState
    } catch (e: Exception) {
      null
    }.let { asInt ->
      if (asInt == null) {
        // Rewinds because the failed attempt left the cursor partway through the data.
        parcel.setDataPosition(0)
        try {
          val mDomain = parcel.readInt()
          val mTransportType = parcel.readInt()
          val mRegistrationState = parcel.readInt()
          val mInitialRegistrationState = parcel.readInt()
          val mRoamingType = parcel.readInt()
          val mAccessNetworkTechnology = parcel.readInt()
          val mRejectCause = parcel.readInt()
          val mEmergencyOnly = parcel.readBoolean()
          val fakeAvailableServices = ArrayList<Any>()
          parcel.readList(fakeAvailableServices, Int::class.java.classLoader)

          val cellIdentity =
            parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
          val registrationInfo =
            if (parcel.readString() != null) VoiceSpecificRegistrationInfo(parcel) else null
          val fakeDataSpecific: PlaybackSnapshot? =
            if (parcel.readString() != null) PlaybackSnapshot(parcel) else null
          val mNrState = parcel.readInt()
          val mRplmn = parcel.readString()
          val mIsUsingCarrierAggregation = parcel.readBoolean()
          // This second layout differs from the first only in this trailing boolean.
          val mIsNonTerrestrialNetwork = parcel.readBoolean()

          Timber.d(
            "domain: " + mDomain +
                    ", transportType: " + mTransportType +
                    ", registrationState: " + mRegistrationState +
                    ", initialRegistrationState: " + mInitialRegistrationState +
                    ", roamingType: " + mRoamingType +
                    ", accessNetworkTechnology: " + mAccessNetworkTechnology +
                    ", rejectCause: " + mRejectCause +
                    ", emergencyOnly: " + mEmergencyOnly +
                    ", availableServices: " + fakeAvailableServices +
                    ", cellIdentity: " + cellIdentity +
                    ", fakeVoiceSpecificRegistrationInfo: " + registrationInfo +
                    ", fakeDataSpecificRegistrationInfoV34: " + fakeDataSpecific +
                    ", nrState: " + mNrState +
                    ", rplmn: " + mRplmn +
                    ", isUsingCarrierAggregation: " + mIsUsingCarrierAggregation +
                    ", isNonTerrestrialNetwork: " + mIsNonTerrestrialNetwork
          )

          // If this check fails too, the method returns null and getNrState reports no NR state.
          if (parcel.dataPosition() != dataPosition) null else mNrState
        } catch (e: Exception) {
          null
        }
      } else {
        asInt
      }
    }
  }

  /**
   * Release 29 layout: no initialRegistrationState, and nothing is read after nrState. No
   * end-position check is made, so a mismatched layout still returns whatever int sits at that
   * slot.
   */
  fun parseParcelV29(parcel: Parcel): Int {
    val mDomain = parcel.readInt()
    val mTransportType = parcel.readInt()
    val mRegistrationState = parcel.readInt()
    val mRoamingType = parcel.readInt()
    val mAccessNetworkTechnology = parcel.readInt()
    val mRejectCause = parcel.readInt()
    val mEmergencyOnly = parcel.readBoolean()
    val fakeAvailableServices = ArrayList<Any>()
    parcel.readList(fakeAvailableServices, Int::class.java.classLoader)

    val cellIdentity = parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
    val registrationInfo =
      if (parcel.readString() != null) VoiceSpecificRegistrationInfo(parcel) else null
    // Release 29 uses the DataSpecificRegistrationInfoV29 reader for the nested data record,
    // unlike the later layouts.
    val fakeDataSpecificRegistrationInfoV29 =
      if (parcel.readString() != null) DataSpecificRegistrationInfoV29(parcel) else null
    val mNrState = parcel.readInt()

    Timber.d(
      "domain: " + mDomain +
              ", transportType: " + mTransportType +
              ", registrationState: " + mRegistrationState +
              ", roamingType: " + mRoamingType +
              ", accessNetworkTechnology: " + mAccessNetworkTechnology +
              ", rejectCause: " + mRejectCause +
              ", emergencyOnly: " + mEmergencyOnly +
              ", availableServices: " + fakeAvailableServices +
              ", cellIdentity: " + cellIdentity +
              ", fakeVoiceSpecificRegistrationInfo: " + registrationInfo +
              ", fakeDataSpecificRegistrationInfoV29: " + fakeDataSpecificRegistrationInfoV29 +
              ", nrState: " + mNrState
    )
    return mNrState
  }

  /**
   * Release 31 layout, which adds rplmn and a carrier-aggregation flag after nrState. Reading them
   * moves the cursor to the end, so the release 33 fallback can compare it with dataPosition.
   */
  fun parseParcelV31(parcel: Parcel): Int {
    val mDomain = parcel.readInt()
    val mTransportType = parcel.readInt()
    val mRegistrationState = parcel.readInt()
    val mRoamingType = parcel.readInt()
    val mAccessNetworkTechnology = parcel.readInt()
    val mRejectCause = parcel.readInt()
    val mEmergencyOnly = parcel.readBoolean()
    val fakeAvailableServices = ArrayList<Any>()
    parcel.readList(fakeAvailableServices, Int::class.java.classLoader)

    val cellIdentity = parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
    val registrationInfo =
      if (parcel.readString() != null) VoiceSpecificRegistrationInfo(parcel) else null
    val fakeDataSpecific =
      if (parcel.readString() != null) DataSpecificRegistrationInfo(parcel) else null
    // Because this int follows the nested records, a wrong nested reader shifts it, and the
    // position check in the caller is what catches that on release 33.
    val mNrState = parcel.readInt()
    val mRplmn = parcel.readString()
    val mIsUsingCarrierAggregation = parcel.readBoolean()

    Timber.d(
      "domain: " + mDomain +
              ", transportType: " + mTransportType +
              ", registrationState: " + mRegistrationState +
              ", roamingType: " + mRoamingType +
              ", accessNetworkTechnology: " + mAccessNetworkTechnology +
              ", rejectCause: " + mRejectCause +
              ", emergencyOnly: " + mEmergencyOnly +
              ", availableServices: " + fakeAvailableServices +
              ", cellIdentity: " + cellIdentity +
              ", fakeVoiceSpecificRegistrationInfo: " + registrationInfo +
              ", fakeDataSpecificRegistrationInfoV31: " + fakeDataSpecific +
              ", nrState: " + mNrState +
              ", rplmn: " + mRplmn +
              ", isUsingCarrierAggregation: " + mIsUsingCarrierAggregation
    )
    return mNrState
  }

  /**
   * Same field order as the second attempt in parseNrStateV34, including the non-terrestrial flag.
   * A mismatch or an exception gives null, with no further fallback.
   */
  fun parseParcelV36(parcel: Parcel, dataPosition: Int): Int? {
    return try {
      val mDomain = parcel.readInt()
      val mTransportType = parcel.readInt()
      val mRegistrationState = parcel.readInt()
      val mInitialRegistrationState = parcel.readInt()
      val mRoamingType = parcel.readInt()
      val mAccessNetworkTechnology = parcel.readInt()
      val mRejectCause = parcel.readInt()
      val mEmergencyOnly = parcel.readBoolean()
      val fakeAvailableServices = ArrayList<Any>()
      parcel.readList(fakeAvailableServices, Int::class.java.classLoader)

      val cellIdentity =
        parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
      val registrationInfo =
        if (parcel.readString() != null) VoiceSpecificRegistrationInfo(parcel) else null
      val fakeDataSpecific: PlaybackSnapshot? =
        if (parcel.readString() != null) PlaybackSnapshot(parcel) else null
      val mNrState = parcel.readInt()
      val mRplmn = parcel.readString()
      val mIsUsingCarrierAggregation = parcel.readBoolean()
      // This last boolean has to be read for the cursor to reach dataPosition. Without it a
      // matching parcel ends 4 bytes short and is rejected.
      val mIsNonTerrestrialNetwork = parcel.readBoolean()

      Timber.d(
        "domain: " + mDomain +
                ", transportType: " + mTransportType +
                ", registrationState: " + mRegistrationState +
                ", initialRegistrationState: " + mInitialRegistrationState +
                ", roamingType: " + mRoamingType +
                ", accessNetworkTechnology: " + mAccessNetworkTechnology +
                ", rejectCause: " + mRejectCause +
                ", emergencyOnly: " + mEmergencyOnly +
                ", availableServices: " + fakeAvailableServices +
                ", cellIdentity: " + cellIdentity +
                ", fakeVoiceSpecificRegistrationInfo: " + registrationInfo +
                ", fakeDataSpecificRegistrationInfoV34: " + fakeDataSpecific +
                ", nrState: " + mNrState +
                ", rplmn: " + mRplmn +
                ", isUsingCarrierAggregation: " + mIsUsingCarrierAggregation +
                ", isNonTerrestrialNetwork: " + mIsNonTerrestrialNetwork
      )

      // The NR state is returned only on an exact match with the written end.
      if (parcel.dataPosition() != dataPosition) null else mNrState
    } catch (e: Exception) {
      null
    }
  }

  /**
   * Release 33 first-choice layout: the V31 order with initialRegistrationState inserted after
   * registrationState. It throws rather than returning null, and getNrState catches that and
   * checks the cursor itself.
   */
  fun parseParcelWithInitialState(parcel: Parcel): Int {
    val mDomain = parcel.readInt()
    val mTransportType = parcel.readInt()
    val mRegistrationState = parcel.readInt()
    // This is the only extra field compared with parseParcelV31. It shifts every later read by
    // four bytes.
    val mInitialRegistrationState = parcel.readInt()
    val mRoamingType = parcel.readInt()
    val mAccessNetworkTechnology = parcel.readInt()
    val mRejectCause = parcel.readInt()
    val mEmergencyOnly = parcel.readBoolean()
    val fakeAvailableServices = ArrayList<Any>()
    parcel.readList(fakeAvailableServices, Int::class.java.classLoader)

    val cellIdentity = parcel.readParcelable<CellIdentity>(CellIdentity::class.java.classLoader)
    val registrationInfo =
      if (parcel.readString() != null) VoiceSpecificRegistrationInfo(parcel) else null
    val fakeDataSpecificRegistrationInfoV33 =
      if (parcel.readString() != null) DataSpecificRegistrationInfo(parcel) else null
    val mNrState = parcel.readInt()
    val mRplmn = parcel.readString()
    val fakeIsUsingCarrierAggregation = parcel.readBoolean()

    Timber.d(
      "domain: " + mDomain +
              ", transportType: " + mTransportType +
              ", registrationState: " + mRegistrationState +
              ", initialRegistrationState: " + mInitialRegistrationState +
              ", roamingType: " + mRoamingType +
              ", accessNetworkTechnology: " + mAccessNetworkTechnology +
              ", rejectCause: " + mRejectCause +
              ", emergencyOnly: " + mEmergencyOnly +
              ", availableServices: " + fakeAvailableServices +
              ", cellIdentity: " + cellIdentity +
              ", fakeVoiceSpecificRegistrationInfo: " + registrationInfo +
              ", fakeDataSpecificRegistrationInfoV31: " + fakeDataSpecificRegistrationInfoV33 +
              ", nrState: " + mNrState +
              ", rplmn: " + mRplmn +
              ", isUsingCarrierAggregation: " + fakeIsUsingCarrierAggregation
    )
    // The caller accepts this value only if the cursor now equals dataPosition.
    return mNrState
  }
}
