package com.lanvebex.completionServices.base;

import com.lanvebex.completionServices.queries.QueryFactory;
import com.lanvebex.completionServices.queries.QueryParents;
import com.lanvebex.i3dx.completion.api.Occurrence;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Resolves paths into the occurrences by which a root reaches them.
 */
public class ContextSearch {
    private final QueryFactory _queryFactory;
    private final PathSet _paths;
    private final String _root;
    private final List<String> _instanceTypes;

    /** objectDataMap, option and domain are kept for the callers; the search does not use them. */
    public ContextSearch(QueryFactory queryFactory, Map<String, ?> objectDataMap, PathSet paths, String root,
            List<String> instanceTypes, boolean option, String domain) {
        _queryFactory = queryFactory;
        _paths = paths;
        _root = root;
        _instanceTypes = instanceTypes;
    }

    /** @return one occurrence, root first, for each way up from each path to the root */
    public List<Occurrence> search() throws SQLException {
        List<Occurrence> found = new ArrayList<>();
        for (List<String> path : _paths) walkUp(path, found);
        return found;
    }

    /**
     * Prepends the parent reference and instance of the first pid until that pid is the root,
     * giving one occurrence per route; e.g. [P1] under instance I1 of R becomes [R, I1, P1]. A pid
     * with no parent instance adds nothing, and an empty path throws IndexOutOfBoundsException.
     */
    private void walkUp(List<String> path, List<Occurrence> found) throws SQLException {
        if (path.get(0).equals(_root)) {
            found.add(new Occurrence(path));
            return;
        }
        // One query per step, for the current first pid only.
        for (QueryParents.Result r : _queryFactory.queryParents(_instanceTypes).from(List.of(path.get(0))).run()) {
            List<String> up = new ArrayList<>(List.of(r.parentReferencePhysicalid, r.instancePhysicalid));
            up.addAll(path);
            walkUp(up, found);
        }
    }
}
