// Stand-in for the platform's completion API: the occurrences that a primitive takes and returns.
package com.lanvebex.i3dx.completion.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NavigationSet {
    private final String _modelerName;
    private final List<Occurrence> _occurrences = new ArrayList<>();

    public NavigationSet(String modelerName) { _modelerName = modelerName; }

    public String getModelerName() { return _modelerName; }

    public List<Occurrence> getOccurrences() { return _occurrences; }

    public void addOccurrences(Collection<Occurrence> occurrences) { _occurrences.addAll(occurrences); }

    @Override
    public NavigationSet clone() {
        NavigationSet copy = new NavigationSet(_modelerName);
        copy.addOccurrences(_occurrences);
        return copy;
    }
}
