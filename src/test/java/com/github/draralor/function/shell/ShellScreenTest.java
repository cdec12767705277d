package com.github.draralor.function.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.draralor.R;
import com.github.draralor.function.PointsManager;
import com.github.melvanex.AppReset;
import com.github.melvanex.HelperActivity;
import com.github.melvanex.SettingsActivity;
import com.github.melvanex.ShellActivity;
import com.github.melvanex.ToolsActivity;
import com.github.tordeza.dialog.StandardSingleButtonDialog;

import adb.terminal.AdbManager;
import adbd.AdbdStandIn;
import app.billing.core.PurchaseEvent;
import app.remoteconfig.event.RemoteConfigEvent;
import common.GooglePayProxy;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShellScreenTest {
    @Rule
    public final AppReset appReset = new AppReset();
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced in every setUp; created on port 0, so the real port is always read back through
     * getPort.
     */
    private AdbdStandIn adbd;
    /**
     * Null until a test calls open, which tearDown checks so tests stay cleanable either way.
     */
    private ActivityController<ShellActivity> controller;
    private ShellActivity activity;

    @Before
    public void setUp() throws Exception {
        // Adds 900 points through the app's own manager before any test opens the screen.
        PointsManager.getInstance(app).addPoints(900);
        adbd = new AdbdStandIn(0, tmp.newFolder("device")).start();
    }

    @After
    public void tearDown() {
        // A test may end the activity itself, as eachTabLogsItsSessionToItsOwnFile destroys it
        // through the controller, so it is only torn down when not yet destroyed.
        if (controller != null && !activity.isDestroyed()) controller.pause().stop().destroy();
        AdbManager.stopServer(app);
        adbd.stop();
    }

    private void open(Intent intent) {
        // setup() creates, starts, resumes and shows the activity, so the helpers can search its
        // views at once.
        controller = Robolectric.buildActivity(ShellActivity.class, intent).setup();
        activity = controller.get();
    }

    private void openConnected(boolean pair) {
        // The port goes as a string, and the pair flag picks between the adb pair and adb connect
        // lines the two connection tests wait for.
        open(new Intent(app, ShellActivity.class).putExtra(BaseShellActivity.EXTRA_IP, "127.0.0.1")
                .putExtra(BaseShellActivity.EXTRA_PORT, "" + adbd.getPort()).putExtra(BaseShellActivity.EXTRA_IS_PAIR, pair));
    }

    private void openIn(File dir) {
        open(new Intent(app, ShellActivity.class));
        // Moves the local shell into dir, then waits for in-42: only the shell's expansion of
        // $((40+2)) yields it, so the screen's echo of the typed line cannot satisfy the wait, and
        // the cd, typed earlier, has been handled by then.
        type("cd " + dir);
        type("echo in-$((40+2))");
        waitFor("in-42");
    }

    private void becomePro() {
        GooglePayProxy.getInstance(app);
        // The proxy instance is created first, then a purchase event naming the lifetime SKU is
        // posted on the default EventBus.
        PurchaseEvent event = new PurchaseEvent();
        event.sku = GooglePayProxy.SKU_LIFETIME;
        event.eventType = 3;
        EventBus.getDefault().post(event);
    }

    /** A view of the page shown (the other tabs' pages are hidden). */
    private <T extends View> T page(int id) {
        // Each tab has its own page in this container; the first visible child is searched, so
        // lookups follow the selected tab.
        ViewGroup pages = activity.findViewById(R.id.shellFragmentContainer);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) return pages.getChildAt(i).findViewById(id);
        }
        throw new AssertionError("no page shown");
    }

    private TextView outputView() {
        return page(R.id.shellOutputText);
    }

    private String output() {
        return outputView().getText().toString();
    }

    private EditText input() {
        return activity.findViewById(R.id.shellInputEdit);
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void waitFor(String text) {
        // At most 400 rounds of 50 ms real sleep plus 60 ms looper time, about 20 s of real time.
        for (int i = 0; i < 400 && !output().contains(text); i++) {
            pause();
        }
        // The whole output is the assertion message, so a failed wait shows what did arrive.
        assertTrue(output(), output().contains(text));
    }

    /** Output comes from other threads: real time passes, then the main looper runs. */
    private void pause() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than letting a wait end early without notice.
            throw new AssertionError(e);
        }
        idle(60);
    }

    private void type(String command) {
        // setText replaces anything already in the input, such as an entry recalled from history,
        // before the send button is tapped.
        input().setText(command);
        click(R.id.shellSendButton);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // 10 ms of looper time lets work the click posted to the main looper run before views are
        // read.
        idle(10);
    }

    private void clickItem(String item) {
        // History, recommendations and tab candidates appear as clickable spans in the output;
        // only a span whose covered text equals item exactly is clicked, so "echo first" would not
        // match a span over "echo first x".
        Spanned text = (Spanned) outputView().getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(item)) {
                // The span is invoked directly, with the output view as its widget.
                span.onClick(outputView());
                idle(10);
                return;
            }
        }
        throw new AssertionError("no item " + item + " in " + text);
    }

    @Test
    public void connectsToTheDeviceAndRunsARemoteCommand() {
        openConnected(false);
        // On open the screen runs adb connect itself, echoing the address in single quotes; the
        // remote echo then yields remote-42 from $((6*7)).
        waitFor("$ adb connect '127.0.0.1:" + adbd.getPort() + "'\n");
        waitFor("connected to 127.0.0.1:" + adbd.getPort());
        type("adb shell 'echo remote-$((6*7))'");
        waitFor("remote-42");
    }

    @Test
    public void pairSendsItsCommandAndShowsAdbsAnswer() {
        openConnected(true);
        waitFor("$ adb pair '127.0.0.1:" + adbd.getPort() + "'\n");
        waitFor("unknown command pair");
    }

    @Test
    public void aTypedCommandIsEchoedRunAndTheInputCleared() {
        open(new Intent(app, ShellActivity.class));
        type("echo typed-$((1+1))");
        // The input is cleared at once, before any output has arrived.
        assertEquals("", input().getText().toString());
        // The command is echoed verbatim after "$ ", while the result line typed-2 shows the shell
        // did the arithmetic.
        waitFor("$ echo typed-$((1+1))\n");
        waitFor("\ntyped-2\n");
    }

    @Test
    public void pwdAndLsButtons() throws Exception {
        File dir = tmp.newFolder("work");
        new File(dir, "marker.txt").createNewFile();
        openIn(dir);
        click(R.id.PWD);
        waitFor("\n" + dir + "\n");
        // Unlike LS, which echoes "$ ls -l", PWD shows the folder with no "$ pwd" line.
        assertFalse(output().contains("$ pwd"));
        click(R.id.LS);
        waitFor("$ ls -l\n");
        waitFor("marker.txt");
    }

    @Test
    public void historyUpAndDown() {
        open(new Intent(app, ShellActivity.class));
        type("echo one");
        type("echo two");
        // Trace: UP gives the newest, "echo two"; two more UPs stop at the oldest without
        // wrapping; DOWN returns to "echo two"; one more DOWN past the newest leaves the input
        // empty.
        click(R.id.UP);
        assertEquals("echo two", input().getText().toString());
        click(R.id.UP);
        click(R.id.UP);
        assertEquals("echo one", input().getText().toString());
        click(R.id.DOWN);
        assertEquals("echo two", input().getText().toString());
        click(R.id.DOWN);
        assertEquals("", input().getText().toString());
    }

    @Test
    public void aHistoryItemClickedFillsTheInput() {
        open(new Intent(app, ShellActivity.class));
        type("echo first");
        type("echo second");
        click(R.id.HISTORY);
        // History lists oldest first, one entry a line.
        waitFor("echo first\necho second\n");
        clickItem("echo first");
        assertEquals("echo first", input().getText().toString());
    }

    @Test
    public void theRecommendListsAndTheirItems() {
        open(new Intent(app, ShellActivity.class));
        click(R.id.RECOMMEND);
        waitFor("ls -a\n");
        clickItem("ls -a");
        assertEquals("ls -a", input().getText().toString());
        // A long click shows a second recommendation list, distinct from the short click's, whose
        // items fill the input the same way.
        activity.findViewById(R.id.RECOMMEND).performLongClick();
        waitFor("adb devices -l\n");
        clickItem("adb devices -l");
        assertEquals("adb devices -l", input().getText().toString());
    }

    @Test
    public void tabCompletesAFolderAndListsCandidates() throws Exception {
        File dir = tmp.newFolder("work");
        new File(dir, "folder").mkdir();
        new File(dir, "file-a").createNewFile();
        new File(dir, "file-b").createNewFile();
        openIn(dir);
        input().setText("ls fo");
        click(R.id.TAB);
        // Folder completion rewrites the input in place with a trailing slash, so the input rather
        // than the output is polled, at most 100 pauses.
        for (int i = 0; i < 100 && !input().getText().toString().equals("ls folder/"); i++) pause();
        assertEquals("ls folder/", input().getText().toString());
        input().setText("cat fi");
        click(R.id.TAB);
        // Two matches, file-a and file-b, are instead listed as clickable items; picking one
        // replaces the partial word "fi".
        waitFor("file-a\nfile-b\n");
        clickItem("file-b");
        assertEquals("cat file-b", input().getText().toString());
    }

    @Test
    public void logcatShowsOnlyLinesMatchingTheFilter() {
        becomePro();
        openConnected(false);
        waitFor("connected to");
        ((EditText) page(R.id.shellFilterEdit)).setText("w standin");
        idle(300);
        click(R.id.LOGCAT);
        // While logcat runs the input row is hidden and the logcat controls are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.shellInputLayout).getVisibility());
        assertEquals(View.VISIBLE, page(R.id.shellLogcatLayout).getVisibility());
        waitFor(" W StandIn : line 2 W");
        assertFalse(output(), output().contains(" I StandIn") || output().contains(" E StandIn"));
        // The stop button toggles: after the first tap the output must not change over 50 pauses
        // (2.5 s real, 3 s looper); after the second it must grow while keeping the frozen text as
        // its prefix.
        click(R.id.shellStopOutputButton);
        String frozen = output();
        for (int i = 0; i < 50; i++) pause();
        assertEquals(frozen, output());
        click(R.id.shellStopOutputButton);
        for (int i = 0; i < 100 && output().equals(frozen); i++) pause();
        assertTrue(output().startsWith(frozen) && output().length() > frozen.length());
    }

    @Test
    public void clearEmptiesTheOutputForGood() {
        open(new Intent(app, ShellActivity.class));
        type("echo old-$((1))");
        waitFor("old-1");
        click(R.id.CLEAR);
        assertEquals("", output());
        type("echo new-$((2))");
        waitFor("new-2");
        // The check after new output proves the old text is not put back when the view is next
        // written.
        assertFalse(output().contains("old-1"));
    }

    @Test
    public void shareSendsTheOutputWithItsHeader() {
        open(new Intent(app, ShellActivity.class));
        type("echo shared-$((3))");
        waitFor("shared-3");
        click(R.id.SHARE);
        // SHARE starts a chooser; the actual send intent is its EXTRA_INTENT, whose text is the
        // header line naming the package followed by the output exactly as shown.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Shell output from " + app.getPackageName() + "\n" + output(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newTabHasItsOwnShellAndClosingTheLastTabEndsTheScreen() {
        becomePro();
        open(new Intent(app, ShellActivity.class));
        type("echo tab-$((1))");
        waitFor("tab-1");
        click(R.id.NEW_TAB);
        RecyclerView tabs = activity.findViewById(R.id.shellTabRecycler);
        idle(10);
        // NEW_TAB adds a second tab titled "Shell 2" and shows a fresh page without tab 1's
        // output.
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals("Shell 2", ((TextView) tabs.getChildAt(1).findViewById(R.id.titleText)).getText().toString());
        assertFalse(output().contains("tab-1"));
        type("echo tab-$((2))");
        waitFor("tab-2");
        // Tapping a tab row switches pages, each keeping its own output.
        tabs.getChildAt(0).performClick();
        idle(10);
        assertTrue(output().contains("tab-1"));
        tabs.getChildAt(1).performClick();
        idle(10);
        assertTrue(output().contains("tab-2"));
        // titleIcon closes its tab: closing tab 2 leaves tab 1 shown, and closing the last tab
        // finishes the activity.
        tabs.getChildAt(1).findViewById(R.id.titleIcon).performClick();
        idle(10);
        assertEquals(1, tabs.getAdapter().getItemCount());
        assertTrue(output().contains("tab-1"));
        tabs.getChildAt(0).findViewById(R.id.titleIcon).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theFreeAllowanceRunsOutIntoTheProDialogAndIsRefilled() {
        open(new Intent(app, ShellActivity.class));
        // Twenty typed commands (":" does nothing) pass without a dialog; the next one is refused
        // with a toast naming the limit and the pro dialog, and is not echoed.
        for (int i = 0; i < 20; i++) type(":");
        assertTrue(ShadowDialog.getLatestDialog() == null);
        type("echo over");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("20 typed commands"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof StandardSingleButtonDialog);
        // Buttons still run after the limit; PWD's output is expected to be the JVM's working
        // folder, where the local shell starts.
        click(R.id.PWD);
        waitFor(System.getProperty("user.dir"));
        assertFalse(output().contains("$ echo over"));
        // After this event typed commands are accepted again.
        EventBus.getDefault().post(new RemoteConfigEvent(1));
        type("echo refilled");
        waitFor("$ echo refilled");
    }

    @Test
    public void eachTabLogsItsSessionToItsOwnFile() throws Exception {
        becomePro();
        // With key_save_log on, the test expects a tab's session written to a file when the tab
        // closes or the screen is destroyed, each time named in a toast.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("key_save_log", true).commit();
        open(new Intent(app, ShellActivity.class));
        type("echo first-$((1))");
        click(R.id.NEW_TAB);
        type("echo second-$((2))");
        waitFor("second-2");
        RecyclerView tabs = activity.findViewById(R.id.shellTabRecycler);
        tabs.getChildAt(0).performClick();
        // Waiting for first-1 on tab 1 ensures its output exists before its log is written.
        waitFor("first-1");
        tabs.getChildAt(1).findViewById(R.id.titleIcon).performClick();
        idle(10);
        // The second tab's log is read right after its close, before destroy writes the first
        // tab's log and its toast replaces the latest one.
        String second = savedLog();
        controller.pause().stop().destroy();
        String first = savedLog();
        assertTrue(first, first.startsWith("Shell output from " + app.getPackageName() + "\n"));
        assertTrue(first, first.contains("$ echo first-$((1))\nfirst-1\n") && !first.contains("second-2"));
        assertTrue(second, second.startsWith("Shell output from ") && second.contains("$ echo second-$((2))\nsecond-2\n"));
        assertFalse(second, second.contains("first-1"));
    }

    /** The file that the latest "Log saved to" toast names. */
    private String savedLog() throws Exception {
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Log saved to "));
        // Everything after the prefix is taken as the file path; bytes are read with the platform
        // default charset.
        return new String(Files.readAllBytes(new File(toast.substring("Log saved to ".length())).toPath()));
    }

    @Test
    public void aFailingCommandShowsItsErrorAndAnEmptyOneIsRefused() {
        open(new Intent(app, ShellActivity.class));
        type("");
        type("ls /no-such-dir");
        waitFor("No such file or directory");
        // The empty command is refused, leaving no bare "$ " line, while the failing command's
        // error text still reaches the output.
        assertFalse(output().contains("$ \n"));
    }

    @Test
    public void historyKeepsOnlyTheNewestEntries() {
        // With "2", only the two newest entries are kept: after a, b and c, three UPs stop at
        // "echo b" because "echo a" was dropped.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_history_pages", "2").commit();
        open(new Intent(app, ShellActivity.class));
        type("echo a");
        type("echo b");
        type("echo c");
        click(R.id.UP);
        click(R.id.UP);
        click(R.id.UP);
        assertEquals("echo b", input().getText().toString());
    }

    @Test
    public void insertButtonsPutTheirTextAtTheCaretAndTheSecondRowToggles() {
        open(new Intent(app, ShellActivity.class));
        input().setText("ab");
        // Caret after "a"; the two inserts land in turn at the caret, which moves past each,
        // giving "a&&| b" with "b" still last.
        input().setSelection(1);
        click(R.id.ACTION2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shellActionLayout).getVisibility());
        click(R.id.INSERT_4);
        click(R.id.INSERT_6);
        assertEquals("a&&| b", input().getText().toString());
        click(R.id.ACTION2);
        assertEquals(View.GONE, activity.findViewById(R.id.shellActionLayout).getVisibility());
    }

    @Test
    public void settingsHelpToolsAndAboutOpenTheirPages() {
        open(new Intent(app, ShellActivity.class));
        click(R.id.SETTINGS);
        // Each click starts one activity, read in order from the app's queue of started
        // activities; ABOUT's is a URL whose id parameter is the package name.
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(R.id.HELP);
        assertEquals(HelperActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(R.id.TOOLS);
        assertEquals(ToolsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(R.id.ABOUT);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("id=" + app.getPackageName()));
    }
}
