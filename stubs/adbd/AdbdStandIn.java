// Stand-in for a device's adbd (the adb daemon on an Android device reached over TCP): answers adb's CNXN
// without auth, runs shell:/exec:/shell,v2 commands with /bin/sh in a folder of its own and serves sync:
// (adb push/pull; relative paths are in that folder, absolute ones as they are). JDK only; listens on 127.0.0.1. Start: java stubs/adbd/AdbdStandIn.java [port] [folder]
package adbd;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

public class AdbdStandIn {

    public static final int DEFAULT_PORT = 5555;
    static final int CNXN = 0x4e584e43, OPEN = 0x4e45504f, OKAY = 0x59414b4f, CLSE = 0x45534c43,
            WRTE = 0x45545257;
    /**
     * A fixed banner naming only shell_v2 among its features, unlike adbd on a device, which
     * builds the banner from the device's properties and lists every feature it supports.
     */
    static final String BANNER = "device::ro.product.name=standin;ro.product.model=standin;"
            + "ro.product.device=standin;features=shell_v2";
    // fake Android tools on the stand-in's PATH: logcat prints threadtime lines (-d: 3 and exits)
    static final String LOGCAT = "#!/bin/sh\nn=0\nwhile :; do\n  n=$((n+1))\n"
            + "  for p in I W E; do echo \"$(date '+%m-%d %H:%M:%S.000')  100  100 $p StandIn : line $n $p\"; done\n"
            + "  case \" $* \" in *\" -d \"*|*\"'-d'\"*) exit 0;; esac\n  sleep 1\ndone\n";
    /**
     * Prints standin for any property name and one fixed line when given no name, unlike getprop,
     * which prints the named property's value, or every property when given no name.
     */
    static final String GETPROP = "#!/bin/sh\n[ -z \"$1\" ] && echo '[ro.product.model]: [standin]' || echo standin\n";

    /** Services opened by the host, one line each ("shell,v2,TERM=xterm,raw:echo hi", ...). */
    public final List<String> log = java.util.Collections.synchronizedList(new ArrayList<>());
    private final File dir;
    private final ServerSocket server;
    private final List<Conn> conns = new ArrayList<>();

    public AdbdStandIn(int port, File dir) throws IOException {
        this.dir = dir;
        File bin = new File(dir, ".bin");
        bin.mkdirs();
        script(new File(bin, "logcat"), LOGCAT);
        script(new File(bin, "getprop"), GETPROP);
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    private static void script(File f, String text) throws IOException {
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        f.setExecutable(true);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dir = args.length > 1 ? new File(args[1]) : Files.createTempDirectory("adbd").toFile();
        AdbdStandIn adbd = new AdbdStandIn(port, dir);
        System.out.println("adbd stand-in on 127.0.0.1:" + adbd.getPort() + ", folder " + dir);
        adbd.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public AdbdStandIn start() {
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Conn c = new Conn(server.accept());
                    synchronized (conns) {
                        conns.add(c);
                    }
                    new Thread(c::run, "adbd-conn").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "adbd-accept");
        t.start();
        return this;
    }

    /** Stops listening, drops every connection and kills what runs. */
    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        synchronized (conns) {
            for (Conn c : conns) c.close();
        }
    }

    static void kill(Process p) {
        p.descendants().forEach(ProcessHandle::destroyForcibly);
        p.destroyForcibly();
    }

