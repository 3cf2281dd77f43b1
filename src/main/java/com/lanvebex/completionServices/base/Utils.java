package com.lanvebex.completionServices.base;

import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * @param levels the pids of each level of the paths, in order
     * @return every path that takes one pid of each level; none when a level is empty or there is none
     */
    public static PathSet buildPathSet(List<List<String>> levels) {
        PathSet paths = new PathSet();
        // The one empty seed path gives the first level something to extend; with no levels
        // nothing is seeded.
        if (!levels.isEmpty()) paths.add(List.of());
        // E.g. [[R], [I1, I2], [P]] gives [R, I1, P] then [R, I2, P].
        for (List<String> level : levels) {
            PathSet longer = new PathSet();
            for (List<String> path : paths) {
                for (String pid : level) {
                    List<String> p = new ArrayList<>(path);
                    p.add(pid);
                    longer.add(p);
                }
            }
            paths = longer;
        }
        return paths;
    }
}
