/*
 * Pairs an initialize action with an Observable that is exposed alongside it.
 */
package app.core;

import io.reactivex.Observable;

public interface Initializer {
    Observable observable();

    void initialize();
}
