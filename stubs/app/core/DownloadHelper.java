// Stand-in for the eSIM SDK's download helper that EsimDownloader keeps (not in the tree; nothing calls a member of it).
package app.core;

public class DownloadHelper {
}
