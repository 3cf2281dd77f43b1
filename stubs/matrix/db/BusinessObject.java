// Stand-in for the platform's M1 database API: an object, such as a reference.
package matrix.db;

import matrix.util.MatrixException;
import matrix.util.StringList;

public class BusinessObject {
    private final String _id;

    public BusinessObject(String id) { _id = id; }

    public SelectResult select(Context ctx, StringList selectables) throws MatrixException {
        return new SelectResult(ctx, _id, selectables);
    }
}
