package com.lanvebex.completionServices.base;

import com.lanvebex.i3dx.completion.api.CompletionContext;

/**
 * Prints traces up to the level that the environment variable CompletionServicesTraces holds.
 */
public class DummyLogger {
    public DummyLogger(CompletionContext ctx) {
    }

    public void debug(int level, String s) {
        String traces = System.getenv("CompletionServicesTraces");
        // Any numeric value prints level 0; a missing or non-digit value, even -1, prints nothing.
        if (traces != null && traces.matches("\\d+") && Integer.parseInt(traces) >= level) System.out.println(s);
    }
}
