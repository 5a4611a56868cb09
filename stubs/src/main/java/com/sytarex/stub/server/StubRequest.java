/*
 * Stand-in for the app's server (the hosts the code names, mapi.example, api.guide.example, ..., can't be had):
 * the decoded parameters of one request to the stand-in (query string and form body together).
 */
package com.sytarex.stub.server;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * The parameters of one request: {@code r} is the route, the rest are the route's own parameters plus the common
 * ones the app's ApiParams adds ({@code version}, {@code timestamp}, {@code sign}).
 */
public class StubRequest {

    private final Map<String, String> params;

    public StubRequest(Map<String, String> params) {
        this.params = Collections.unmodifiableMap(new TreeMap<String, String>(params));
    }

    /** The route ({@code r} parameter), or null. */
    public String route() {
        return get("r");
    }

    /** The parameter, or null when absent. */
    public String get(String name) {
        return params.get(name);
    }

    /** The parameter, or {@code def} when absent or empty. */
    public String get(String name, String def) {
        String value = params.get(name);
        return value == null || value.trim().length() == 0 ? def : value.trim();
    }

    /** The parameter as a number, or {@code def} when absent or not a number. */
    public int getInt(String name, int def) {
        String value = get(name, null);
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The first of {@code names} that is absent or empty, or null when all are there. */
    public String missing(String... names) {
        for (String name : names) {
            if (get(name, null) == null) {
                return name;
            }
        }
        return null;
    }

    public Map<String, String> params() {
        return params;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
