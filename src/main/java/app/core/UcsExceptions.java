/*
 * Logs a formatted entry for the tag, key and params, then returns, without throwing, a new
 * exception carrying rc and errorMsg, which the caller must throw.
 */
package app.core;

import com.huawei.wisesecurity.ucs.common.exception.UcsException;

public abstract class UcsExceptions {

    public static UcsException createException(
            String tag, String key, Object[] params, long rc, String errorMsg) {
        LogFormatter.log(tag, key, params);
        return new UcsException(rc, errorMsg);
    }
}
