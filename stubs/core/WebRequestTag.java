// Stand-in for the monitoring agent's web request tag (the agent is not served): the header value that links a web
// request to a user action.
package core;

public final class WebRequestTag {
    public final String value;

    public WebRequestTag(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
