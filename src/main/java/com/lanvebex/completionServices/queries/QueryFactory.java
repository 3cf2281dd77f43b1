/*
 * Builds query objects that share one JDBC connection, and runs their SQL. Each query object
 * (LinkPointedToPointing, QueryParents) keeps this factory and gets its inputs through from(). Its
 * run() then passes SQL that has "?" placeholders, plus one collection per placeholder, to run
 * here. That method expands each collection into an IN list, binds the values in order and returns
 * each row as strings. The statement is closed after every call, but the connection stays open for
 * the next query.
 */
package com.lanvebex.completionServices.queries;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Builds the queries of the navigations, run on one database connection.
 */
public class QueryFactory {
    private final Connection _connection;

    public QueryFactory(Connection connection) {
        _connection = connection;
    }

    public LinkPointedToPointing linkPointedToPointing(int role) {
        return new LinkPointedToPointing(this, role);
    }

    public QueryParents queryParents(List<String> types) {
        return new QueryParents(this, types);
    }

    /** Runs sql whose every "?" is an IN list of the values of lists, in order; an empty one matches nothing. */
    List<String[]> run(String sql, Collection<?>... lists) throws SQLException {
        // The limit of -1 keeps a trailing empty part, so there is one more part than there are
        // "?" even when the SQL ends with one; for example, "a IN (?) AND b IN (?)" with lists of
        // sizes 2 and 0 becomes "a IN (?,?) AND b IN (NULL)".
        String[] parts = sql.split("\\?", -1);
        StringBuilder text = new StringBuilder(parts[0]);
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < lists.length; i++) {
            // "IN ()" is not valid SQL, so an empty list writes NULL instead; "x IN (NULL)" is
            // never true, so that condition matches no row.
            text.append(lists[i].isEmpty() ? "NULL" : String.join(",", Collections.nCopies(lists[i].size(), "?")));
            text.append(parts[i + 1]);
            values.addAll(lists[i]);
        }
        try (PreparedStatement ps = _connection.prepareStatement(text.toString())) {
            // JDBC parameters are numbered from 1, and values holds them in the same order as the
            // expanded placeholders.
            for (int i = 0; i < values.size(); i++) ps.setObject(i + 1, values.get(i));
            ResultSet rs = ps.executeQuery();
            List<String[]> rows = new ArrayList<>();
            while (rs.next()) {
                String[] row = new String[rs.getMetaData().getColumnCount()];
                // Every column is read as text, and SQL NULL comes back as a Java null.
                for (int c = 0; c < row.length; c++) row[c] = rs.getString(c + 1);
                rows.add(row);
            }
            return rows;
        }
    }
}
