// Stand-in for the eSIM SDK's default receiver factory handed to EsimDownloader (not in the tree).
package app.core;

public class DefaultReceiverFactory implements ReceiverFactory {
}
