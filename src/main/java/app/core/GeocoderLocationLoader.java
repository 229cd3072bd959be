/*
 * Runs geocoding requests for a LocationReport as RxJava chains and stores the report afterwards.
 * geocode has three steps, each getting the previous Boolean: request.check(report) on the
 * loader's scheduler, request.resolve on the background scheduler, then request.apply with the
 * resolved flag and the report, back on the loader's scheduler. runGeocoding drives this for the
 * names "start" and "end" and hands addReport to the chain.
 */
package app.core;

import android.content.Context;
import android.location.Geocoder;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;

public class GeocoderLocationLoader {

	private final Scheduler scheduler;
    private final GeocoderProvider geocoderProvider;
    private final ReportStore reportStore;

    /**
     * Builds the scheduler from the serial executor; the provider lambda creates a new Geocoder
     * for the context, fixed to Locale.US, whenever it is called.
     */
    public GeocoderLocationLoader(Context context, ExecutorService serial, ReportStore store) {
        this(SchedulerFactory.fromExecutor(serial), store, () -> GeocoderLocationLoader.createGeocoder(context));
    }

    public GeocoderLocationLoader(Scheduler scheduler, ReportStore store, GeocoderProvider provider) {
        this.scheduler = scheduler;
        this.reportStore = store;
        this.geocoderProvider = provider;
    }

    private static Geocoder createGeocoder(Context context) {
        return new Geocoder(context, Locale.US);
    }

    private static Boolean executeRequest(GeocodeRequest request, LocationReport report) {
        return request.check(report);
    }

    private static Boolean validateRequest(GeocodeRequest request, Boolean flag) {
        return request.resolve(flag);
    }


    private static void applyResult(GeocodeRequest request, Boolean flag, LocationReport report) {
        request.apply(flag, report);
    }


	private static SingleSource validateRequestSingle(GeocodeRequest request, Boolean flag) {
        // fromCallable defers the work until subscription, and subscribeOn moves it off the
        // caller's thread onto the background scheduler.
        return Single.fromCallable( () -> validateRequest(request, flag))
            .subscribeOn(SchedulerFactory.background());
    }

    private CompletableSource runRequestCompletable(GeocodeRequest request, LocationReport report, Boolean flag) {
        return Completable.fromAction(() -> applyResult(request, flag, report))
            .subscribeOn(scheduler);
    }
    private void addReport(LocationReport report) throws JSONException {
        reportStore.addReport(report);
    }


	public GeocodeRequest createRequest(List list) {
        return new GeocodeRequest(geocoderProvider, list);
    }


    public Completable geocode(GeocodeRequest request, LocationReport report) {
        return Single.fromCallable(() -> executeRequest(request, report))
            .subscribeOn(scheduler)
            .flatMap(result -> validateRequestSingle(request, (Boolean) result))
            .flatMapCompletable(result -> runRequestCompletable(request, report, (Boolean) result));
    }


    public void runGeocoding(LocationReport report) {
        // The chain receives the names, a lambda building a request per name, one geocoding that
        // request for this report, the scheduler, a callback storing the report, and a
        // ReportSubscriber built with true.
        Observable.F(new String[]{"start", "end"})
            .J((name) -> createRequestFor((String) name))
            .D((request) -> geocodeReport(report, (GeocodeRequest) request))
            .m0(scheduler)
            .H(() -> addReport(report))
            .b(new ReportSubscriber(true));
    }

	private GeocodeRequest createRequestFor(String name) {
        // Each request gets a two-entry list: the name, then "location", e.g. [start, location].
        return createRequest(Arrays.asList(new String[]{name, "location"}));
    }

    private CompletableSource geocodeReport(LocationReport report, GeocodeRequest request) {
        return geocode(request, report);
    }

}
