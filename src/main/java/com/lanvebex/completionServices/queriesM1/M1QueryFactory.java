package com.lanvebex.completionServices.queriesM1;

import com.lanvebex.completionServices.queries.QueryFactory;

import matrix.db.Context;

/**
 * The query factory on the M1 database of a context.
 */
public class M1QueryFactory extends QueryFactory {
    public M1QueryFactory(Context ctx) {
        // Queries run on the context's connection, taken once here.
        super(ctx.getConnection());
    }
}
