/*
 * Exception that carries an HTTP status code, headers and body along with its message. Each
 * constructor fills in the parts its caller has, leaving the code at 0 and the others null, and
 * getMessage folds all four into one text.
 */
package typeconverters;

import java.util.Map;

public final class HttpResponseException extends Exception {
    public final int responseCode;
    public final String responseBody;
    public final Map responseHeaders;
    /**
     * The only constructor that stores a response body; it sets no cause.
     */
    public HttpResponseException(final String message, final int responseCode, final Map responseHeaders, final String responseBody) {
        super(message, null);
        this.responseCode = responseCode;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }
    /**
     * Keeps the failure as the cause, while the body stays null.
     */
    public HttpResponseException(final String message, final Exception responseError, final int responseCode, final Map responseHeaders) {
        super(message, responseError);
        this.responseCode = responseCode;
        this.responseHeaders = responseHeaders;
        this.responseBody = null;
    }
    public HttpResponseException(final Throwable throwable) {
        super(throwable);
        this.responseCode = 0;
        this.responseHeaders = null;
        this.responseBody = null;
    }
    public HttpResponseException(final String message) {
        super(message);
        this.responseCode = 0;
        this.responseHeaders = null;
        this.responseBody = null;
    }
    /**
     * Throwable.toString uses this method, so a logged exception shows all four parts on separate
     * lines (%n is the platform line separator); with the single-argument constructors the code
     * prints as 0 and the body and headers as null.
     */
    @Override public final String getMessage() {
        return String.format("Message: %s%nHTTP response code: %s%nHTTP response body: %s%nHTTP response headers: %s", super.getMessage(), this.responseCode, this.responseBody, this.responseHeaders);
    }
}
