/*
 * Shows a block of property text supplied by a presenter and narrows it to lines matching a filter
 * box. onActivityCreated wires the box and starts a PropPresenterImpl, which delivers text through
 * updateProp; that text is kept in mProp and shown in full. Edits in the box are debounced through
 * mH, whose handler calls filter to rebuild the shown text from mProp. onResume asks the presenter
 * to reload once one has been registered.
 */
package com.github.draralor.function.tools.prop;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;

import com.github.draralor.binding.FragmentPropBinding;

public class PropFragment extends BaseAdapterSizeFragment implements PropView {

    private static final int MSG_FILTER = 1;

    private FragmentPropBinding mBinding;

    private PropPresenter mPresenter;
    /**
     * Full text from the last updateProp; filter always works from this, not from what is on
     * screen, so clearing the box brings every line back.
     */
    private String mProp;

    /**
     * Bound to the main looper, so filter runs on the UI thread and may set the text view
     * directly.
     */
    private Handler mH = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FILTER:
                    filter();
                    break;
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so mBinding is set before initView adds the text watcher.
        super.onActivityCreated(savedInstanceState);
        init();
        initView();
        initContract();
    }

    public void init() {

    }

    public void initView() {
        mBinding.filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: only the last edit within 500 ms triggers filtering
                mH.removeMessages(MSG_FILTER);
                mH.sendEmptyMessageDelayed(MSG_FILTER, 500);
            }
        });
    }

    public void initContract() {
        PropPresenterImpl presenter = new PropPresenterImpl(getContext(), this);
        presenter.start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPropBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every return to the foreground; skipped until setPresenter has been called.
            mPresenter.loadProp();
        }
    }

    @Override
    public void setPresenter(PropPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateFailed() {

    }

    @Override
    public void updateProp(String prop) {
        mProp = prop;
        // Posted so the view is touched on the UI thread; the full text is shown even while a
        // filter is typed, until the next edit reruns filter.
        mBinding.getRoot().post(() ->
                mBinding.propText.setText(prop)
        );
    }

    /**
     * Keeps each line containing the box text, ignoring case, and appends a newline to it; for
     * mProp "ro.a=1\nro.B=2" and box text "b" the result is "ro.B=2\n". Empty box text matches
     * every line. Nothing happens before the first updateProp.
     */
    private void filter() {
        if (mProp == null) {
            return;
        }
        String[] splits = mProp.split("\n");
        if (splits == null) {
            return;
        }
        String result = "";
        for (String split : splits) {
            if (split.toLowerCase().contains(mBinding.filterEdit.getText().toString().toLowerCase())) {
                result += split + "\n";
            }
        }
        mBinding.propText.setText(result);
    }
}
