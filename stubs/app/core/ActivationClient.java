// Stand-in for the eSIM SDK's activation client type (not in the tree): the type ESimManager keeps its EsimDownloader
// under.
package app.core;

public interface ActivationClient {
}
