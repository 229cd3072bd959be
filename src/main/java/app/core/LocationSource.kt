/*
 * Wraps the fused location client in RxJava streams: a one-shot last known location and a stream
 * of location updates. Both check the permission when the method is called, not on subscribe. Both
 * create a client only when Google Play services report success (0). Otherwise they log a report
 * and end quietly: the Single with an empty value and the stream with no items. Client failures
 * are logged and passed on as errors.
 */
package app.core

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

class LocationSource(
    private val permissionsChecker: PermissionChecker,
    private val fusedClientProvider: FusedClientProvider
) : LocationDataSource {

    /**
     * Without permission this returns an error Single and never touches the client; otherwise each
     * subscription runs a new last-location request.
     */
    override fun singleEvent(): Single<OptionalValue<Location>> {
        if(!permissionsChecker.hasLocationPermission()){
            return Single.error(Exception("Location permission not granted"))
        }
        return Single.create<OptionalValue<Location>> { emitter ->
            requestLastLocation(this, emitter)
        }
    }

    override fun subscribeEvents(i: Int, l: Long) : Observable<Any> {
        if(!permissionsChecker.hasLocationPermission()){
            return Observable.error(Exception("Location permission not granted"))
        }
        // The fused client is only created when Google Play services are available
        val fusedClientOrNull = (if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(fusedClientProvider.context) != 0) {
            OptionalValue<FusedLocationClient>(null)
        } else {
            OptionalValue(LocationClientFactory.create(fusedClientProvider.context))
        }).value
        // Observable.using gives each subscriber its own callback. When the stream is disposed or
        // ends, it calls removeLocationCallback with the same client and callback, so updates stop
        // along with the stream.
        val observable: Observable<Any>? = fusedClientOrNull?.let {
            Observable.using(
                { createLocationCallback() },
                { locationCallback ->
                    createUpdatesSource(it, i, l, locationCallback)
                },
                { locationCallback -> removeLocationCallback(it, locationCallback) }
            )
        }
        // A null observable means no client could be created; the empty Observable completes at
        // once without emitting anything.
        if (observable == null) {
            ErrorReporter.log(
                scope = "Reporting",
                message = "BGR:Policy:GoogleFusedLocationProvider:requestLocationUpdates fusedClientProvider is null"
            )
            return Observable.empty()
        }
        return observable
    }

    private fun createUpdatesSource(
        client: FusedLocationClient,
        i: Int,
        l: Long,
        locationCallback: LocationCallbackImpl
    ): Observable<Any> =
        Observable.create { emitter ->
            subscribeLocationUpdates(locationCallback, client, i, l, emitter)
        }

    @SuppressLint("MissingPermission")
    private fun subscribeLocationUpdates(
        locationCallback: LocationCallbackImpl,
        client: FusedLocationClient,
        i: Int,
        l: Long,
        emitter: ObservableEmitter<Any>
    ) {
        // The emitter is attached before the callback is registered with the client, so the
        // callback already holds it when updates are delivered.
        locationCallback.attach(emitter)
        // The request takes i as priority and l as interval in milliseconds, with results
        // delivered on the main thread. A failed request is logged and ends the stream with the
        // error.
        client.requestLocationUpdates(
            LocationRequest.Builder(i, l)
                .build(),
            locationCallback,
            Looper.getMainLooper()
        ).addOnFailureListener { e: Exception ->
            logRequestError(e)
            // The disposed check stops an error that arrives after the subscriber has gone from
            // being sent to a disposed emitter.
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }

    /**
     * Called by the Observable.using disposer with the same client instance the updates were
     * requested on.
     */
    private fun removeLocationCallback(
        client: FusedLocationClient,
        locationCallback: LocationCallbackImpl
    ) {
        client.removeLocationUpdates(locationCallback)
    }

    /**
     * Takes the context from the given source, which singleEvent passes as this. The Single is
     * finished from the listeners on the last-location task.
     */
    @SuppressLint("MissingPermission")
    private fun requestLastLocation(
        locationSource: LocationSource,
        emitter: SingleEmitter<OptionalValue<Location>>
    ) {
        // The fused client is only created when Google Play services are available
        val fusedClientOrNull = (if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(locationSource.fusedClientProvider.context) != 0) {
            OptionalValue<FusedLocationClient>(null)
        } else {
            OptionalValue(LocationClientFactory.create(locationSource.fusedClientProvider.context))
        }).value
        val successfulClient : FusedLocationClient? = fusedClientOrNull
        val lastLocationTask = successfulClient?.lastLocation?.addOnSuccessListener { location ->
           emitLocation(emitter, location)
        }?.addOnFailureListener { exception ->
           emitLastLocationError(emitter, exception)
        }
        // A null task means no client existed. The Single then succeeds with an empty value
        // instead of failing, the same result as having no stored location.
        if(lastLocationTask == null){
            ErrorReporter.log(
                scope = "Reporting",
                message = "BGR:Policy:GoogleFusedLocationProvider:getLastKnownLocation fusedClientProvider is null"
            )
            emitter.onSuccess(OptionalValue(null))
        }
    }

    private fun emitLocation(
        emitter: SingleEmitter<OptionalValue<Location>>,
        location: Location?
    ) {
        // A null location is wrapped as an empty OptionalValue, so subscribers get a success
        // rather than an error.
        emitter.onSuccess(OptionalValue(location))
    }

    /**
     * Logs the failure with its formatted throwable first, then ends the Single with the same
     * exception.
     */
    private fun emitLastLocationError(
        emitter: SingleEmitter<OptionalValue<Location>>,
        exception: Exception
    ) {
        ErrorReporter.log(
            scope = "Reporting",
            message = "BGR:Policy:GoogleFusedLocationProvider:getLastKnownLocation failed",
            error = ThrowableFormatter.format("null", throwable = exception)
        )
        emitter.onError(exception)
    }

    private fun logRequestError(e: Exception) {
        ErrorReporter.log(
            scope = "Reporting",
            message = "BGR:Policy:GoogleFusedLocationProvider:requestLocationUpdates failed",
            error = ThrowableFormatter.format("null", throwable = e)
        )
    }

    /**
     * Creates a new callback for each subscription; Observable.using in subscribeEvents calls
     * this.
     */
    private fun createLocationCallback() = LocationCallbackImpl()

}