    private class Conn {
        final Socket socket;
        final Map<Integer, Stream> streams = new ConcurrentHashMap<>();
        final AtomicInteger nextId = new AtomicInteger(1);
        int maxData = 4096;
        OutputStream out;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                out = socket.getOutputStream();
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] head = new byte[24];
                while (true) {
                    in.readFully(head);
                    ByteBuffer b = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
                    int cmd = b.getInt(), arg0 = b.getInt(), arg1 = b.getInt(), len = b.getInt();
                    byte[] data = new byte[len];
                    in.readFully(data);
                    handle(cmd, arg0, arg1, data);
                }
            } catch (IOException e) {
                close();
            }
        }

        void handle(int cmd, int arg0, int arg1, byte[] data) throws IOException {
            if (cmd == CNXN) {
                maxData = Math.min(arg1, 256 * 1024);
                send(CNXN, Math.min(arg0, 0x01000001), maxData, BANNER.getBytes(StandardCharsets.UTF_8));
            } else if (cmd == OPEN) {
                open(arg0, new String(data, StandardCharsets.UTF_8).replace("\0", ""));
            } else if (cmd == OKAY) {
                Stream s = streams.get(arg1);
                if (s != null) s.window.release();
            } else if (cmd == WRTE) {
                Stream s = streams.get(arg1);
                try {
                    if (s != null) s.input.execute(() -> s.write(data));
                } catch (RejectedExecutionException closed) {
                    // the stream has just ended
                }
            } else if (cmd == CLSE) {
                Stream s = streams.remove(arg1);
                if (s != null) s.close();
            }
            // AUTH, STLS and the rest: ignored
        }

        void open(int remote, String service) throws IOException {
            log.add(service);
            int colon = service.indexOf(':');
            String[] opts = colon < 0 ? new String[0] : service.substring(0, colon).split(",");
            if (service.equals("sync:")) {
                PipedInputStream fromHost = new PipedInputStream(256 * 1024), replies = new PipedInputStream(256 * 1024);
                PipedOutputStream toHost = new PipedOutputStream(replies);
                Stream s = new Stream(nextId.getAndIncrement(), remote, false, null, new PipedOutputStream(fromHost), replies);
                streams.put(s.local, s);
                send(OKAY, s.local, remote, new byte[0]);
                new Thread(() -> sync(new DataInputStream(fromHost), toHost), "adbd-sync").start();
                new Thread(s::pump, "adbd-out").start();
                return;
            }
            boolean exec = service.startsWith("exec:"), shell = opts.length > 0 && opts[0].equals("shell");
            if (colon < 0 || !(exec || shell)) {
                send(CLSE, 0, remote, new byte[0]);
                return;
            }
            String command = service.substring(colon + 1);
            boolean v2 = Arrays.asList(opts).contains("v2");
            List<String> argv = new ArrayList<>(Arrays.asList("/bin/sh"));
            if (!command.isEmpty()) argv.addAll(Arrays.asList("-c", command));
            if (Arrays.asList(opts).contains("pty")) {
                argv = new ArrayList<>(Arrays.asList("script", "-qfec", command.isEmpty() ? "/bin/sh" : command, "/dev/null"));
            }
            // With stderr merged into stdout, shell v2 sends all of a command's output under id 1,
            // unlike adbd, which sends stderr separately under id 2.
            ProcessBuilder pb = new ProcessBuilder(argv).directory(dir).redirectErrorStream(true);
            pb.environment().put("PATH", new File(dir, ".bin") + ":" + pb.environment().getOrDefault("PATH", "/usr/bin:/bin"));
            for (String o : opts) {
                if (o.startsWith("TERM=")) pb.environment().put("TERM", o.substring(5));
            }
            Process p = pb.start();
            Stream s = new Stream(nextId.getAndIncrement(), remote, v2, p, p.getOutputStream(), p.getInputStream());
            streams.put(s.local, s);
            send(OKAY, s.local, remote, new byte[0]);
            new Thread(s::pump, "adbd-out").start();
        }

        /** adb's file sync protocol: requests id + 4-byte LE length + data; STAT, LIST, RECV, SEND, QUIT. */
        void sync(DataInputStream in, OutputStream out) {
            try (out) {
                while (true) {
                    String id = new String(in.readNBytes(4), StandardCharsets.US_ASCII);
                    byte[] arg = in.readNBytes(Integer.reverseBytes(in.readInt()));
                    String path = new String(arg, StandardCharsets.UTF_8);
                    log.add("sync " + id + " " + path);
                    if (id.equals("STAT")) {
                        out.write(syncStat("STAT", file(path)));
                    } else if (id.equals("LIST")) {
                        File[] files = file(path).listFiles();
                        for (File f : files == null ? new File[0] : files) {
                            byte[] name = f.getName().getBytes(StandardCharsets.UTF_8);
                            out.write(syncStat("DENT", f));
                            out.write(le(name.length));
                            out.write(name);
                        }
                        out.write(syncStat("DONE", new File("")));
                        out.write(le(0));
                    } else if (id.equals("RECV")) {
                        try (InputStream file = new java.io.FileInputStream(file(path))) {
                            byte[] chunk;
                            while ((chunk = file.readNBytes(64 * 1024)).length > 0) {
                                out.write(syncMessage("DATA", chunk));
                            }
                            out.write(syncMessage("DONE", new byte[0]));
                        } catch (IOException e) {
                            out.write(syncMessage("FAIL", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8)));
                        }
                    } else if (id.equals("SEND")) {
                        // The mode after the last comma is dropped and the file gets the default
                        // permissions of the JVM's process, unlike adbd, which gives the written
                        // file that mode.
                        File f = file(path.substring(0, path.lastIndexOf(',')));
                        f.getParentFile().mkdirs();
                        java.io.ByteArrayOutputStream data = new java.io.ByteArrayOutputStream();
                        String part;
                        while ((part = new String(in.readNBytes(4), StandardCharsets.US_ASCII)).equals("DATA")) {
                            data.write(in.readNBytes(Integer.reverseBytes(in.readInt())));
                        }
                        long mtime = Integer.toUnsignedLong(Integer.reverseBytes(in.readInt()));
                        try {
                            Files.write(f.toPath(), data.toByteArray());
                            f.setLastModified(mtime * 1000);
                            out.write(syncMessage("OKAY", new byte[0]));
                        } catch (IOException e) {
                            out.write(syncMessage("FAIL", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8)));
                        }
                    } else {
                        return; // QUIT and anything unknown end the service
                    }
                    out.flush();
                }
            } catch (IOException ignored) {
            }
        }

        /** A device path: relative ones are in the stand-in's folder, as its shell runs there. */
        File file(String path) {
            return new File(path).isAbsolute() ? new File(path) : new File(dir, path);
        }

        /** id, mode, size, mtime (all 0 for a missing file). */
        byte[] syncStat(String id, File f) throws IOException {
            int mode = f.exists() ? (Integer) Files.getAttribute(f.toPath(), "unix:mode") : 0;
            return ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).put(id.getBytes(StandardCharsets.US_ASCII))
                    .putInt(mode).putInt(f.exists() ? (int) f.length() : 0).putInt((int) (f.lastModified() / 1000)).array();
        }

        byte[] syncMessage(String id, byte[] data) {
            return ByteBuffer.allocate(8 + data.length).order(ByteOrder.LITTLE_ENDIAN)
                    .put(id.getBytes(StandardCharsets.US_ASCII)).putInt(data.length).put(data).array();
        }

        byte[] le(int n) {
            return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array();
        }

        synchronized void send(int cmd, int arg0, int arg1, byte[] data) throws IOException {
            ByteBuffer b = ByteBuffer.allocate(24 + data.length).order(ByteOrder.LITTLE_ENDIAN);
            int sum = 0;
            for (byte d : data) sum += d & 0xff;
            b.putInt(cmd).putInt(arg0).putInt(arg1).putInt(data.length).putInt(sum).putInt(~cmd).put(data);
            out.write(b.array());
            out.flush();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            for (Stream s : streams.values()) s.close();
            streams.clear();
        }

        private class Stream {
            final int local, remote;
            final boolean v2;
            final Process process;
            final OutputStream stdin;
            final InputStream stdout;
            final Semaphore window = new Semaphore(1);
            final ExecutorService input = Executors.newSingleThreadExecutor();
            volatile boolean closed;
            byte[] pending = new byte[0];

            Stream(int local, int remote, boolean v2, Process process, OutputStream stdin, InputStream stdout) {
                this.local = local;
                this.remote = remote;
                this.v2 = v2;
                this.process = process;
                this.stdin = stdin;
                this.stdout = stdout;
            }

            /** Process output to the host, one WRTE in flight; then the exit packet (v2) and CLSE. */
            void pump() {
                InputStream in = stdout;
                byte[] buf = new byte[Math.max(256, Math.min(maxData, 64 * 1024) - 5)];
                try {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        write(1, Arrays.copyOf(buf, n));
                    }
                    if (v2) write(3, new byte[]{(byte) process.waitFor()});
                    if (!closed && streams.remove(local) != null) send(CLSE, local, remote, new byte[0]);
                } catch (IOException | InterruptedException ignored) {
                }
                streams.remove(local);
                close();
            }

            void write(int id, byte[] data) throws IOException, InterruptedException {
                window.acquire();
                if (closed) throw new IOException("closed");
                if (v2) {
                    byte[] packet = ByteBuffer.allocate(5 + data.length).order(ByteOrder.LITTLE_ENDIAN)
                            .put((byte) id).putInt(data.length).put(data).array();
                    send(WRTE, local, remote, packet);
                } else {
                    send(WRTE, local, remote, data);
                }
            }

            /** Host data to the process's stdin, then OKAY (back-pressure). */
            void write(byte[] data) {
                try {
                    if (!v2) {
                        stdin.write(data);
                    } else {
                        byte[] all = Arrays.copyOf(pending, pending.length + data.length);
                        System.arraycopy(data, 0, all, pending.length, data.length);
                        ByteBuffer b = ByteBuffer.wrap(all).order(ByteOrder.LITTLE_ENDIAN);
                        while (b.remaining() >= 5 && b.remaining() >= 5 + b.getInt(b.position() + 1)) {
                            int id = b.get(), len = b.getInt();
                            byte[] part = new byte[len];
                            b.get(part);
                            // Only ids 0 (stdin data) and 4 (close stdin) have an effect; any
                            // other packet, such as 5 (window size change), is read and dropped,
                            // unlike adbd, which resizes the pty on a window size change.
                            if (id == 0) stdin.write(part);
                            else if (id == 4) stdin.close();
                        }
                        pending = Arrays.copyOfRange(all, b.position(), all.length);
                    }
                    stdin.flush();
                } catch (IOException ignored) {
                }
                try {
                    if (!closed) send(OKAY, local, remote, new byte[0]);
                } catch (IOException ignored) {
                }
            }

            void close() {
                closed = true;
                window.release();
                input.shutdown();
                if (process != null) kill(process);
                try {
                    stdout.close();
                    stdin.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
