package app.core;

/**
 * Contract that exposes a width and a height as int values.
 */
public interface Dimensions {
    int getHeight();

    int getWidth();
}
