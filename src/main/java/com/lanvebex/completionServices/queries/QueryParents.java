/*
 * Finds the instances whose type is one of the given types and whose child is one of the given
 * references, and gives each instance's physicalid with the physicalid of its parent reference.
 * ContextSearch builds one of these for each step of its walk from a path's first pid up to the
 * root. The children must be set through from() before run().
 */
package com.lanvebex.completionServices.queries;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Query: the instances of the given types whose child is one of the given references.
 */
public class QueryParents {
    /**
     * One row of the query: the instance that links a parent reference to the child that was asked
     * for.
     */
    public static class Result {
        public String instancePhysicalid;
        public String parentReferencePhysicalid;
    }

    private final QueryFactory _queryFactory;
    private final List<String> _types;
    private Collection<String> _children;

    QueryParents(QueryFactory queryFactory, List<String> types) {
        _queryFactory = queryFactory;
        _types = types;
    }

    public QueryParents from(Collection<String> children) {
        _children = children;
        return this;
    }

    public List<Result> run() throws SQLException {
        List<Result> results = new ArrayList<>();
        // If either list is empty, QueryFactory.run writes IN (NULL), so the result is an empty
        // list rather than an error.
        for (String[] row : _queryFactory.run("SELECT physicalid, parent FROM instance"
                + " WHERE type IN (?) AND child IN (?)", _types, _children)) {
            Result r = new Result();
            // Columns are read by position, so the order in the SELECT must stay physicalid, then
            // parent.
            r.instancePhysicalid = row[0];
            r.parentReferencePhysicalid = row[1];
            results.add(r);
        }
        return results;
    }
}
