package com.example.commonlib.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up a map by value.
 */
public class HashMapUtils {
    private final HashMap<Object, Object> map;

    public HashMapUtils(HashMap map) {
        this.map = map;
    }

    /** Every key whose value equals the given one. */
    public List getKeys(Object value) {
        List<Object> keys = new ArrayList<>();
        for (Map.Entry<Object, Object> e : map.entrySet()) {
            if (value == null ? e.getValue() == null : value.equals(e.getValue())) {
                keys.add(e.getKey());
            }
        }
        return keys;
    }
}
