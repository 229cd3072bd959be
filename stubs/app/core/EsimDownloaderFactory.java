// Stand-in for the eSIM SDK's downloader factory (not in the tree): an EsimDownloader on the device's EuiccManager.
package app.core;

import android.app.Activity;
import android.telephony.euicc.EuiccManager;

public final class EsimDownloaderFactory {
    private EsimDownloaderFactory() {
    }

    public static EsimDownloader create(Activity activity) {
        EuiccManager euiccManager = activity.getSystemService(EuiccManager.class);
        return new EsimDownloader(euiccManager, activity, new DefaultReceiverFactory(), new DownloadHelper(),
                new ErrorHandler());
    }
}
