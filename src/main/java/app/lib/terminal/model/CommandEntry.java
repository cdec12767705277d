/*
 * Holds one terminal command's text, its type (1 by default) and a callback.
 */
package app.lib.terminal.model;

import adb.terminal.ShellTerminal;

public class CommandEntry {
    public int type = 1;
    public String text;

    public ShellTerminal.CommandCallback callback;
}
