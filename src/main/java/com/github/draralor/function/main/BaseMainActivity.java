/*
 * Runs the app's main screen, which has a list of setting rows, an IP/port form with a pair-mode
 * checkbox, a title-bar menu and help buttons. Taps that lead to the connect, shell or toolbox
 * screens go through a storage-permission chain. checkExternalStoragePermission records the target
 * in mNavigation, then checkManagerStorage asks for all-files access on Android R and later, and
 * only toNavigation finally opens the target. onCreate registers with EventBus, builds the views,
 * then starts a MainPresenterInitializer. The presenter arrives through setPresenter and drives
 * view methods such as setDefaultIpPort and showPadNotice. A PurchaseEvent removes the upgrade row
 * at most once, guarded by mIsRemoved.
 */
package com.github.draralor.function.main;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.github.draralor.function.BaseAdapterSizeActivity;
import com.github.quaretia.MenuLayout;
import com.github.tordeza.dialog.RatingDialog;
import com.github.tordeza.dialog.StandardContinueDialog;
import com.github.tordeza.dialog.StandardDoubleButtonDialog;
import com.github.tordeza.dialog.StandardSingleButtonDialog;
import com.github.tordeza.widget.baseSettings.StandardSettingView;
import com.github.webview.standard.StandardWebViewActivity;
import com.github.brisarex.component.ActivityRouter;
import com.github.draralor.binding.MainActivityBinding;
import com.github.draralor.function.PermissionChecker;
import com.github.draralor.helper.FeedbackDialogs;
import com.github.tordeza.widget.baseSettings.SettingEntity;

import java.util.ArrayList;
import java.util.List;

import app.billing.core.PurchaseEvent;
import app.lib.common.util.IntentUtils;

import res.AppStringIds;
import res.DrawableIds;

import upgrade.UpgradeManager;

import commonres.CommonStringIds;
import commonres.IconIds;

import upgraderes.UpgradeIds;

import web.WebEntity;

import mainevent.MainEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View half of a view/presenter pair. mPresenter stays null until setPresenter runs, so the
 * checkbox listener and connect() depend on initContract having delivered a presenter before the
 * user interacts.
 */
public class BaseMainActivity extends BaseAdapterSizeActivity implements BaseMainView {

    private static final String TAG = "BaseMainActivity";

    /**
     * Ids that the item-click switch in initView matches against entity.id. Only the ids of rows
     * added in initView can arrive from the list; the switch ignores any other id.
     */
    public static final int SETTING_FUNCTION_ADB = 1;
    public static final int SETTING_FUNCTION_SHELL = 2;
    public static final int SETTING_FUNCTION_RESTART = 3;
    public static final int SETTING_FUNCTION_SETTINGS = 4;
    public static final int SETTING_FUNCTION_HELP = 5;
    public static final int SETTING_FUNCTION_TOOLS = 6;
    public static final int SETTING_FUNCTION_HELP_ADB = 7;

    public static final int SETTING_FUNCTION_AWESOME_ADB = 8;
    public static final int SETTING_FUNCTION_SCREEN_MIRROR_CONTROL = 9;
    public static final int SETTING_FUNCTION_UPGRADE = 10;
    public static final int SETTING_FUNCTION_FAQ = 11;
    public static final int SETTING_FUNCTION_OTG = 12;

    /**
     * The second group of ids starts at 0x0101 (257) and runs to 0x0106 (262), so it cannot
     * collide with the first group, which runs from 1 to 12.
     */
    public static final int SETTING_FUNCTION_SHARE = 0X0101;

    public static final int SETTING_FUNCTION_PRIVACY = 0x0102;
    public static final int SETTING_FUNCTION_ABOUT = 0X0103;
    public static final int SETTING_FUNCTION_RATE = 0X0104;
    public static final int SETTING_FUNCTION_RESET_APP = 0X0105;
    public static final int SETTING_FUNCTION_FEEDBACK = 0X0106;

    private int mClickTimes = 15;
    private MainActivityBinding mBinding;
    private BaseMainPresenter mPresenter;
    /**
     * Navigation targets carried through the permission chain to toNavigation. They are a separate
     * range from the SETTING_FUNCTION ids, so value 1 meaning SHELL here and ADB there is not a
     * clash.
     */
    public static final int NAVIGATION_SHELL = 1;
    public static final int NAVIGATION_CONNECT = 2;
    public static final int NAVIGATION_TOOLBOX = 3;
    /**
     * Last requested target. It is kept in a field because the permission launcher's callback
     * receives only the granted flag and cannot learn where the user was heading.
     */
    private int mNavigation = NAVIGATION_CONNECT;

