/*
 * Connects the shell view to a ShellTerminal obtained from an AdbManager. The constructor
 * registers with the view, prepares the ADB environment, takes the terminal and copies stored
 * settings into it before wiring its callbacks. View requests are forwarded to the terminal or the
 * connection, while terminal callbacks flow back either as view output or as EventBus posts.
 * Recalled history commands are posted as StringIntPair with code 2, and a folder callback of type
 * 1 posts an empty string with code 1. destroy releases the terminal and may show a toast naming
 * the saved log file.
 */
package com.github.draralor.function.shell.fragment;

import android.content.Context;
import android.text.SpannableString;
import android.widget.Toast;

import com.github.draralor.ResourceIdsTertiary;
import com.github.draralor.model.IntStringPair;
import com.github.draralor.model.StringIntPair;
import com.github.draralor.function.SettingsStore;

import adb.terminal.AdbManager;
import adb.terminal.ShellTerminal;

public class ShellPresenterImpl implements ShellPresenter{

    private ShellView view;
    private ShellTerminal terminal;
    private Context context;
    private AdbManager connection;
    private SettingsStore settings;

    ShellPresenterImpl(Context context, ShellView view) {

        this.context = context;
        this.view = view;
        this.settings = SettingsStore.getInstance(this.context.getApplicationContext());
        // Registration happens before the terminal is created, so any presenter call made inside
        // setPresenter would find terminal still null.
        this.view.setPresenter(this);

        connection = new AdbManager(this.context);
        // The stored 64-bit ADB choice is applied to the connection before the shell is requested
        // from it.
        connection.setupEnvironment(settings.isAdb64Enabled());
        terminal = connection.getShell();
        terminal.setLogPrefix(this.context.getString(ResourceIdsTertiary.resId2131886450) + this.context.getPackageName() + "\n");
        // applySettings also resizes the view's output text, which relies on view already being
        // assigned above.
        applySettings();

        terminal.setSpanListener(new ShellTerminal.SpanListener(){
                @Override
                public void onSpan(SpannableString spanString, int maxLen) {
                    view.appendOutput(spanString, maxLen);
                }
            });
        terminal.setItemListener(new ShellTerminal.ItemClickListener(){
                @Override
                public void onItemClick(int index, String item) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new IntStringPair(index, item));
                }
            });
        terminal.setFolderListener(new ShellTerminal.FolderListener(){
                @Override
                public void onFolder(int type) {
                    // Only folder type 1 produces a post; every other type is dropped.
                    if (type == 1) {
                        org.greenrobot.eventbus.EventBus.getDefault().post( new StringIntPair("", 1));
                    }
                }
            });
    }


    /**
     * Pushes each stored terminal setting plus the output text size in one pass; refreshSettings
     * reuses it, so a settings change takes effect without rebuilding the terminal.
     */
    private void applySettings() {
        terminal.setColorEnabled(settings.isColorEnabled());
        terminal.setMaxLineWidth(settings.getMaxLineWidth());
        terminal.setHistoryPages(settings.getHistoryPages());
        terminal.setClickable(settings.isClickableEnabled());
        terminal.setListLimit(settings.getListLimit());
        terminal.setLogging(settings.isSaveLogEnabled());
        view.updateOutputTextSize(settings.getTextSize());
    }


    @Override
    public void startLogcat() {
        // Filter mode is switched on before the logcat listing starts.
        terminal.setFilterMode(true);
        terminal.listLogcat();
    }

    @Override
    public void refreshSettings() {
        applySettings();
    }

    @Override
    public void recallPreviousCommand() {
        String cmd = terminal.getPreviousCommand();
        // The recalled command goes out over EventBus with code 2, the same code recallNextCommand
        // uses, rather than to the view directly.
        org.greenrobot.eventbus.EventBus.getDefault().post(new StringIntPair(cmd, 2));
    }

    @Override
    public void connect(String defaultIp, String defaultPort, boolean isPairMode) {
        // Pair mode pairs with the given address and port; otherwise a normal connection is made
        // to them.
        if (isPairMode) {
            connection.pair(defaultIp, defaultPort);
        }else {
            connection.connectWithPort(defaultIp, defaultPort);
        }
    }

    @Override
    public void setLogcatFilter(String string) {
        terminal.setFilterText(string);
    }

    @Override
    public void showHistory(boolean all) {
        terminal.printHistory(all);
    }

    @Override
    public void recallNextCommand() {
        String cmd = terminal.getNextCommand();
        org.greenrobot.eventbus.EventBus.getDefault().post(new StringIntPair(cmd, 2));
    }

    @Override
    public void sendInput(String command, int flag) {
        // flag is passed through unchanged as the terminal's run type.
        terminal.runWithType(command, flag);
    }

    @Override
    public void showRecommended(boolean adb) {
        terminal.printRecommended(adb);
    }

    @Override
    public void autoComplete(String inputText, boolean all) {
        terminal.listDirectory(inputText, all);
    }

    public void start() {
    }

    public void reset() {
        
    }

    @Override
    public void destroy() {
        
        // The terminal is released first, yet isLogStarted and getLogFilePath are still read from
        // it afterwards.
        terminal.release();
        
        // The toast needs logging and its notice both enabled and a log actually started; it uses
        // the application context.
        if (settings.isSaveLogEnabled() && settings.isSaveLogNoticeEnabled() && terminal.isLogStarted()) {
            Toast.makeText(context.getApplicationContext(), 
                           context.getString(ResourceIdsTertiary.resId2131886117) + terminal.getLogFilePath(), 
                           Toast.LENGTH_LONG).show();
        }
    }
}
