// Stand-in for the platform's M1 database API: a relationship, such as an instance.
package matrix.db;

import matrix.util.MatrixException;
import matrix.util.StringList;

public class Relationship {
    private final String _id;

    public Relationship(String id) { _id = id; }

    public SelectResult select(Context ctx, StringList selectables, boolean unused) throws MatrixException {
        return new SelectResult(ctx, _id, selectables);
    }
}
