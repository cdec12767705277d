/*
 * Runs one shell process per instance and moves text between it and the view. Commands wait in a
 * blocking queue that a writer thread drains into the shell's stdin, while two daemon threads read
 * stdout and stderr. Stdout passes through handleStdout, which takes the marker-wrapped output of
 * internal commands, such as directory listings for completion, and hands it to callbacks queued
 * in pendingCallbacks in write order; all other text goes through output, optional line filtering
 * and emit. emit is the single synchronized exit to the SpanListener; it buffers spans until a
 * listener is set and appends to a log file when logging is on. History, recommended-command and
 * candidate lists become clickable spans that report choices through ItemClickListener codes.
 */
package adb.terminal;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.lib.common.util.FileUtils;
import app.lib.terminal.model.CommandEntry;
import app.lib.terminal.span.ColorSpan;
import app.lib.terminal.store.CommandCache;
import app.lib.terminal.store.HistoryStore;

/**
 * One long-lived shell process (one per tab). Commands are written one per line to its stdin;
 * its stdout and stderr are read in chunks and handed to the view as SpannableStrings.
 */
public class ShellTerminal {
    private static final String TAG = "ShellTerminal";

    public interface SpanListener {
        void onSpan(SpannableString spanString, int maxLen);
    }

    public interface ItemClickListener {
        void onItemClick(int index, String item);
    }

    public interface FolderListener {
        void onFolder(int type);
    }

    /**
     * Receives the output of an internal command instead of the view.
     */
    public interface CommandCallback {
        void onResult(List<String> lines);
    }

    // Item codes, as the screen reads them: 1, 4 and 7 replace the input, 6 and 8 append.
    private static final int CODE_HISTORY = 1;
    /**
     * The item codes here are the values passed to ItemClickListener.onItemClick, both from
     * clicked list spans and from a single-match completion.
     */
    private static final int CODE_SHELL_COMMAND = 4;
    private static final int CODE_CANDIDATE = 6;
    private static final int CODE_ADB_COMMAND = 7;
    private static final int CODE_COMPLETION = 8;

    private static final int COLOR_ECHO = Color.parseColor("#66BB6A");
    private static final int COLOR_ERROR = Color.parseColor("#EF5350");
    private static final int COLOR_HISTORY = Color.parseColor("#4FC3F7");
    private static final int COLOR_SHELL_COMMAND = Color.parseColor("#FFD54F");
    private static final int COLOR_ADB_COMMAND = Color.parseColor("#FFB74D");
    private static final int COLOR_CANDIDATE = Color.parseColor("#CE93D8");
    private static final int COLOR_LOG_VERBOSE = Color.parseColor("#BDBDBD");
    private static final int COLOR_LOG_DEBUG = Color.parseColor("#64B5F6");
    private static final int COLOR_LOG_INFO = Color.parseColor("#81C784");
    private static final int COLOR_LOG_WARN = Color.parseColor("#FFB74D");
    private static final int COLOR_LOG_ERROR = Color.parseColor("#E57373");

    /**
     * Echoed before and after an internal command's output; handleStdout routes the lines between
     * the two markers to that command's callback instead of the view.
     */
    private static final String MARK_BEGIN = "@@ShellTerminalBegin@@";
    private static final String MARK_END = "@@ShellTerminalEnd@@";

    /** The bundled libraries are copied once per process, before the first server start. */
    private static boolean sLibrariesExtracted = false;

    private final Context context;
    private final HistoryStore historyStore;
    /**
     * Unbounded, so offer never blocks the caller; only writeLoop takes from it.
     */
    private final LinkedBlockingQueue<CommandEntry> queue = new LinkedBlockingQueue<>();
    /** Callbacks of internal commands already written, in the order their output will come. */
    private final ConcurrentLinkedQueue<CommandCallback> pendingCallbacks = new ConcurrentLinkedQueue<>();
    /** Spans produced before a listener was set. */
    private final List<SpannableString> pendingSpans = new ArrayList<>();

    private Process process;
    private OutputStream stdin;
    private Thread writerThread;
    private volatile boolean released = false;

