// Stand-in for the platform's completion API: the roots of a modeler, each with its filters by name.
package com.lanvebex.i3dx.completion.api;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Filters {
    private final Map<String, Map<String, String>> _filters = new LinkedHashMap<>();

    /** The host gives a root and its filters. */
    public void addRoot(String root, Map<String, String> filters) { _filters.put(root, filters); }

    public Collection<String> getRoots() { return _filters.keySet(); }

    public String getFilter(String root, String name) { return _filters.get(root).get(name); }
}
