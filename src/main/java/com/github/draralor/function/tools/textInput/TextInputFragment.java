/*
 * Sends typed text through a presenter and clears the field when the send button is tapped, asking
 * for a permission first if it is missing. The binding is built in onCreateView; listener and
 * presenter setup follow in onActivityCreated.
 */
package com.github.draralor.function.tools.textInput;

import com.github.draralor.binding.TextInputBinding;

import strings.AppStringIds;

import com.github.draralor.function.PermissionChecker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;

public class TextInputFragment extends BaseAdapterSizeFragment implements TextInputView{
    /**
     * Created in onCreateView; every other method reads it, so none may run before that.
     */
    private TextInputBinding mBinding;
    /**
     * Assigned only through setPresenter, and the click handler dereferences it.
     */
    private TextInputPresenter mPresenter;

    public void initContract() {
        new TextInputPresenterImpl(getContext(),this).start();
    }

    public void init() {

    }

    public void initView() {
        mBinding.inputField.requestFocus();
        mBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without the permission the tap only requests it and returns, so the typed text
                // stays in the field for a later tap.
                if (!PermissionChecker.hasPermission(getContext(),3)){
                    PermissionChecker.requestPermission(getActivity());
                    return;
                }

                mPresenter.sendText(mBinding.inputField.getText().toString());
                mBinding.inputField.setText("");
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        // The binding already exists here because onCreateView has run.
        initView();
        initContract();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = TextInputBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setPresenter(TextInputPresenter presenter) {
        this.mPresenter = presenter;
    }

    public void onNoDeviceConnected() {
        // Posting to the root view runs the toast on the UI thread, so callers may be on another
        // thread.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.noDeviceConnected), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
