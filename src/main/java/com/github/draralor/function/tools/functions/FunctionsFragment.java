/*
 * Fragment that shows a fixed list of eight function entries and forwards the id of a tapped entry
 * to a presenter. onCreateView inflates the binding. onActivityCreated then wires the click
 * handler, fills the list and creates the presenter, in that order, so all three steps rely on the
 * binding already existing. The presenter reaches the fragment through setPresenter. Its failure
 * callbacks post toasts to the root view, so the UI work runs on the main thread.
 */
package com.github.draralor.function.tools.functions;

import com.github.draralor.binding.FragmentFunctionsBinding;

import resources.DrawableRes;
import resources.AppStringIds;

import com.github.draralor.function.PermissionChecker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.draralor.function.tools.BaseAdapterSizeFragment;
import com.github.tordeza.widget.baseSettings.SettingEntity;
import com.github.tordeza.widget.baseSettings.StandardSettingView;

import java.util.ArrayList;
import java.util.List;

public class FunctionsFragment extends BaseAdapterSizeFragment implements FunctionsView {


    private FunctionsPresenter mPresenter;
    private FragmentFunctionsBinding mBinding;

    public void init() {
        mBinding.settingView.setOnItemClickListener(new StandardSettingView.OnItemClickListener() {
            @Override
            public void onItemClick(SettingEntity entity) {
                // While permission check 3 fails, a tap only requests the permission; the click is
                // dropped and has to be repeated after the permission is granted.
                if (!PermissionChecker.checkPermission(getContext(), 3)) {
                    PermissionChecker.requestPermission(getActivity());
                    return;
                }
                // Only the entry id reaches the presenter, so the ids set in initView are what the
                // presenter must recognise.
                mPresenter.onItemClick(entity.id);
            }

        });
    }

    public void initContract() {
        // The new presenter is handed this view. This method keeps no reference to it, so
        // mPresenter is whatever setPresenter stores.
        new FunctionsPresenterImpl(getContext(),this).start();
    }

    public void initView() {
        // Ids run 1, 2, 3 and then 6 to 10, so 4 and 5 are not used. Every entry uses the same
        // icon.
        List<SettingEntity> entities = new ArrayList<>();
        int iconRes = DrawableRes.ICON;
        entities.add(new SettingEntity(1, iconRes, AppStringIds.ITEM_TITLE_1));
        entities.add(new SettingEntity(2, iconRes, AppStringIds.ITEM_TITLE_2));
        entities.add(new SettingEntity(3, iconRes, AppStringIds.ITEM_TITLE_3));

        entities.add(new SettingEntity(6, iconRes, AppStringIds.ITEM_TITLE_4));
        entities.add(new SettingEntity(7, iconRes, AppStringIds.ITEM_TITLE_5));
        entities.add(new SettingEntity(8, iconRes, AppStringIds.ITEM_TITLE_6));
        entities.add(new SettingEntity(9, iconRes, AppStringIds.ITEM_TITLE_7));
        entities.add(new SettingEntity(10, iconRes, AppStringIds.ITEM_TITLE_8));
        mBinding.settingView.setSettingsEntities(entities);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        initView();
        initContract();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentFunctionsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setPresenter(FunctionsPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onFailed() {
        // Posted to the root view, so the toast is made on the main thread whichever thread
        // reports the failure.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext().getApplicationContext(),getString(AppStringIds.FAILURE_MESSAGE), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onNoDeviceConnected() {
        // Posted the same way as onFailed, but shows the error message instead.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.ERROR_MESSAGE), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
