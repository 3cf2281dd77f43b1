// Stand-in for the platform's completion API: what the host hands to a primitive.
package com.lanvebex.i3dx.completion.api;

import java.util.HashMap;
import java.util.Map;

import matrix.db.Context;

public class CompletionContext {
    private final Context _m1Context;
    private final Map<String, Filters> _filters = new HashMap<>();
    private final Map<String, Object> _objectDataMap = new HashMap<>();

    public CompletionContext(Context m1Context) { _m1Context = m1Context; }

    public Filters getFilters(String modelerName) { return _filters.computeIfAbsent(modelerName, m -> new Filters()); }

    public Context getM1Context() { return _m1Context; }

    public Map<String, Object> getObjectDataMapFromMajorId() { return _objectDataMap; }
}
