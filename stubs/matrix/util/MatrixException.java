// Stand-in for the platform's M1 database API: a failure of the database.
package matrix.util;

public class MatrixException extends Exception {
    public MatrixException(Throwable cause) { super(cause); }
}
