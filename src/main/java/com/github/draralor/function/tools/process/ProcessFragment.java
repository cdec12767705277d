/*
 * Shows a searchable list of processes and kills one when its row is tapped, acting as the view
 * side of a presenter contract. onCreateView inflates the binding, then onActivityCreated builds
 * the adapter, divider and listeners and starts a ProcessPresenterImpl. The presenter callbacks
 * post their UI work to the root view, so they may be called from any thread. The progress bar is
 * shown during setup and hidden when data arrives, loading fails or no device is connected.
 */
package com.github.draralor.function.tools.process;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;
import com.github.draralor.function.tools.entity.ProcessEntity;

import java.util.List;

import res.AppStringIds;
import res.DrawableIds;

import com.github.draralor.binding.FragmentProcessBinding;

import com.github.draralor.function.PermissionChecker;

public class ProcessFragment extends BaseAdapterSizeFragment implements ProcessView {

    /**
     * Message code the search box queues on mH after a delay; removing queued messages by this
     * code is what lets a newer edit cancel an older one.
     */
    private static final int MSG_FILTER_NAME = 1;

    private FragmentProcessBinding mFragmentProcessBinding;

    private ProcessAdapter mProcessAdapter;
    private ProcessPresenter mPresenter;

    /**
     * Bound to the main looper, so its messages are handled on the UI thread.
     */
    private Handler mH = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FILTER_NAME: {
                    break;
                }
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the binding exists before initView uses it; initView runs
        // before initContract, so the adapter exists before the presenter is started and its
        // callbacks reach updateProcess.
        super.onActivityCreated(savedInstanceState);
        init();
        initView();
        initContract();
    }

    @Override
    public void setPresenter(ProcessPresenter presenter) {
        // The only place mPresenter is assigned, since initContract keeps its presenter in a
        // local; the item click and onResume both depend on it.
        mPresenter = presenter;
    }

    public void init() {

    }

    public void initView() {
        mProcessAdapter = new ProcessAdapter(getContext());
        mFragmentProcessBinding.recyclerView.setAdapter(mProcessAdapter);
        // Vertical divider between rows, drawn with the app's divider drawable.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(DrawableIds.divider));
        mFragmentProcessBinding.recyclerView.addItemDecoration(decoration);
        // Stays visible until updateProcess, updateFailed or onNoDeviceConnected hides it.
        mFragmentProcessBinding.progressBar.setVisibility(View.VISIBLE);
        mFragmentProcessBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: only the last edit within 500 ms triggers the filter message
                mH.removeMessages(MSG_FILTER_NAME);
                mH.sendEmptyMessageDelayed(MSG_FILTER_NAME, 500);
            }
        });
        // A tap kills that row's process only while permission is held; otherwise the tap just
        // requests permission and is dropped, so the user taps again after granting.
        mProcessAdapter.setOnItemClickListener(entity -> {
            if (!PermissionChecker.hasPermission(getActivity())) {
                PermissionChecker.requestPermission(getActivity());
                return;
            }
            mPresenter.kill(entity);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mFragmentProcessBinding = FragmentProcessBinding.inflate(getLayoutInflater());
        return mFragmentProcessBinding.getRoot();
    }

    public void initContract() {
        ProcessPresenterImpl presenter = new ProcessPresenterImpl(getContext(), this);
        presenter.start();
    }

    @Override
    public void updateProcess(List<ProcessEntity> process) {
        // setData runs on the calling thread, while hiding the progress bar and refreshing the
        // list are posted to the UI thread.
        mProcessAdapter.setData(process);
        mFragmentProcessBinding.getRoot().post(() -> {
            mFragmentProcessBinding.progressBar.setVisibility(View.GONE);
            mProcessAdapter.refresh();
        });
    }

    @Override
    public void onKillFail() {
        // Posted so the toast is shown from the UI thread whichever thread reports the failure.
        mFragmentProcessBinding.getRoot().post(() ->
                Toast.makeText(getContext().getApplicationContext(),
                        getString(AppStringIds.failed),
                        Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onNoDeviceConnected() {
        mFragmentProcessBinding.getRoot().post(() -> {
            mFragmentProcessBinding.progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext().getApplicationContext(),
                    getString(AppStringIds.noDeviceConnected),
                    Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onResume() {
        // Reloads the process list each time the fragment returns to the foreground; the null
        // check skips this until setPresenter has been called.
        super.onResume();
        if (mPresenter != null) {
            mPresenter.refresh();
        }
    }

    @Override
    public void onKillMayFail() {
        // Same path as onKillFail but with the may-fail message; neither kill callback touches the
        // progress bar.
        mFragmentProcessBinding.getRoot().post(() ->
                Toast.makeText(getContext().getApplicationContext(),
                        getString(AppStringIds.mayFail),
                        Toast.LENGTH_SHORT).show());
    }

    @Override
    public void updateFailed() {
        // Only hides the progress bar; the list keeps whatever data it last received.
        mFragmentProcessBinding.getRoot().post(() ->
             mFragmentProcessBinding.progressBar.setVisibility(View.GONE));
    }
}
