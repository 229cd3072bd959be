/*
 * Lazily created, process-wide single instance of an ArManagerBase subclass reported under a fixed
 * name, plus a holder type that wraps an ARCallback so holders compare by the callback they carry.
 */
package app.core;

import com.huawei.location.base.activity.callback.ARCallback;

public class ArCallbackManager extends ArManagerBase {
    /**
     * Empty array used only as the monitor while the single instance is created.
     */
    private static final byte[] LOCK = new byte[0];
    private static volatile ArCallbackManager instance;

    private ArCallbackManager() {
    }

    public static class ArCallbackHolder extends ArCallbackBase {
        private ARCallback callback;

        public ARCallback getCallback() {
            return this.callback;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            // Two holders are equal when their wrapped callbacks are equal; otherwise the
            // superclass decides.
            if ((obj instanceof ArCallbackHolder) && this.callback.equals(((ArCallbackHolder) obj).callback)) {
                return true;
            }
            return super.equals(obj);
        }

        public void setCallback(ARCallback aRCallback) {
            this.callback = aRCallback;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

    public static ArCallbackManager getInstance() {
        // The volatile field lets the first, unlocked check see a fully built instance, and the
        // second check inside the lock stops two threads from both creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ArCallbackManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getName() {
        return "ARCallbackManager";
    }
}
