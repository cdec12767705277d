package com.github.draralor.function.tools.entity;

/**
 * One process of the device, as the agent's /process list gives it (Gson keys = field names).
 * rss is the resident memory in bytes.
 */
public class ProcessEntity {
    public int pid;
    public String name;
    public String user;
    public long rss;
}
