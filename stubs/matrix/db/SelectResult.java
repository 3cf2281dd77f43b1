// Stand-in for the platform's M1 database API: what a select returns, read from select_data.
package matrix.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import matrix.util.MatrixException;
import matrix.util.StringList;

public class SelectResult {
    private final Map<String, String> _data = new HashMap<>();

    SelectResult(Context ctx, String id, StringList selectables) throws MatrixException {
        try (PreparedStatement ps = ctx.getConnection().prepareStatement(
                "SELECT selectable, data FROM select_data WHERE id = ?")) {
            ps.setString(1, id);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                if (selectables.contains(rs.getString(1))) _data.put(rs.getString(1), rs.getString(2));
            }
        } catch (SQLException e) {
            throw new MatrixException(e);
        }
    }

    public String getSelectData(String selectable) { return _data.getOrDefault(selectable, ""); }
}
