/*
 * Runs a shell page where a presenter feeds output through appendOutput. The fragment keeps that
 * output in a trimmed text buffer and draws it on the main thread through a Handler, at most about
 * once per 50 ms. User actions such as command recall, completion, history, recommendations and
 * input are forwarded to the presenter, which is stored only through setPresenter. The lifecycle
 * sets the order: onCreateView makes the binding, and onActivityCreated builds the buffer, wires
 * the views, starts the presenter and connects to a preset address. onResume then redraws the
 * whole buffer, and typing in the input box is debounced into a logcat filter.
 */
package com.github.draralor.function.shell.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.brisarex.base.BaseFragment;

import res.DrawableIds;

import com.github.draralor.binding.FragmentShellBinding;

public class ShellFragment extends BaseFragment implements ShellView {

    private static final int MSG_APPEND_OUTPUT_SPANNABLE_STRING_BUFFER = 0x1;
    private static final int MSG_UPDATE_OUTPUT_SPANNABLE_STRING_BUFFER = 0x2;
    private static final int MSG_UPDATE_OUTPUT_SCROLL_TO_BOTTOM = 0x3;
    private static final int MSG_DELAY_CHANGE_LOGCAT_FILTER = 0x4;
    private ShellPresenter mPresenter;
    private FragmentShellBinding mBinding;
    private String mDefaultIp, mDefaultPort;
    private boolean mIsPairMode, mIsLogcatMode, mIsStopOutput = false;
    private SpannableStringBuilder mCacheSpannableStringBuilder;
    /**
     * Every message is handled on the main thread, so redraws posted from appendOutput run on the
     * UI thread whichever thread calls appendOutput.
     */
    private final Handler mH = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_APPEND_OUTPUT_SPANNABLE_STRING_BUFFER:
                    // Pausing drops only the redraw while appendOutput keeps filling the buffer,
                    // so the next redraw after resuming output shows everything received
                    // meanwhile.
                    if (mIsStopOutput) return;
                    SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) msg.obj;
                    mBinding.outputText.setText(spannableStringBuilder);
                    break;
                case MSG_UPDATE_OUTPUT_SCROLL_TO_BOTTOM:
                    // Checked again when the message runs, so a user who scrolled up during the
                    // 100 ms delay is left where they are.
                    if (mBinding.outputScrollView.isScrolledToBottom()) {
                        mBinding.outputScrollView.smoothScrollBy(0, 9999999);
                    }
                    break;
                case MSG_DELAY_CHANGE_LOGCAT_FILTER:
                    // Reached only after 250 ms with no edits; typing "abc" quickly ends in one
                    // setLogcatFilter("abc") call instead of three.
                    String content = mBinding.inputEdit.getText().toString();
                    mPresenter.setLogcatFilter(content);
                    break;
            }
        }
    };

    private void checkConnectDefaultIp() {
        // setDefaultIpPort and setIsPairMode must be called before onActivityCreated to take
        // effect, since this check runs only from there.
        if (!TextUtils.isEmpty(mDefaultIp) && !TextUtils.isEmpty(mDefaultPort)) {
            mPresenter.connect(mDefaultIp, mDefaultPort, mIsPairMode);
        }
    }

    @Override
    public void appendOutput(SpannableString spannable, int ringBufferSize) {
        // Once the limit is reached, only the newer half is kept. With ringBufferSize 1000 and
        // 1000 characters held, characters 500 to 999 remain before the new text is appended, so
        // the buffer can briefly exceed the limit by one chunk.
        if (mCacheSpannableStringBuilder.length() >= ringBufferSize) {
            mCacheSpannableStringBuilder = new SpannableStringBuilder(mCacheSpannableStringBuilder.subSequence(mCacheSpannableStringBuilder.length() / 2, mCacheSpannableStringBuilder.length()));
        }
        mCacheSpannableStringBuilder.append(spannable);
        // Nothing is posted while the page is not resumed, and the text gathered in the buffer is
        // drawn later by onResume.
        if (isResumed()) {
            // A copy is posted so the handler draws a fixed snapshot even if more text is appended
            // before it runs.
            SpannableStringBuilder ssb = new SpannableStringBuilder(mCacheSpannableStringBuilder.subSequence(0, mCacheSpannableStringBuilder.length()));
            // The first append after 50 ms of quiet draws at once and stamps mFlushTime. Appends
            // inside that window replace any pending draw with one 50 ms later, so the last draw
            // of a burst shows its full text.
            if (System.currentTimeMillis() - mFlushTime >= 50) {
                mFlushTime = System.currentTimeMillis();
                mH.removeMessages(MSG_APPEND_OUTPUT_SPANNABLE_STRING_BUFFER);
                mH.sendMessage(mH.obtainMessage(MSG_APPEND_OUTPUT_SPANNABLE_STRING_BUFFER, ssb));
            } else {
                mH.removeMessages(MSG_APPEND_OUTPUT_SPANNABLE_STRING_BUFFER);
                mH.sendMessageDelayed(mH.obtainMessage(MSG_APPEND_OUTPUT_SPANNABLE_STRING_BUFFER, ssb), 50);//延迟50毫秒加载

            }

        }
    }

    public void clear() {
        // The view and the cache are both cleared, so cleared text does not come back with the
        // next appended output.
        mCacheSpannableStringBuilder.clear();
        mBinding.outputText.setText("");
    }

    public void commandDown() {
        mPresenter.recallNextCommand();
    }


    public void commandUp() {
        mPresenter.recallPreviousCommand();
    }

    /**
     * Returns what is drawn, which can trail the buffer by up to 50 ms, or by more while output is
     * paused or the page is not resumed.
     */
    public String getOutput() {
        return mBinding.outputText.getText().toString();
    }

    public void histories(boolean all) {
        mPresenter.showHistory(all);
    }

    /**
     * Must run before the presenter starts, because appendOutput dereferences this buffer.
     */
    public void init() {
        this.mCacheSpannableStringBuilder = new SpannableStringBuilder();
    }

    public void initContract() {
        // The created object is not kept here; mPresenter is set only by setPresenter.
        new ShellPresenterImpl(getContext(), this).start();
    }

    public void initView() {
        mBinding.outputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Scrolls only when the view was already at the bottom, which keeps the place of a
                // user reading earlier output.
                if (mBinding.outputScrollView.isScrolledToBottom()) {
                    mH.sendEmptyMessageDelayed(MSG_UPDATE_OUTPUT_SCROLL_TO_BOTTOM, 100);
                }
            }
        });
        mBinding.outputText.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mH.removeMessages(MSG_DELAY_CHANGE_LOGCAT_FILTER);
                mH.sendEmptyMessageDelayed(MSG_DELAY_CHANGE_LOGCAT_FILTER, 250);
            }
        });

        mBinding.stopOutputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsStopOutput = !mIsStopOutput;
                if (mIsStopOutput) {
                    mBinding.stopOutputButton.setImageResource(DrawableIds.outputStoppedIcon);
                } else {
                    mBinding.stopOutputButton.setImageResource(DrawableIds.outputRunningIcon);
                }
            }
        });
        // Starts in the follow-the-end state so that the first output scrolls into view.
        mBinding.outputScrollView.setIsScrolledToBottom(true);
        mH.sendEmptyMessageDelayed(MSG_UPDATE_OUTPUT_SCROLL_TO_BOTTOM, 100);
    }

    public void inputCommand(String content, int position) {
        if (mPresenter != null) {
            mPresenter.sendInput(content, position);
        }
    }

    public void insertText(String content) {
        mBinding.inputEdit.getText().insert(mBinding.inputEdit.getSelectionStart(), content);
    }

    public boolean isLogcatMode() {
        return mIsLogcatMode;
    }

    public void logcat() {
        if (mPresenter != null) {
            mPresenter.startLogcat();
        }
        mBinding.logcatLayout.setVisibility(View.VISIBLE);
        mIsLogcatMode = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        initView();
        initContract();
        //连接默认的ip和端口
        checkConnectDefaultIp();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentShellBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * Time of the last immediate redraw; starting at 0 makes the first append draw without delay.
     */
    private long mFlushTime = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A page dropped before onActivityCreated (a restored page, see ShellPagerManager) never
        // built its presenter.
        if (mPresenter != null) {
            mPresenter.destroy();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.refreshSettings();
        // Output that came while the page was not resumed (the connect line, for one) shows now.
        mH.sendMessage(mH.obtainMessage(MSG_APPEND_OUTPUT_SPANNABLE_STRING_BUFFER, new SpannableStringBuilder(mCacheSpannableStringBuilder)));
    }

    public void recommend(boolean adb) {
        mPresenter.showRecommended(adb);
    }

    public void setDefaultIpPort(String ip, String port) {
        mDefaultIp = ip;
        mDefaultPort = port;
    }

    public void setIsPairMode(boolean isPairMode) {
        mIsPairMode = isPairMode;
    }

    @Override
    public void setPresenter(ShellPresenter presenter) {
        mPresenter = presenter;
    }


    public void tab(String prefix, boolean all) {
        mPresenter.autoComplete(prefix, all);
    }

    @Override
    public void updateOutputTextSize(int size) {
        mBinding.outputText.setTextSize(size);
    }
}
