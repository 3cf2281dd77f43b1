/*
 * Calls FtaHost.main with a data script, a root and occurrences given as comma-joined pids, then
 * checks the lines it prints. The run helper sends System.out into a buffer and restores it in
 * finally, so a throwing call does not leave later tests printing into a dead buffer.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.InvalidParameterException;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class FtaHostTest {
    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            FtaHost.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void navigatesFromConstrainedPartsToEachOccurrenceOfTheFtaCase() throws Exception {
        // Two constrained parts under root R produce 12 printed lines: first the returned
        // occurrences, then the dump of each one.
        List<String> lines = run("stubs/car.sql", "R", "R,I1,P1", "R,I2,P2").lines().toList();
        assertEquals(12, lines.size());
        // The two input occurrences are expected back first and in order, followed by the two
        // occurrences that reach F.
        assertEquals(List.of("R,I1,P1", "R,I2,P2"), lines.subList(0, 2));
        // The two paths to F are compared as sets, so the order in which they come back does not
        // matter.
        assertEquals(Set.of("R,I3,F", "R,I4,G,I5,F"), Set.copyOf(lines.subList(2, 4)));
        assertEquals("---- occPath.toString() = [Car, Bracket.1, Bracket]", lines.get(5));
        assertEquals(Set.of("---- occPath.toString() = [Car, FTA.1, Bracket FTA]",
                "---- occPath.toString() = [Car, Studies.1, FTA.2, Bracket FTA]"), Set.of(lines.get(9), lines.get(11)));
    }

    @Test
    void emptyInputAndLoneReferenceFindNothing() throws Exception {
        // With no occurrences, nothing at all is printed, not even the dump.
        assertEquals("", run("stubs/car.sql", "R"));
        assertEquals(List.of("P2", "---- occPath.size() = 1", "---- occPath.toString() = [Bolt]"),
                run("stubs/car.sql", "R", "P2").lines().toList());
    }

    @Test
    void refusesNoRootAndPathsOfEvenLength() {
        // An empty root is expected to fail with this exact message, and a path with an even
        // number of pids with InvalidParameterException.
        assertEquals("ftaAnalysisDimensionnedPartsToFTA:Root not found in Nav",
                assertThrows(Exception.class, () -> run("stubs/car.sql", "", "R,I1,P1")).getMessage());
        assertThrows(InvalidParameterException.class, () -> run("stubs/car.sql", "R", "R,I1"));
    }
}
