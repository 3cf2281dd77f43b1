package com.lanvebex.completion.service;

import com.lanvebex.i3dx.completion.api.CompletionContext;
import com.lanvebex.i3dx.completion.api.NavigationSet;
import com.lanvebex.i3dx.completion.api.Occurrence;

public class Dump {
    /** Prints the title, the modeler and the pids of each occurrence. */
    public static void dumpNavigationSet(CompletionContext ctx, NavigationSet set, String title) {
        System.out.println(title + " (" + set.getModelerName() + ")");
        // Each occurrence goes on its own line, printed as its pid list's own toString.
        for (Occurrence oc : set.getOccurrences()) System.out.println(oc.getElementPids());
    }
}