    /**
     * True whenever the list has no upgrade row. This is either because the user was VIP when the
     * list was built or because a purchase event already removed the row.
     */
    private boolean mIsRemoved = false;
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity reaches STARTED, as AndroidX requires. The result is routed to
     * onRequestPermissionResult.
     */
    private final ActivityResultLauncher<String> mRequestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    this::onRequestPermissionResult);


    /**
     * Builds the about label from the title plus the version name in parentheses. For example,
     * version name "2.0" yields the title followed by " (2.0)".
     */
    private String getAboutText() {
        return getString(CommonStringIds.aboutTitle) + " (" + IntentUtils.getVersionName(getApplicationContext()) + ')';
    }

    /**
     * On grant, the chain resumes at the all-files check with the stored target. On denial, it
     * opens this package's app-details settings page so the permission can be granted by hand, and
     * no navigation happens.
     */
    private void onRequestPermissionResult(Boolean isGranted) {
        if (isGranted) {
            checkManagerStorage(mNavigation);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Opens the system-wide all-files-access list. If no activity can handle that intent, it shows
     * the explanation dialog instead of failing.
     */
    private void startManagerAllFilesAccessPermission(int navigation) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (IntentUtils.isIntentResolvable(getApplication(), intent)) {
            startActivityForResult(intent, 1);
        } else {
            explainManagerAllFilesAccessPermissionDialog(navigation);
        }
    }

    /**
     * Tries the per-app all-files page first, addressed by this package's URI. If that page cannot
     * be resolved, it falls back to the general list, which in turn falls back to the explanation
     * dialog, giving three levels in all.
     */
    private void startManagerAppAllFilesAccessPermission(int navigation) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (IntentUtils.isIntentResolvable(getApplication(), intent)) {
            startActivityForResult(intent, 1);
        } else {
            startManagerAllFilesAccessPermission(navigation);
        }
    }

    /**
     * Android versions below R (API 30) have no all-files permission, so navigation proceeds at
     * once. On R and later the user must already have access; otherwise a two-choice dialog
     * appears, and neither choice calls toNavigation, so the user has to tap again after returning
     * from settings.
     */
    private void checkManagerStorage(int navigation) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            toNavigation(navigation);
            return;
        }

        if (StorageAccess.isManageExternalStorage()) {
            toNavigation(navigation);
        } else {
            StandardDoubleButtonDialog dialog = new StandardDoubleButtonDialog(BaseMainActivity.this);
            dialog.setTitle(getString(AppStringIds.manageStorageTitle));
            dialog.setPositiveButtonText(getString(AppStringIds.manageAllFilesButton));
            dialog.setNegativeButtonText(getString(AppStringIds.manageAppFilesButton));
            dialog.setOnClickListener(new StandardDoubleButtonDialog.DoubleButtonListener() {
                @Override
                public void onPositiveClick() {
                    startManagerAllFilesAccessPermission(navigation);
                    dialog.dismiss();
                }

                @Override
                public void onNegativeClick() {
                    startManagerAppAllFilesAccessPermission(navigation);
                    dialog.dismiss();
                }
            });
            // Tapping outside closes the dialog without starting either settings page, so the tap
            // that triggered the chain simply ends.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }

    }

    /**
     * When shouldShowRequestPermissionRationale returned true, Continue sends the user to the
     * app-details settings page. When it returned false, Continue launches the runtime request,
     * whose answer comes back through onRequestPermissionResult.
     */
    private void explainFileExternalPermissionDialog(boolean isShouldShow) {
        StandardContinueDialog dialog = new StandardContinueDialog(BaseMainActivity.this);
        dialog.setTitle(getString(AppStringIds.storagePermissionExplain));
        dialog.setOnClickListener(new StandardContinueDialog.ContinueListener() {
            @Override
            public void onContinue() {
                if (isShouldShow) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivityForResult(intent, 1);
                } else {
                    mRequestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The Continue button opens the all-files settings through IntentUtils. It is reached only
     * when neither all-files intent in the chain can be resolved.
     */
    private void explainManagerAllFilesAccessPermissionDialog(int navigation) {
        StandardContinueDialog dialog = new StandardContinueDialog(BaseMainActivity.this);
        dialog.setTitle(getString(AppStringIds.allFilesAccessExplain));
        dialog.setOnClickListener(new StandardContinueDialog.ContinueListener() {
            @Override
            public void onContinue() {
                IntentUtils.openAllFilesAccessSettings(getApplicationContext());
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The branches are checked in order. If write permission is already granted, the check goes
     * straight to the all-files step. On API 32 (S_V2) and later the runtime request is skipped
     * and the all-files step runs regardless; for example, API 33 without the permission still
     * reaches checkManagerStorage. From M up to API 31 an explanation dialog appears first. Below
     * M, if the first check fails, none of the branches match and nothing happens.
     */
    private void checkExternalStoragePermission(int navigation) {
        mNavigation = navigation;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            checkManagerStorage(navigation);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            checkManagerStorage(navigation);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            explainFileExternalPermissionDialog(shouldShow);
        }
    }

    @Override
    public void initView() {
        // The binding is inflated and set as the content view before anything else, because every
        // later step reads views through mBinding.
        mBinding = MainActivityBinding.inflate(getLayoutInflater());
        View rootView = mBinding.getRoot();
        setContentView(rootView);

        List<SettingEntity> settingEntities = new ArrayList<>();
        // Order matters: tools (0), connect (1), upgrade (2). onMessageEvent(PurchaseEvent) removes
        // by index 2, so inserting an entry before upgrade would make it remove the wrong row.
        settingEntities.add(new SettingEntity(SETTING_FUNCTION_TOOLS, DrawableIds.toolboxIcon, AppStringIds.toolsTitle));

        settingEntities.add(new SettingEntity(SETTING_FUNCTION_SHELL, DrawableIds.connectIcon, AppStringIds.connectTitle));

        // VIP status is read once, here, so a user who becomes VIP later loses the row only
        // through the PurchaseEvent handler.
        if (!PermissionChecker.isVip(getApplication())) {
            settingEntities.add(new SettingEntity(SETTING_FUNCTION_UPGRADE, UpgradeIds.upgradeIcon, AppStringIds.upgradeTitle));
        } else {
            // Records that there is no upgrade entry, so a later PurchaseEvent does not remove
            // whatever now sits at index 2.
            mIsRemoved = true;
        }

        settingEntities.add(new SettingEntity(SETTING_FUNCTION_SETTINGS, DrawableIds.settingsIcon, AppStringIds.settingsTitle));
        settingEntities.add(new SettingEntity(SETTING_FUNCTION_FAQ, DrawableIds.faqIcon, AppStringIds.faqTitle));
        settingEntities.add(new SettingEntity(SETTING_FUNCTION_ABOUT, IconIds.aboutIcon, getAboutText()));

        mBinding.settingView.setSettingsEntities(settingEntities);
        mBinding.settingView.setOnItemClickListener(new StandardSettingView.OnItemClickListener() {
            @Override
            public void onItemClick(SettingEntity entity) {
                // The tools and connect rows go through the permission chain with their navigation
                // target. Every other handled id acts directly, without any permission check.
                switch (entity.id) {
                    case SETTING_FUNCTION_SHARE:
                        IntentUtils.shareText(getApplicationContext(), getString(AppStringIds.shareText) + getPackageName(), "title");
                        break;
                    case SETTING_FUNCTION_HELP:
                        ActivityRouter.navigate(BaseMainActivity.this, "KEY_HELP");
                        break;
                    case SETTING_FUNCTION_TOOLS:
                        checkExternalStoragePermission(NAVIGATION_TOOLBOX);
                        break;
                    case SETTING_FUNCTION_RESTART:
                        IntentUtils.restartApp(getApplicationContext());
                        break;
                    // The SHELL id leads to shell(), which opens the shell screen without the IP,
                    // port or pair extras that connect() adds.
                    case SETTING_FUNCTION_SHELL:
                        checkExternalStoragePermission(NAVIGATION_SHELL);
                        break;
                    case SETTING_FUNCTION_HELP_ADB:
                        IntentUtils.openUrl(getApplicationContext(), "https://docs.example/tutorials.md");
                        break;
                    case SETTING_FUNCTION_SETTINGS:
                        ActivityRouter.navigate(BaseMainActivity.this, "KEY_SETTINGS");
                        break;
                    case SETTING_FUNCTION_FAQ:
                        IntentUtils.openUrl(getApplicationContext(), "https://docs.example/tutorials.md");
                        break;
                    case SETTING_FUNCTION_PRIVACY:
                        startPrivacy();
                        break;

                    case SETTING_FUNCTION_UPGRADE:
                        upgrade();
                        break;
                    case SETTING_FUNCTION_SCREEN_MIRROR_CONTROL:
                        StandardContinueDialog dialog = new StandardContinueDialog(BaseMainActivity.this);
                        dialog.setOnClickListener(new StandardContinueDialog.ContinueListener() {
                            @Override
                            public void onContinue() {
                                dialog.dismiss();
                            }
                        });
                        dialog.setTitle(getString(AppStringIds.screenMirrorNotice));
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        break;
                    case SETTING_FUNCTION_RATE:
                        showStarDialog();
                        break;
                    // The about row, labelled with the version, opens this package's store
                    // listing.
                    case SETTING_FUNCTION_ABOUT:
                        IntentUtils.openStore(getApplicationContext(), getPackageName(), "com.android.vending");
                        break;
                    case SETTING_FUNCTION_RESET_APP:
                        IntentUtils.resetApp(getApplicationContext());
                        break;
                    case SETTING_FUNCTION_FEEDBACK:
                        FeedbackDialogs.showFeedbackDialog(BaseMainActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });
        mBinding.titleBar.setMenuListener(new MenuLayout.MenuListener() {
            @Override
            public void onMenuItemSelected(int id) {
                onTitleBarMenuSelected(id);
            }
        });

        mBinding.titleBar.setTitle(getString(AppStringIds.appTitle));
        mBinding.titleBar.getLabImageView().setVisibility(View.VISIBLE);

        // Keeps the button label in step with the checkbox and forwards the mode to the presenter,
        // so mPresenter must already be set whenever the box changes.
        mBinding.pairCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.connectButton.setText(getString(AppStringIds.pairText));
                } else {
                    mBinding.connectButton.setText(getString(AppStringIds.connectText));
                }
                mPresenter.setPairMode(isChecked);
            }
        });

        // The checkbox listener fires only when the checked state actually changes. If the box is
        // already unchecked, this call neither touches the presenter nor updates the button label.
        mBinding.pairCheckBox.setChecked(false);
        // Connecting passes through the same permission chain, so connect() runs only after the
        // storage checks succeed.
        mBinding.connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkExternalStoragePermission(NAVIGATION_CONNECT);
            }
        });

        mBinding.titleBar.getShareImageView().setVisibility(View.VISIBLE);
        // This overrides the VISIBLE set just after the title was set, so the lab icon ends up
        // hidden.
        mBinding.titleBar.getLabImageView().setVisibility(View.GONE);
        mBinding.feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackDialogs.showFeedbackDialog(BaseMainActivity.this);
            }
        });
        mBinding.privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.openUrl(getApplicationContext(), getString(AppStringIds.privacyUrl));
            }
        });
        mBinding.tutorialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.openUrl(getApplicationContext(), "https://docs.example/tutorials.md");
            }
        });
    }

    /**
     * Uses the shared UpgradeManager instance and hands it this activity to start the upgrade
     * flow.
     */
    private void upgrade() {
        UpgradeManager manager = UpgradeManager.getInstance(this);
        manager.upgrade(this);
    }

    /**
     * Handles the title-bar menu ids defined by MenuLayout. The lab item only shows an
     * informational notice, which Continue dismisses, and unknown ids are ignored.
     */
    private void onTitleBarMenuSelected(int menuId) {
        switch (menuId) {
            case MenuLayout.FUNCTION_VIP:
                upgrade();
                break;
            case MenuLayout.FUNCTION_SHARE:
                IntentUtils.shareText(getApplicationContext(), getString(AppStringIds.shareText) + getPackageName(), "title");
                break;
            case MenuLayout.FUNCTION_LAB:
                StandardContinueDialog dialog = new StandardContinueDialog(BaseMainActivity.this);
                dialog.setOnClickListener(new StandardContinueDialog.ContinueListener() {
                    @Override
                    public void onContinue() {
                        dialog.dismiss();
                    }
                });
                dialog.setTitle(getString(AppStringIds.menuInfoNotice));
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                break;
            case MenuLayout.FUNCTION_STAR:
                showStarDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Touching outside cannot dismiss this dialog, so the user must choose. The positive button
     * reports acceptance to the presenter. The negative button stores the pad-mode preference and
     * then asks for a restart.
     */
    @Override
    public void showPadNotice() {
        StandardDoubleButtonDialog dialog = new StandardDoubleButtonDialog(BaseMainActivity.this);
        dialog.setNegativeButtonText(getString(AppStringIds.padNoticeNegative));
        dialog.setPositiveButtonText(getString(AppStringIds.padNoticePositive));
        dialog.setTitle(getString(AppStringIds.padNotice));
        dialog.setOnClickListener(new StandardDoubleButtonDialog.DoubleButtonListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                mPresenter.acceptPadNotice();
            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. The value is therefore visible to later reads in this process before
                // the restart dialog appears.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                sharedPreferences.edit()
                        .putString(getString(AppStringIds.padModeKey), getString(AppStringIds.padModeValue))
                        .apply();
                restartApp();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Looks up the shell activity class through the router key. Starting an activity from the
     * application context rather than an activity requires FLAG_ACTIVITY_NEW_TASK.
     */
    public void shell() {
        ActivityRouter router = ActivityRouter.getInstance(getApplicationContext());
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), router.getActivityClass("KEY_SHELL"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(intent);
    }

    public void toolBox() {
        ActivityRouter.navigate(this, "KEY_TOOLS");
    }

    /**
     * Opens the in-app web view. It passes the privacy page title and address as a WebEntity extra
     * under the key that StandardWebViewActivity reads.
     */
    private void startPrivacy() {
        WebEntity webEntity = new WebEntity();
        webEntity.title = getString(CommonStringIds.privacyTitle);
        webEntity.url = "https://privacy.example/app-privacy";
        Intent intent = new Intent();
        intent.setClass(this, StandardWebViewActivity.class);
        intent.putExtra("EXTRA_WEB_ENTITY", webEntity);
        startActivity(intent);
    }

    /**
     * End of the permission chain. Any target other than the three navigation constants is
     * ignored.
     */
    private void toNavigation(int navigation) {
        switch (navigation) {
            case NAVIGATION_SHELL:
                shell();
                break;
            case NAVIGATION_CONNECT:
                connect();
                break;
            case NAVIGATION_TOOLBOX:
                toolBox();
                break;
            default:
                break;
        }
    }

    /**
     * The keyboard is tied to the window, so the edit text's window token identifies which window
     * should close it.
     */
    private void hideSoftInputWindow(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void connect() {
        String ip = mBinding.ipEdit.getText().toString();
        String port = mBinding.portEdit.getText().toString();

        boolean check = mPresenter.isConnectionValid(ip, port);
        if (!check) {
            return;
        }

        if (TextUtils.isEmpty(ip)) {
            ip = "127.0.0.1";
        }
        if (TextUtils.isEmpty(port)) {
            port = "5555";
        }

        ActivityRouter router = ActivityRouter.getInstance(getApplicationContext());
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), router.getActivityClass("KEY_SHELL"));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_IP", ip);
        intent.putExtra("EXTRA_PORT", port);
        boolean isPairMode = mBinding.pairCheckBox.isChecked();
        intent.putExtra("EXTRA_IS_PAIR", isPairMode);

        getApplicationContext().startActivity(intent);
    }

    /**
     * The dialog cannot be dismissed by touching outside. Continue closes it and then restarts the
     * app through IntentUtils.
     */
    private void restartApp() {
        StandardContinueDialog dialog = new StandardContinueDialog(BaseMainActivity.this);
        dialog.setOnClickListener(new StandardContinueDialog.ContinueListener() {
            @Override
            public void onContinue() {
                dialog.dismiss();
                IntentUtils.restartApp(getApplicationContext());
            }
        });
        dialog.setTitle(getString(AppStringIds.restartNotice));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Forwards visibility to the title bar's VIP control. The value is expected to be a View
     * visibility constant.
     */
    public void setVipVisibility(int visibility) {
        mBinding.titleBar.setVipVisibility(visibility);
    }

    /**
     * Registering with EventBus first means events already arrive while the views are built.
     * initView runs before initContract, so mBinding exists before any presenter-driven view
     * method touches it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
        init();
        initContract();
    }

    /**
     * Receives MainEvent on the main thread but takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainEvent event) {

    }

    /**
     * Runs on the main thread because it edits the settings list. Only event types 2 and 3 act;
     * other types are ignored. mIsRemoved ensures the row at index 2 is removed at most once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PurchaseEvent event) {
        int type = event.eventType;
        if (type == 2 || type == 3) {
            if (!mIsRemoved) {
                // Index 2 is the upgrade entry added in initView
                int index = 2;
                mBinding.settingView.removeSettingByIndex(index);
                mIsRemoved = true;
            }
        }
    }

    @Override
    public void init() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unregistering pairs with the register call in onCreate. EventBus otherwise keeps a reference
     * to the activity and keeps delivering events to it after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Notifies the upgrade manager on every resume, including returns from the settings and
        // store screens this activity opens.
        UpgradeManager.getInstance(getApplication()).resume();
    }

    public void setPresenter(BaseMainPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Contract overload. It casts the argument, so passing anything other than a BaseMainPresenter
     * throws ClassCastException.
     */
    @Override
    public void setPresenter(Object object) {
        setPresenter((BaseMainPresenter) object);
    }

    /**
     * Builds the presenter side, passing this activity in both constructor positions, then starts
     * it.
     */
    public void initContract() {
        MainPresenterInitializer initializer = new MainPresenterInitializer(this, this);
        initializer.start();
    }

    /**
     * An empty ip or port leaves the matching field unchanged. A non-empty ip moves the cursor to
     * the end of its text. The keyboard is hidden in every case.
     */
    @Override
    public void setDefaultIpPort(String ip, String port) {
        boolean isIpEmpty = TextUtils.isEmpty(ip);
        if (!isIpEmpty) {
            mBinding.ipEdit.setText(ip);
            Editable text = mBinding.ipEdit.getText();
            mBinding.ipEdit.setSelection(text.length());
        }
        boolean isPortEmpty = TextUtils.isEmpty(port);
        if (!isPortEmpty) {
            mBinding.portEdit.setText(port);
        }
        hideSoftInputWindow(mBinding.ipEdit, BaseMainActivity.this);
    }

    /**
     * If this changes the checked state, the checkbox listener runs, which updates the button
     * label and calls setPairMode on the presenter again.
     */
    @Override
    public void setIsPairMode(boolean isPairMode) {
        mBinding.pairCheckBox.setChecked(isPairMode);
    }

    /**
     * Touching outside cannot dismiss this dialog. The positive button only closes it, while the
     * negative button opens the tutorial page before closing.
     */
    @Override
    public void showFirstConnectNotice() {

        StandardDoubleButtonDialog dialog = new StandardDoubleButtonDialog(BaseMainActivity.this);
        dialog.setNegativeButtonText(getString(CommonStringIds.cancelText));
        dialog.setPositiveButtonText(getString(AppStringIds.okText));
        dialog.setTitle(getString(AppStringIds.firstConnectNotice));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickListener(new StandardDoubleButtonDialog.DoubleButtonListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
            }

            @Override
            public void onNegativeClick() {
                IntentUtils.openUrl(getApplicationContext(), "https://docs.example/tutorials.md");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A single-button notice that only touching outside cannot dismiss. Its dismiss listener does
     * nothing.
     */
    @Override
    public void showFirstNotice() {
        StandardSingleButtonDialog dialog = new StandardSingleButtonDialog(BaseMainActivity.this);
        dialog.setButtonText(getString(AppStringIds.okText));
        dialog.setTitle(getString(AppStringIds.firstNotice));
        dialog.setOnClickListener(new StandardSingleButtonDialog.SingleButtonListener() {

            @Override
            public void onButtonClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Only the star rating decides the outcome; the times argument is ignored. A rating of 4 or 5
     * opens the store listing, and anything lower, for example 3, opens the feedback dialog.
     */
    private void showStarDialog() {
        RatingDialog dialog = new RatingDialog(BaseMainActivity.this);
        dialog.setOnClickListener(new RatingDialog.RatingListener() {
            @Override
            public void onRate(int rate, int times) {
                if (rate >= 4) {
                    IntentUtils.openStore(getApplicationContext(), getPackageName(), "com.android.vending");
                } else {
                    FeedbackDialogs.showFeedbackDialog(BaseMainActivity.this);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
