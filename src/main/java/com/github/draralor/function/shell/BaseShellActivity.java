/*
 * Runs a terminal-style screen in which each tab is a ShellFragment page held by
 * ShellPagerManager, while this activity owns the shared input box, the tab strip and the button
 * rows. The IP, port and pair flag from the launching Intent are read first and handed only to the
 * first page. Button clicks pass a PermissionChecker gate and are then routed to whichever page is
 * current, so every helper looks up that page before acting. Typed commands sent by users without
 * pro are counted against an allowance loaded from remote config, and EventBus messages from
 * elsewhere fill or extend the input box.
 */
package com.github.draralor.function.shell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.github.draralor.function.ExtraActivity;
import com.github.draralor.function.shell.fragment.ShellFragment;

import java.util.ArrayList;
import java.util.List;

import res.AppStringIds;
import res.ControlIds;
import res.DrawableIds;

import com.github.draralor.binding.ShellBinding;

import app.ads.manager.AdManager;
import com.github.draralor.function.SettingsStore;
import com.github.draralor.function.PermissionChecker;

import com.github.draralor.function.shell.fragment.ShellTabAdapter;

import app.lib.common.util.IntentUtils;

import theme.ColorIds;

import com.github.brisarex.component.ActivityRouter;

import app.remoteconfig.RemoteConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.github.draralor.model.IntStringPair;
import com.github.draralor.model.StringIntPair;

import app.remoteconfig.event.RemoteConfigEvent;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity holds no shell output itself. Output, history, completion and logcat live in the
 * current ShellFragment, and this class only forwards text and commands to it.
 */
public class BaseShellActivity extends ExtraActivity implements View.OnClickListener {

    // region Constants
    public static final String EXTRA_IP          = "EXTRA_IP";
    /**
     * Extras read once in initIntent. A missing IP or port is stored as null.
     */
    public static final String EXTRA_PORT        = "EXTRA_PORT";
    public static final String EXTRA_IS_PAIR     = "EXTRA_IS_PAIR";
    /**
     * Allowance used only until init calls updateMaxInputLimit, which overwrites both limit fields
     * with the remote value.
     */
    private static final int   MAX_INPUT_LIMIT   = 10;
    // endregion

    // region Fields
    private ShellBinding              mBinding;
    /**
     * Owns the pages. Its current fragment is the target of every command, insert and query helper
     * below.
     */
    private ShellPagerManager         mPagerManager;
    private ShellTabAdapter           mTabAdapter;
    private SettingsStore             mSettings;

    /**
     * Tab titles given to the adapter through setEntities. The NEW_TAB branch appends a title here
     * and a page to the pager in the same step.
     */
    private List<TabEntity> mTabEntities;
    /**
     * Number shown in the next tab title. It starts at 1, only ever goes up, and is not reused
     * when a tab is closed.
     */
    private int             mWindowIndex          = 1;
    /**
     * Typed commands left for a user without pro. sendCommand lowers it by one per accepted send
     * and never lets it go below 0.
     */
    private int             mMaxInputLimit        = MAX_INPUT_LIMIT;
    /**
     * Full allowance. It is used only to fill in the limit message, so the user sees the total
     * rather than the count left.
     */
    private int             mMaxInputLimitConstant = MAX_INPUT_LIMIT;
    private String          mDefaultIp;
    private String          mDefaultPort;
    private boolean         mIsPairMode;
    // endregion

