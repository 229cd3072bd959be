package com.mellano.iot.mobile.esim.sdk.lpa;

import core.LpaBinder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that exposes the LPA activation code binder to bound clients.
 */
public class LpaActivationCodeService extends Service {

        public static final int DEFAULT_CODE = 0;

        /**
         * Created once per service instance, so every bind receives this same binder object.
         */
        public final LpaBinder binder = new LpaBinder(this);
        @Override
        public final IBinder onBind(Intent intent) {
            return binder;
        }
}