    private SpanListener spanListener;
    private ItemClickListener itemListener;
    private FolderListener folderListener;

    private volatile boolean colorEnabled = false;
    /**
     * Passed unchanged to SpanListener.onSpan with every span.
     */
    private volatile int maxLen = 100000;
    private volatile boolean clickable = true;
    /**
     * Caps history lists and candidate lists unless the caller asks for all entries.
     */
    private volatile int listLimit = 50;
    private volatile boolean logging = false;
    private volatile boolean filterMode = false;
    private volatile String filterText = "";
    private String logPrefix = "";
    private static final AtomicInteger LOG_COUNT = new AtomicInteger();
    private volatile boolean logStarted = false;
    private volatile String logFilePath;

    /**
     * Index into the history snapshot. A value equal to the size means past the newest entry
     * (empty input), and -1 means not set yet.
     */
    private int historyCursor = -1;

    // stdout parsing state (stdout reader thread only)
    private String stdoutCarry = "";
    /**
     * Callback for the marker block currently being read, or null while stdout goes to the view.
     * captured holds that block's lines.
     */
    private CommandCallback capturing;
    private List<String> captured;
    /**
     * Incomplete last line held back in filter mode until its newline arrives.
     */
    private String filterCarry = "";

    public ShellTerminal(Context context) {
        this.context = context.getApplicationContext();
        // The class lock makes the check-and-set atomic, so constructors running on several
        // threads extract the libraries only once per process.
        synchronized (ShellTerminal.class) {
            if (!sLibrariesExtracted) {
                sLibrariesExtracted = true;
                AdbManager.extractLibraries(this.context);
            }
        }
        CommandCache.getInstance(this.context).init();
        historyStore = HistoryStore.getInstance(this.context);
        historyStore.restore();
        // Called last, after the command cache and history are ready, because the reader threads
        // may start output at once.
        start();
    }

