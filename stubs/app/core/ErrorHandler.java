// Stand-in for the eSIM SDK's error handler that EsimDownloader keeps (not in the tree; nothing calls a member of it).
package app.core;

public class ErrorHandler {
}
