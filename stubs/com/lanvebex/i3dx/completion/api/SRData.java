// Stand-in for the platform's completion API: a semantic relation link, by its pointing connection.
package com.lanvebex.i3dx.completion.api;

public class SRData {
    private final String _connectionPhysicalid;

    public SRData(String connectionPhysicalid) { _connectionPhysicalid = connectionPhysicalid; }

    public String getConnectionPhysicalid() { return _connectionPhysicalid; }
}
