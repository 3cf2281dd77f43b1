// Stand-in for the platform's completion API: an occurrence, its pids from the root down.
package com.lanvebex.i3dx.completion.api;

import java.util.List;

public class Occurrence {
    private final List<String> _elementPids;

    public Occurrence(List<String> elementPids) { _elementPids = elementPids; }

    public List<String> getElementPids() { return _elementPids; }
}
