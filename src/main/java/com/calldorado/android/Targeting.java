/*
 * A shared key-value map copied into ad requests. Entries stay until reset(), a put with an
 * existing key overwrites it, and getKeyValues returns the live map.
 */
package com.calldorado.android;

import java.util.HashMap;
import java.util.Map;

/**
 * The key-values sent with each ad request.
 */
public class Targeting {

    private final HashMap<String, String> keyValues = new HashMap<String, String>();

    public void put(String key, String value) {
        keyValues.put(key, value);
    }

    public Map<String, String> getKeyValues() {
        return keyValues;
    }

    public void reset() {
        keyValues.clear();
    }
}
