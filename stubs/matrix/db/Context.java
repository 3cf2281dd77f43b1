// Stand-in for the platform's M1 database API: a session, here on an H2 connection.
package matrix.db;

import java.sql.Connection;

public class Context {
    private final Connection _connection;

    public Context(Connection connection) { _connection = connection; }

    public Connection getConnection() { return _connection; }
}