    private void start() {
        // Falls back to /bin/sh when the usual system shell path does not exist.
        String sh = new File("/system/bin/sh").exists() ? "/system/bin/sh" : "/bin/sh";
        try {
            process = new ProcessBuilder(sh).start();
        } catch (IOException e) {
            Log.e(TAG, "start " + sh, e);
            emit(color(e.toString() + "\n", COLOR_ERROR));
            return;
        }
        stdin = process.getOutputStream();
        // Each stream gets its own thread, so neither pipe can fill up and stall the shell; only
        // stdout goes through marker parsing.
        startReader(process.getInputStream(), false);
        startReader(process.getErrorStream(), true);
        writerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                writeLoop();
            }
        }, "ShellTerminal-stdin");
        writerThread.setDaemon(true);
        writerThread.start();
    }

    /**
     * Runs on the writer thread until release; blocks in take while the queue is empty.
     */
    private void writeLoop() {
        try {
            while (!released) {
                CommandEntry entry = queue.take();
                // A command taken just as release set the flag is dropped instead of written to a
                // closing stream.
                if (released) break;
                if (entry.callback != null) {
                    // The callback is queued before its command is written, so it is already in
                    // pendingCallbacks when the stdout reader sees that command's begin marker.
                    pendingCallbacks.add(entry.callback);
                }
                stdin.write((entry.text + "\n").getBytes(StandardCharsets.UTF_8));
                stdin.flush();
            }
        } catch (InterruptedException e) {
            // released
        } catch (IOException e) {
            // After release, stdin is closed on purpose, so the write error is shown only while
            // the terminal is live.
            if (!released) {
                emit(color(e.toString() + "\n", COLOR_ERROR));
            }
        }
    }

    private void startReader(final InputStream in, final boolean isError) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                char[] buf = new char[4096];
                // The reader decodes UTF-8 across reads, so a multibyte character split between
                // two reads is not broken; chunks still do not align with lines.
                try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    int n;
                    while ((n = reader.read(buf)) != -1) {
                        String chunk = new String(buf, 0, n);
                        if (isError) {
                            output(chunk, true);
                        } else {
                            handleStdout(chunk);
                        }
                    }
                } catch (IOException e) {
                    // stream closed on release
                }
            }
        }, isError ? "ShellTerminal-stderr" : "ShellTerminal-stdout");
        thread.setDaemon(true);
        thread.start();
    }

    // ==================== Commands ====================

    /**
     * Type 1 is a typed command: echoed and added to history. Other types are only run.
     */
    public void runWithType(String command, int type) {
        // Type 1 is the typed-command case named in the Javadoc above.
        if (type == 1) {
            echo(command);
            historyStore.add(command);
            // Taken after the add, so the cursor sits past the newest entry and the next
            // getPreviousCommand returns this command.
            historyCursor = historyItems().size();
        }
        CommandEntry entry = new CommandEntry();
        entry.text = command;
        entry.type = type;
        queue.offer(entry);
    }

    /**
     * An adb action: echoed so the reply below it reads as its answer, not added to history.
     */
    public void runEchoed(String command) {
        echo(command);
        CommandEntry entry = new CommandEntry();
        entry.text = command;
        queue.offer(entry);
    }

    private void runInternal(String command, CommandCallback callback) {
        CommandEntry entry = new CommandEntry();
        entry.text = command;
        // Type 2 with a callback makes writeLoop queue the callback; the command prints its own
        // markers, so its output never reaches the view.
        entry.type = 2;
        entry.callback = callback;
        queue.offer(entry);
    }

    private void echo(String command) {
        String text = "$ " + command + "\n";
        emit(colorEnabled ? color(text, COLOR_ECHO) : new SpannableString(text));
    }

    public void listLogcat() {
        runWithType("adb logcat", 2);
    }

    public void listDirectory(String input, final boolean all) {
        String text = input == null ? "" : input;
        // Only the last space-separated token is completed. Example: "cat /sdcard/Do" gives token
        // "/sdcard/Do", dir "/sdcard/", prefix "Do"; "ls" gives dir "" and prefix "ls", so "." is
        // listed.
        String token = text.substring(text.lastIndexOf(' ') + 1);
        int slash = token.lastIndexOf('/');
        String dir = slash >= 0 ? token.substring(0, slash + 1) : "";
        final String prefix = token.substring(slash + 1);
        String listDir = dir.isEmpty() ? "." : dir;
        // The directory is single-quoted with each ' turned into '\'' so any name is passed
        // literally; ls -p marks folders with a trailing slash, and 2>/dev/null keeps errors off
        // the screen.
        String command = "echo " + MARK_BEGIN + "; ls -a -p '" + listDir.replace("'", "'\\''")
                + "' 2>/dev/null; echo " + MARK_END;
        runInternal(command, new CommandCallback() {
            @Override
            public void onResult(List<String> lines) {
                // Runs on the stdout reader thread once the end marker arrives.
                List<String> matches = new ArrayList<>();
                for (String name : lines) {
                    if (name.isEmpty() || name.equals("./") || name.equals("../")) continue;
                    if (all || name.startsWith(prefix)) {
                        matches.add(name);
                    }
                }
                // A single match completes in place. Example: prefix "Do" and match "Download/"
                // give "wnload/", and the trailing slash is removed to leave "wnload", which is
                // sent as CODE_COMPLETION; onFolder(1) follows because it was a folder.
                if (!all && matches.size() == 1) {
                    String remainder = matches.get(0).substring(prefix.length());
                    boolean isFolder = remainder.endsWith("/");
                    if (isFolder) {
                        remainder = remainder.substring(0, remainder.length() - 1);
                    }
                    if (itemListener != null) {
                        itemListener.onItemClick(CODE_COMPLETION, remainder);
                    }
                    if (isFolder && folderListener != null) {
                        folderListener.onFolder(1);
                    }
                    return;
                }
                List<String> shown = new ArrayList<>();
                List<String> values = new ArrayList<>();
                for (String name : matches) {
                    // The list limit applies only when all is false.
                    if (!all && shown.size() >= listLimit) break;
                    shown.add(name);
                    // A clicked candidate yields only the text after the prefix, so appending it
                    // completes the token; names that do not start with the prefix keep their full
                    // text.
                    values.add(name.startsWith(prefix) ? name.substring(prefix.length()) : name);
                }
                printItems(shown, values, CODE_CANDIDATE, COLOR_CANDIDATE);
            }
        });
    }

    // ==================== History and lists ====================

    private List<String> historyItems() {
        // Copied under the list's own lock, so navigation and printing work on a snapshot.
        List<String> items = historyStore.getItems();
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    public String getPreviousCommand() {
        List<String> items = historyItems();
        if (items.isEmpty()) return "";
        // An unset or out-of-range cursor restarts from the end. With 3 items and cursor 3, the
        // result is index 2; at index 0 it stays at the oldest entry.
        if (historyCursor < 0 || historyCursor > items.size()) historyCursor = items.size();
        historyCursor = Math.max(historyCursor - 1, 0);
        return items.get(historyCursor);
    }

    public String getNextCommand() {
        List<String> items = historyItems();
        // With 3 items, cursor 1 moves to 2 and returns that entry; cursor 2 moves to 3 and
        // returns "", meaning back to empty input.
        if (historyCursor < 0 || historyCursor > items.size()) historyCursor = items.size();
        historyCursor++;
        if (historyCursor >= items.size()) {
            historyCursor = items.size();
            return "";
        }
        return items.get(historyCursor);
    }

    /**
     * false prints the latest entries up to the list limit, true prints all of them.
     */
    public void printHistory(boolean all) {
        List<String> items = historyItems();
        if (!all && items.size() > listLimit) {
            // Example: 80 items with a limit of 50 keep indexes 30 to 79, the newest 50.
            items = items.subList(items.size() - listLimit, items.size());
        }
        printItems(items, items, CODE_HISTORY, COLOR_HISTORY);
    }

    /**
     * false prints the common shell commands, true the adb commands.
     */
    public void printRecommended(boolean adb) {
        CommandCache cache = CommandCache.getInstance(context);
        if (adb) {
            List<String> items = cache.getAdbCommands();
            printItems(items, items, CODE_ADB_COMMAND, COLOR_ADB_COMMAND);
        } else {
            List<String> items = cache.getShellCommands();
            printItems(items, items, CODE_SHELL_COMMAND, COLOR_SHELL_COMMAND);
        }
    }

    private void printItems(List<String> labels, List<String> values, final int code, int itemColor) {
        if (labels.isEmpty()) return;
        StringBuilder sb = new StringBuilder();
        // starts[i] is the offset of label i in the joined text, so each span covers exactly its
        // label without the newline; values must be at least as long as labels.
        int[] starts = new int[labels.size()];
        for (int i = 0; i < labels.size(); i++) {
            starts[i] = sb.length();
            sb.append(labels.get(i)).append('\n');
        }
        SpannableString span = new SpannableString(sb.toString());
        if (clickable) {
            for (int i = 0; i < labels.size(); i++) {
                final String value = values.get(i);
                // With colour off, clickable items still get a span, in white.
                int color = colorEnabled ? itemColor : Color.WHITE;
                span.setSpan(new ColorSpan(color) {
                    @Override
                    public void onClick(View widget) {
                        if (itemListener != null) {
                            itemListener.onItemClick(code, value);
                        }
                    }
                }, starts[i], starts[i] + labels.get(i).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (colorEnabled) {
            // Without clicks, one span colours the whole list when colour is on.
            span.setSpan(new ForegroundColorSpan(itemColor), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        emit(span);
    }

    // ==================== Output ====================

    /**
     * Sends stdout to the view, except the lines between an internal command's markers, which go
     * to that command's callback.
     */
    private void handleStdout(String chunk) {
        // Text held back by the previous call is read again in front of the new chunk.
        String text = stdoutCarry + chunk;
        stdoutCarry = "";
        while (!text.isEmpty()) {
            if (capturing == null) {
                int idx = text.indexOf(MARK_BEGIN);
                if (idx < 0) {
                    // A trailing partial begin marker is held back only while an internal command
                    // is pending. Example: text ending in "@@Shell" keeps those 7 characters for
                    // the next chunk.
                    int keep = pendingCallbacks.isEmpty() ? 0 : partialSuffix(text, MARK_BEGIN);
                    output(text.substring(0, text.length() - keep), false);
                    stdoutCarry = text.substring(text.length() - keep);
                    return;
                }
                output(text.substring(0, idx), false);
                // The marker line is dropped whole only once its newline has arrived; until then
                // it is carried.
                int nl = text.indexOf('\n', idx);
                if (nl < 0) {
                    stdoutCarry = text.substring(idx);
                    return;
                }
                // Callbacks are polled in the order they were written, matching the order of the
                // blocks. An unmatched block is swallowed by a callback that does nothing.
                capturing = pendingCallbacks.poll();
                if (capturing == null) {
                    capturing = new CommandCallback() {
                        @Override
                        public void onResult(List<String> lines) {
                        }
                    };
                }
                captured = new ArrayList<>();
                text = text.substring(nl + 1);
            } else {
                int idx = text.indexOf(MARK_END);
                String body = idx < 0 ? text : text.substring(0, idx);
                int lastNl = body.lastIndexOf('\n');
                // No end marker yet: complete lines go to the capture, and the unfinished tail
                // waits.
                if (idx < 0) {
                    // Only whole lines are taken; the rest waits for the next chunk.
                    addLines(body.substring(0, lastNl + 1));
                    stdoutCarry = body.substring(lastNl + 1);
                    return;
                }
                int nl = text.indexOf('\n', idx);
                // Without the newline after the end marker, the whole remaining text, body
                // included, is carried and parsed again with the next chunk.
                if (nl < 0) {
                    stdoutCarry = text;
                    return;
                }
                addLines(body);
                CommandCallback callback = capturing;
                List<String> lines = captured;
                capturing = null;
                captured = null;
                // A failing callback is logged so the reader thread keeps running.
                try {
                    callback.onResult(lines);
                } catch (RuntimeException e) {
                    Log.e(TAG, "callback", e);
                }
                // The loop continues after the end-marker line, so one chunk can finish a block
                // and start another.
                text = text.substring(nl + 1);
            }
        }
    }

    private void addLines(String body) {
        // Empty lines are skipped and each kept line is trimmed.
        for (String line : body.split("\n")) {
            if (!line.isEmpty()) captured.add(line.trim());
        }
    }

    private static int partialSuffix(String text, String mark) {
        // Returns the length of the longest proper prefix of mark that ends text. Example: text
        // "abc@@Sh" against MARK_BEGIN gives 4.
        for (int len = Math.min(mark.length() - 1, text.length()); len > 0; len--) {
            if (text.endsWith(mark.substring(0, len))) return len;
        }
        return 0;
    }

    private void output(String text, boolean isError) {
        if (text.isEmpty()) return;
        // Filtering applies to stdout only; stderr is always shown.
        if (filterMode && !isError) {
            outputFiltered(text);
            return;
        }
        if (colorEnabled && isError) {
            emit(color(text, COLOR_ERROR));
        } else {
            emit(new SpannableString(text));
        }
    }

    /**
     * Filter mode: only whole lines that contain the filter text (ignoring case) are shown.
     */
    private void outputFiltered(String text) {
        String all = filterCarry + text;
        int lastNl = all.lastIndexOf('\n');
        // Without a newline, nothing is shown yet and the whole text is carried.
        if (lastNl < 0) {
            filterCarry = all;
            return;
        }
        filterCarry = all.substring(lastNl + 1);
        String filter = filterText == null ? "" : filterText.toLowerCase(Locale.ROOT);
        StringBuilder sb = new StringBuilder();
        List<int[]> colors = new ArrayList<>();
        // The -1 limit keeps empty lines, and an empty filter keeps every line.
        for (String line : all.substring(0, lastNl).split("\n", -1)) {
            if (!filter.isEmpty() && !line.toLowerCase(Locale.ROOT).contains(filter)) continue;
            int start = sb.length();
            sb.append(line).append('\n');
            if (colorEnabled) {
                int c = logColor(line);
                // logColor returns 0 for lines with no known priority, and those lines get no
                // span.
                if (c != 0) colors.add(new int[]{start, start + line.length(), c});
            }
        }
        if (sb.length() == 0) return;
        SpannableString span = new SpannableString(sb.toString());
        for (int[] c : colors) {
            span.setSpan(new ForegroundColorSpan(c[2]), c[0], c[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        emit(span);
    }

    /**
     * Colour of a logcat line by its priority letter ("date time pid tid P tag: message").
     */
    private static int logColor(String line) {
        // The limit of 6 keeps the message in one part. Example: "01-02 10:00:00.123 1234 5678 W
        // Tag: msg" gives parts[4] "W", the warning colour.
        String[] parts = line.trim().split("\\s+", 6);
        if (parts.length < 5 || parts[4].length() != 1) return 0;
        switch (parts[4].charAt(0)) {
            case 'V': return COLOR_LOG_VERBOSE;
            case 'D': return COLOR_LOG_DEBUG;
            case 'I': return COLOR_LOG_INFO;
            case 'W': return COLOR_LOG_WARN;
            case 'E':
            case 'F': return COLOR_LOG_ERROR;
            default: return 0;
        }
    }

    private static SpannableString color(String text, int color) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The one way out to the view: serialized, and kept until a listener is set.
     */
    private synchronized void emit(SpannableString span) {
        // The log is written before buffering, so the file also holds spans produced before a
        // listener was set.
        writeLog(span.toString());
        if (spanListener == null) {
            pendingSpans.add(span);
            return;
        }
        spanListener.onSpan(span, maxLen);
    }

    private void writeLog(String text) {
        if (!logging) return;
        // The first write after logging is on creates the file, writes logPrefix with append
        // false, and fixes logFilePath for later appends.
        if (!logStarted) {
            File dir = context.getExternalFilesDir("log");
            if (dir == null) dir = new File(context.getFilesDir(), "log");
            // The process-wide count keeps the names of sessions started within one second apart
            String name = "shell_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date())
                    + "_" + LOG_COUNT.incrementAndGet() + ".txt";
            logFilePath = new File(dir, name).getPath();
            FileUtils.createDirs(logFilePath, true);
            FileUtils.writeText(logFilePath, logPrefix, false);
            logStarted = true;
        }
        FileUtils.writeText(logFilePath, text, true);
    }

    // ==================== Settings ====================

    public synchronized void setSpanListener(SpanListener listener) {
        this.spanListener = listener;
        // Synchronized like emit, so buffered spans are replayed in order before any new span can
        // reach the listener.
        if (listener != null && !pendingSpans.isEmpty()) {
            for (SpannableString span : pendingSpans) {
                listener.onSpan(span, maxLen);
            }
            pendingSpans.clear();
        }
    }

    public void setItemListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

    public void setFolderListener(FolderListener listener) {
        this.folderListener = listener;
    }

    public void setLogPrefix(String prefix) {
        this.logPrefix = prefix == null ? "" : prefix;
    }

    public void setColorEnabled(boolean enabled) {
        this.colorEnabled = enabled;
    }

    public void setMaxLineWidth(int maxLen) {
        this.maxLen = maxLen;
    }

    public void setHistoryPages(int size) {
        historyStore.setMaxSize(size);
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setListLimit(int limit) {
        this.listLimit = limit;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public void setFilterMode(boolean filterMode) {
        this.filterMode = filterMode;
    }

    public void setFilterText(String text) {
        this.filterText = text == null ? "" : text;
    }

    public boolean isLogStarted() {
        return logStarted;
    }

    public String getLogFilePath() {
        return logFilePath;
    }

    /**
     * Ends this tab's shell. The adb server is shared by all tabs and keeps running.
     */
    public void release() {
        // Only the first call has any effect.
        if (released) return;
        released = true;
        // Cleared before the interrupt, so no pending command is written after release.
        queue.clear();
        if (writerThread != null) writerThread.interrupt();
        if (stdin != null) {
            try {
                // exit asks the shell to end, and close ends its input; destroy then stops the
                // process in case it is still running.
                stdin.write("exit\n".getBytes(StandardCharsets.UTF_8));
                stdin.flush();
            } catch (IOException ignored) {
            }
            try {
                stdin.close();
            } catch (IOException ignored) {
            }
        }
        if (process != null) process.destroy();
    }
}
