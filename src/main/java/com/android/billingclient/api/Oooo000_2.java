package com.android.billingclient.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Callback receiving a result together with the fetched {@link SkuDetails}.
 */
public interface Oooo000_2 {
    /**
     * @param result - Result of the operation
     * @param skuDetailsList - List of {@link SkuDetails} fetched, may be null
     */
    void OooO00o(@NonNull OooOOO0_2 result, @Nullable List<SkuDetails> skuDetailsList);
}
