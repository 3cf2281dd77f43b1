package com.lanvebex.completionServices.queries;

import com.lanvebex.i3dx.completion.api.SRData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Query: the semantic relation links of one role that point to the given objects.
 */
public class LinkPointedToPointing {
    private final QueryFactory _queryFactory;
    private final int _role;
    private Collection<String> _pointed;

    LinkPointedToPointing(QueryFactory queryFactory, int role) {
        _queryFactory = queryFactory;
        _role = role;
    }

    /**
     * Must be called before run, which otherwise fails on a null list; an empty collection returns
     * no links.
     */
    public LinkPointedToPointing from(Collection<String> pointed) {
        _pointed = pointed;
        return this;
    }

    /** @return one link per match, carrying its pointing connection */
    public List<SRData> run() throws SQLException {
        List<SRData> links = new ArrayList<>();
        // The role is bound as a one-value IN list; each matching row gives one SRData, repeats
        // kept.
        for (String[] row : _queryFactory.run("SELECT connection_physicalid FROM sr_link"
                + " WHERE role IN (?) AND pointed_physicalid IN (?)", List.of(_role), _pointed)) {
            links.add(new SRData(row[0]));
        }
        return links;
    }
}
