package com.lanvebex.completion.service;

/**
 * The one-time setup of decoration; these primitives have none to set up, so it records that it ran.
 */
public class InitDecoration {
    /**
     * Built when the class loads, so getInstance always returns this same instance.
     */
    private static final InitDecoration _instance = new InitDecoration();
    private boolean _done;

    public static InitDecoration getInstance() {
        return _instance;
    }

    public void init() {
        _done = true;
    }
}
