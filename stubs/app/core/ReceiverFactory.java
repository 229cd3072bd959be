// Stand-in for the eSIM SDK's receiver factory type that EsimDownloader keeps (not in the tree; EsimDownloader makes its
// DownloadReceiver itself).
package app.core;

public interface ReceiverFactory {
}
