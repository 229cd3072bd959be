package app.core;

import java.util.LinkedHashMap;

/**
 * An insertion-ordered map.
 */
public class LinkedHashMapImpl extends LinkedHashMap {
}
