package com.lanvebex.completionServices.base;

import java.util.LinkedHashSet;
import java.util.List;

/**
 * A set of paths, each the pids relative to a root, reference first, in insertion order.
 */
public class PathSet extends LinkedHashSet<List<String>> {
}
