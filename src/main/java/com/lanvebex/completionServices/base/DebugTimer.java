package com.lanvebex.completionServices.base;

import com.lanvebex.i3dx.completion.api.CompletionContext;

/**
 * Times a step from its creation and traces its duration at a level.
 */
public class DebugTimer {
    private final DummyLogger _log;
    private final int _level;
    private final String _name;
    /**
     * The clock starts at construction; each complete call reports the time since then.
     */
    private final long _start = System.currentTimeMillis();

    public DebugTimer(CompletionContext ctx, int level, String name, boolean option) {
        _log = new DummyLogger(ctx);
        _level = level;
        _name = name;
    }

    public void complete() {
        _log.debug(_level, _name + ": " + (System.currentTimeMillis() - _start) + " ms");
    }
}
