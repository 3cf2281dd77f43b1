// Stand-in for the platform's completion host: loads the data, calls the FTA primitive, prints what it returns.
import com.lanvebex.fta.completion.service.FtaNavigationPrimitives;
import com.lanvebex.fta.completionServices.base.FtaNavigatorDump;
import com.lanvebex.i3dx.completion.api.CompletionContext;
import com.lanvebex.i3dx.completion.api.NavigationSet;
import com.lanvebex.i3dx.completion.api.Occurrence;

import java.io.FileReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.Map;

import matrix.db.Context;
import org.h2.tools.RunScript;

public class FtaHost {
    /** Arguments: data.sql root occurrence..., an occurrence being its pids joined by commas. */
    public static void main(String[] args) throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:")) {
            RunScript.execute(connection, new FileReader("stubs/m1.sql"));
            RunScript.execute(connection, new FileReader(args[0]));
            Context m1 = new Context(connection);
            CompletionContext ctx = new CompletionContext(m1);
            ctx.getFilters("product").addRoot(args[1], Map.of());
            NavigationSet input = new NavigationSet("product");
            for (int i = 2; i < args.length; i++) {
                input.addOccurrences(List.of(new Occurrence(List.of(args[i].split(",")))));
            }
            List<Occurrence> output = FtaNavigationPrimitives.ftaAnalysisDimensionnedPartsToFTA(ctx, input).getOccurrences();
            for (Occurrence oc : output) System.out.println(String.join(",", oc.getElementPids()));
            FtaNavigatorDump.dumpOccurrences(m1, output);
        }
    }
}
