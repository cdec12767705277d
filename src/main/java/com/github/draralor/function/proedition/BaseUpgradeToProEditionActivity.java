/*
 * Shows the pro upgrade screen, where three buttons start a monthly, yearly or lifetime purchase
 * through a shared purchase proxy. Purchase events arriving on the event bus can close the screen.
 * onCreate builds the view and attaches the click listeners first, then init fetches the proxy and
 * registers with the event bus, and onDestroy unregisters. The listeners read the proxy field only
 * when clicked, so assigning it after the view is built still gives them a proxy.
 */
package com.github.draralor.function.proedition;

import com.github.draralor.binding.UpgradeProBinding;

import res.AppStringIds;

import common.GooglePayProxy;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.github.draralor.function.BaseAdapterSizeActivity;

import app.billing.core.BillingManager;
import app.billing.core.PurchaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 升级专业版页面
 */
public class BaseUpgradeToProEditionActivity extends BaseAdapterSizeActivity {

    /**
     * Assigned in init, which runs after initView, so it is still null while the click listeners
     * are being attached.
     */
    private GooglePayProxy mGooglePayProxy;
    private UpgradeProBinding mBinding;

    // ================= 重写 =================

    @Override
    public void init() {
        super.init();
        mGooglePayProxy = GooglePayProxy.getInstance(getApplicationContext());
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        mBinding = UpgradeProBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.proMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGooglePayProxy.purchaseMonthly(BaseUpgradeToProEditionActivity.this);
            }
        });

        mBinding.proYearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGooglePayProxy.purchaseYearly(BaseUpgradeToProEditionActivity.this);
            }
        });

        mBinding.proLifetimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGooglePayProxy.purchaseLifetime(BaseUpgradeToProEditionActivity.this);
            }
        });

        // OR-ing the strike-through flag into the current flags keeps any flags the text views
        // already have, and the listed prices are drawn crossed out.
        mBinding.monthlyPriceText.setPaintFlags(mBinding.monthlyPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.yearlyPriceText.setPaintFlags(mBinding.yearlyPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mBinding.lifetimePriceText.setPaintFlags(mBinding.lifetimePriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is built before init registers for events, so no purchase event can reach the
        // handler before the binding exists.
        initView();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, otherwise the bus would keep a reference to this
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // ================= 事件处理 =================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PurchaseEvent event) {
        // ThreadMode.MAIN delivers this on the main thread, so the toast and finish calls below
        // run on the UI thread.
        BillingManager checker = BillingManager.getInstance(getApplicationContext());
        // Events for SKUs the billing manager does not recognise are ignored.
        if (!checker.isRegisteredSku(event.sku)) {
            return;
        }

        switch (event.eventType) {
            // Event types 2 and 3 both show the activation toast and close the screen, and every
            // other type is ignored.
            case 2:
            case 3:
                Toast.makeText(getApplicationContext(),
                        getString(AppStringIds.pro_activated),
                        Toast.LENGTH_LONG).show();
                finish();
                break;
            default:
                break;
        }
    }
}
