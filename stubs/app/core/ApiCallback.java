// Stand-in for the eSIM SDK's generated web-service callback (not in the tree): the decoded reply or the failure of one
// call.
package app.core;

import typeconverters.HttpResponseException;

public interface ApiCallback<T> {
    void onSuccess(T result, int statusCode);

    void onFailure(HttpResponseException error, int statusCode);
}