    // ==================== Lifecycle ====================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. initIntent must run before initView, because the first page is built
        // with the IP, port and pair flag. init must run in onCreate so mSettings is set
        // before onResume reads it.
        checkInterAD();
        initIntent();
        initView();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register(this) call in init. The two must stay matched across create and
        // destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard tied to the input field while the screen is going away, then forwards
        // the pause to the ad manager.
        hideSoftInputWindow(mBinding.inputEdit, this);
        AdManager.getInstance(getApplicationContext()).onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The setting is read again on every resume, so a value changed while another screen was
        // in front takes effect on return.
        if (mSettings.isSendButtonVisible()) {
            mBinding.sendButton.setVisibility(View.VISIBLE);
        } else {
            mBinding.sendButton.setVisibility(View.GONE);
        }
        AdManager.getInstance(getApplicationContext()).onResume();
    }

    // ==================== Init ====================

    @Override
    public void init() {
        super.init();
        // Registered only after initView has set mBinding, because every EventBus handler below
        // writes to the input field.
        EventBus.getDefault().register(this);
        mSettings = SettingsStore.getInstance(getApplicationContext());
        // Loads the allowance at startup. RemoteConfigEvent types 1 and 3 call this again later.
        updateMaxInputLimit();
    }

    @Override
    public void initImmersion() {
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect. Both bars get the shell background colour.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(ColorIds.SHELL_BACKGROUND));
        getWindow().setNavigationBarColor(getResources().getColor(ColorIds.SHELL_BACKGROUND));
    }

    public void initIntent() {
        Intent intent = getIntent();
        mDefaultIp = intent.getStringExtra(EXTRA_IP);
        mDefaultPort = intent.getStringExtra(EXTRA_PORT);
        // Defaults to false when the extra is absent.
        mIsPairMode = intent.getBooleanExtra(EXTRA_IS_PAIR, false);
    }

    @Override
    public void initView() {
        super.initView();
        mBinding = ShellBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Pages are placed into the fragment container found by its view id.
        mPagerManager = new ShellPagerManager(getSupportFragmentManager(), mBinding.fragmentContainer.getId());
        mPagerManager.setOnPagerChangeListener(new ShellPagerManager.OnPagerChangeListener() {
            @Override
            public void onPagerChanged() {
                // A switch to a logcat page must hide the input bar, and a switch back must show
                // it again.
                checkInputVisibility();
            }
        });

        mTabAdapter = new ShellTabAdapter(this, mBinding.tabRecycler);
        mTabAdapter.setOnItemActionListener(new ShellTabAdapter.OnItemActionListener() {
            @Override
            public void onItemSelected(int position) {
                // Selecting a tab moves the pager to that page and keeps the tab visible in the
                // strip.
                mPagerManager.selectPage(position);
                mBinding.tabRecycler.scrollToPosition(position);
            }

            @Override
            public void onItemRemoved(int position) {
                // Closing the only remaining tab finishes the activity instead of removing it, so
                // the pager always has at least one page.
                if (mPagerManager.getPageCount() <= 1) {
                    finish();
                    return;
                }
                // removePage returns the position that is now current, and passing it back keeps
                // the adapter's highlight on that page.
                int newPosition = mPagerManager.removePage(position);
                mTabAdapter.setSelectedPosition(newPosition);
            }
        });
        mTabEntities = new ArrayList<>();
        // The first title is added before the first page, so title 0 and page 0 correspond.
        mTabEntities.add(createNewTabEntity());
        mTabAdapter.setEntities(mTabEntities);
        mBinding.tabRecycler.setAdapter(mTabAdapter);

        mBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send button and the keyboard action take the same path: gate, send as mode 1
                // (the mode that counts against the allowance), then empty the box whatever
                // sendCommand returned.
                if (!PermissionChecker.checkPermission(getApplicationContext(), 2)) {
                    PermissionChecker.requestPermission(BaseShellActivity.this);
                } else {
                    sendCommand(mBinding.inputEdit.getText().toString(), 1);
                    mBinding.inputEdit.setText("");
                }
            }
        });

        mBinding.inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!PermissionChecker.checkPermission(getApplicationContext(), 2)) {
                    PermissionChecker.requestPermission(BaseShellActivity.this);
                } else {
                    // 执行
                    sendCommand(mBinding.inputEdit.getText().toString(), 1);
                    mBinding.inputEdit.setText("");
                }
                // Returns true for every editor action, including a failed permission check, so
                // the action counts as handled.
                return true;
            }
        });

        // Only this first page gets the launch IP, port and pair flag. Tabs made later with
        // NEW_TAB get a plain ShellFragment.
        ShellFragment firstFragment = new ShellFragment();
        firstFragment.setDefaultIpPort(mDefaultIp, mDefaultPort);
        firstFragment.setIsPairMode(mIsPairMode);
        mPagerManager.addPage(firstFragment);

        // Every button registered with this goes to onClick, which branches on the view id.
        mBinding.upButton.setOnClickListener(this);
        mBinding.downButton.setOnClickListener(this);
        mBinding.pwdButton.setOnClickListener(this);
        mBinding.tabButton.setOnClickListener(this);
        mBinding.lsButton.setOnClickListener(this);
        mBinding.clearButton.setOnClickListener(this);
        mBinding.newTabButton.setOnClickListener(this);
        mBinding.shareButton.setOnClickListener(this);
        mBinding.settingsButton.setOnClickListener(this);
        mBinding.helpButton.setOnClickListener(this);
        mBinding.historyButton.setOnClickListener(this);
        mBinding.recommendButton.setOnClickListener(this);

        mBinding.actionToggle.setOnClickListener(this);

        mBinding.logcatButton.setOnClickListener(this);
        mBinding.toolsButton.setOnClickListener(this);
        mBinding.aboutButton.setOnClickListener(this);
        mBinding.spareButton.setOnClickListener(this);
        mBinding.insertSlashButton.setOnClickListener(this);
        mBinding.insertDashButton.setOnClickListener(this);
        mBinding.insertPipeButton.setOnClickListener(this);
        mBinding.helpButton.setOnClickListener(this);
        mBinding.insertAndButton.setOnClickListener(this);
        mBinding.insertRedirectButton.setOnClickListener(this);
        mBinding.insertPipeSpaceButton.setOnClickListener(this);
        mBinding.insertStarButton.setOnClickListener(this);

        // Long clicks on tab, recommend and history call the same helpers with true, behind the
        // same check as their short clicks.
        mBinding.tabButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!PermissionChecker.checkPermission(getApplicationContext(), 3)) {
                    PermissionChecker.requestPermission(BaseShellActivity.this);
                    return true;
                }
                tab(true);
                return true;
            }
        });
        mBinding.recommendButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!PermissionChecker.checkPermission(getApplicationContext(), 3)) {
                    PermissionChecker.requestPermission(BaseShellActivity.this);
                    return true;
                }
                recommend(true);
                return true;
            }
        });
        mBinding.historyButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!PermissionChecker.checkPermission(getApplicationContext(), 3)) {
                    PermissionChecker.requestPermission(BaseShellActivity.this);
                    return true;
                }
                commandHistories(true);
                return true;
            }
        });
    }

    // ==================== Click ====================

    @Override
    public void onClick(View v) {
        // In most branches a failed check only requests the permission, so the user must click
        // again once it is granted. NEW_TAB and LOGCAT check pro status instead, and SETTINGS,
        // HELP, SHARE, ACTION2, TOOLS and ABOUT run without a check.
        int id = v.getId();
        if (id == ControlIds.UP) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                commandUp();
            }

        } else if (id == ControlIds.DOWN) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                commandDown();
            }

        } else if (id == ControlIds.PWD) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 1)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                // Sent with mode 2, so sendCommand does not count it against the typed-command
                // allowance.
                sendCommand("pwd", 2);
            }

        } else if (id == ControlIds.HISTORY) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 3)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                commandHistories(false);
            }

        } else if (id == ControlIds.NEW_TAB) {
            if (!PermissionChecker.isPro(getApplicationContext())) {
                PermissionChecker.showProDialog(BaseShellActivity.this);
            } else {
                // The new title is selected before the page exists. addPage then returns the
                // page's position, and the strip scrolls to it.
                mTabEntities.add(createNewTabEntity());
                mTabAdapter.setSelectedPosition(mTabEntities.size() - 1);
                mTabAdapter.notifyDataSetChanged();
                int newPosition = mPagerManager.addPage(new ShellFragment());
                mBinding.tabRecycler.scrollToPosition(newPosition);
            }

        } else if (id == ControlIds.CLEAR) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                commandClear();
            }

        } else if (id == ControlIds.SETTINGS) {
            ActivityRouter.openPage(BaseShellActivity.this, "KEY_SETTINGS");

        } else if (id == ControlIds.HELP) {
            ActivityRouter.openPage(BaseShellActivity.this, "KEY_HELP");

        } else if (id == ControlIds.SHARE) {
            // Shares the current page's output with a header line. The shared text is empty if no
            // page is current.
            IntentUtils.shareText(BaseShellActivity.this, getOutput(), "Super Adb");

        } else if (id == ControlIds.TAB) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 3)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                tab(false);
            }

        } else if (id == ControlIds.RECOMMEND) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 3)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                recommend(false);
            }

        } else if (id == ControlIds.ACTION2) {
            // Shows or hides the extra action row.
            checkAction2Visibility();

        } else if (id == ControlIds.INSERT_1) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                // Each insert button goes through appendToEditText, which writes into the page
                // when it is in logcat mode and into the input box otherwise.
                appendToEditText(getString(AppStringIds.TEXT_1));

            }
        } else if (id == ControlIds.INSERT_2) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                appendToEditText(getString(AppStringIds.TEXT_2));
            }

        } else if (id == ControlIds.INSERT_3) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                appendToEditText(getString(AppStringIds.TEXT_3));
            }

        } else if (id == ControlIds.INSERT_4) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                appendToEditText(getString(AppStringIds.TEXT_4));
            }

        } else if (id == ControlIds.INSERT_5) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                appendToEditText(getString(AppStringIds.TEXT_5));
            }

        } else if (id == ControlIds.INSERT_6) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                appendToEditText(getString(AppStringIds.TEXT_3) + " ");
            }

        } else if (id == ControlIds.LS) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                // Unlike pwd, this is sent with mode 1, so it uses up one typed command for a user
                // without pro.
                sendCommand("ls -l", 1);
            }

        } else if (id == ControlIds.INSERT_7) {
            if (!PermissionChecker.checkPermission(BaseShellActivity.this, 0)) {
                PermissionChecker.requestPermission(BaseShellActivity.this);
            } else {
                appendToEditText(getString(AppStringIds.TEXT_6));
            }

        } else if (id == ControlIds.LOGCAT) {
            if (!PermissionChecker.isPro(getApplicationContext())) {
                PermissionChecker.showProDialog(BaseShellActivity.this);
            } else {
                // logcat also refreshes the input bar right away, because the page's mode changes
                // without a page switch.
                logcat();
            }

        } else if (id == ControlIds.TOOLS) {
            ActivityRouter.openPage(BaseShellActivity.this, "KEY_TOOLS");

        } else if (id == ControlIds.ABOUT) {
            // Opens this app's own store listing, using the package name and the store package
            // given.
            IntentUtils.openStore(BaseShellActivity.this, getPackageName(), "com.android.vending");
        }
    }

    // ==================== EventBus ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RemoteConfigEvent event) {
        // Reloading resets the remaining count to the full value. Example: with an allowance of 10
        // and 7 used, the remaining count is 3, and a type 1 event makes it 10 again.
        if (event.type == 1 || event.type == 3) {
            updateMaxInputLimit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntStringPair event) {
        // Numbers 8 and 6 append the trimmed text and 1, 4 and 7 replace the box. Any other number
        // changes no text, but still focuses the box and moves the cursor to its end.
        if (event.number == 8 || event.number == 6) {
            mBinding.inputEdit.append(event.text.trim());
        } else if ((event.number == 1 ||
                event.number == 4 ||
                event.number == 7)) {
            mBinding.inputEdit.setText(event.text);
        }
        mBinding.inputEdit.requestFocus();
        mBinding.inputEdit.setSelection(mBinding.inputEdit.getText().length());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StringIntPair event) {
        // Number 2 replaces the text and puts the cursor after it, number 1 appends a slash and
        // moves to the end, and other numbers do nothing.
        if (event.number == 2) {
            mBinding.inputEdit.setText(event.text);
            mBinding.inputEdit.setSelection(event.text.length());
        } else if (event.number == 1) {
            mBinding.inputEdit.append("/");
            mBinding.inputEdit.setSelection(mBinding.inputEdit.getText().length());
        }
    }

    // ==================== Helpers ====================

    private void appendToEditText(String text) {
        // Guards against calls that come before initView has created the pager.
        if (mPagerManager == null) return;
        // In logcat mode the input bar is hidden, so inserted text goes to the page. Otherwise it
        // is inserted at the input box's selection start.
        if (isLogcatMode()) {
            ShellFragment fragment = mPagerManager.getCurrentFragment();
            if (fragment != null) {
                fragment.insertText(text);
            }
        } else {
            mBinding.inputEdit.getText()
                    .insert(mBinding.inputEdit.getSelectionStart(), text);
        }
    }

    private void checkAction2Visibility() {
        // Switches the row's visibility and sets the toggle icon to show the action that comes
        // next.
        if (mBinding.actionLayout.getVisibility() == View.VISIBLE) {
            mBinding.actionLayout.setVisibility(View.GONE);
            mBinding.actionToggle.setImageResource(DrawableIds.ICON_ACTION_SHOW);
        } else {
            mBinding.actionLayout.setVisibility(View.VISIBLE);
            mBinding.actionToggle.setImageResource(DrawableIds.ICON_ACTION_HIDE);
        }
    }

    private void checkInputVisibility() {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) return;
        // Logcat pages have no command input, so the whole input bar is hidden while one is
        // current.
        if (fragment.isLogcatMode()) {
            mBinding.inputLayout.setVisibility(View.GONE);
        } else {
            mBinding.inputLayout.setVisibility(View.VISIBLE);
        }
    }

    private void checkInterAD() {
        // Runs before any view exists and only asks for the permission when the check fails.
        // Nothing else depends on the result.
        if (!PermissionChecker.checkPermission(BaseShellActivity.this, 4)) {
            PermissionChecker.requestPermission(BaseShellActivity.this);
        }
    }

    private void commandClear() {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) return;
        fragment.clear();
    }

    private void commandDown() {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) return;
        fragment.commandDown();
    }

    private void commandHistories(boolean longClick) {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) return;
        fragment.histories(longClick);
    }

    private void commandUp() {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) return;
        fragment.commandUp();
    }

    private TabEntity createNewTabEntity() {
        // Example: with mWindowIndex at 3 the title is the tab title string, a space and 3, and
        // the counter moves to 4.
        TabEntity tabEntity = new TabEntity(getString(AppStringIds.TAB_TITLE) + " " + mWindowIndex);
        mWindowIndex++;
        return tabEntity;
    }

    private String getOutput() {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) return "";
        // The shared text starts with the header string and the package name, then a newline and
        // the page's output.
        return getString(AppStringIds.OUTPUT_HEADER) + this.getPackageName() + "\n"
                + fragment.getOutput();
    }

    private void hideSoftInputWindow(EditText editText, Context activityContext) {
        InputMethodManager manager = (InputMethodManager) activityContext
                .getSystemService(INPUT_METHOD_SERVICE);
        // Flag value 0 asks for no special behaviour when hiding.
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private boolean isLogcatMode() {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) return false;
        // With no current page, the screen counts as not being in logcat mode, so inserts go to
        // the input box.
        return fragment.isLogcatMode();
    }

    private void logcat() {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) return;
        fragment.logcat();
        // Input visibility is re-checked right after the page's mode changes, so the input bar
        // matches it at once.
        checkInputVisibility();
    }

    private void recommend(boolean longClick) {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) return;
        fragment.recommend(longClick);
    }

    /**
     * Returns false when there is no page, when the text is empty, or when the allowance is used
     * up, and true once the command is handed to the page. No caller in this class reads the
     * result.
     */
    private boolean sendCommand(String command, int codeMode) {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) {
            return false;
        }
        // TextUtils.isEmpty treats both null and "" as empty. Text made only of spaces is still
        // sent.
        if (TextUtils.isEmpty(command)) {
            return false;
        }
        // Non-pro users may only send a limited number of typed commands
        if (!PermissionChecker.isPro(getApplicationContext()) && (codeMode == 1)) {
            // Example with an allowance of 10: ten typed sends take the count from 10 to 0, and
            // the eleventh finds 0, shows the message and the pro dialog, and sends nothing. A
            // remote value of 0 or less blocks every typed send and is stored back as 0.
            if (mMaxInputLimit <= 0) {
                mMaxInputLimit = 0;
                // The message is filled with the full allowance, not the count left.
                String toast = String.format(getString(AppStringIds.INPUT_LIMIT_MESSAGE), mMaxInputLimitConstant + "");
                Toast.makeText(getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                PermissionChecker.showProDialog(BaseShellActivity.this);
                return false;
            } else {
                mMaxInputLimit--;
            }
        }
        // codeMode is passed through unchanged, so the page can tell typed commands from built-in
        // ones such as pwd.
        fragment.inputCommand(command, codeMode);
        return true;
    }

    private void tab(boolean longClick) {
        ShellFragment fragment = mPagerManager.getCurrentFragment();
        if (fragment == null) return;
        // Tab completion works on the input box's current text, read here and passed in.
        fragment.tab(mBinding.inputEdit.getText().toString(), longClick);
    }

    private void updateMaxInputLimit() {
        RemoteConfigManager configStore = RemoteConfigManager.getInstance(getApplicationContext());
        // Both fields come from the same key, read as a long and cast to int. Calling this resets
        // the remaining count as well as the total.
        mMaxInputLimit = (int) configStore.getLong("max_shell_limit");
        mMaxInputLimitConstant = (int) configStore.getLong("max_shell_limit");
    }
}
