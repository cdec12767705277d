/*
 * Holds the FirebaseRemoteConfig instance and a list of listeners. fetch calls fetchAndActivate
 * and passes each task callback on to every registered listener, so one failed fetch gives both
 * onComplete and onFailure. A successful fetch gives both onComplete and onSuccess. init must run
 * first, since it is what assigns remoteConfig.
 */
package app.remoteconfig.firebase;

import app.lib.common.util.EmptyHelper;
import app.remoteconfig.listener.RemoteConfigListener;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseProxy {

    private FirebaseRemoteConfig remoteConfig;
    /**
     * Listeners are only ever added, never removed, so each one hears every later fetch.
     */
    private List<RemoteConfigListener> listeners = Collections.synchronizedList(new ArrayList<>());

    /**
     * The context is ignored, and nothing is set up until init.
     */
    public FirebaseProxy(Context context) {
    }

    public void addListener(RemoteConfigListener remoteConfigListener) {
        this.listeners.add(remoteConfigListener);
    }

    public void fetch() {
        // fetchAndActivate fetches and applies the new values in one step. The Boolean task result
        // is not read.
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                EmptyHelper.report("FirebaseProxy", "onComplete");
                if (listeners != null) {
                    for (RemoteConfigListener next : listeners) {
                        next.onComplete();
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception exc) {
                EmptyHelper.report("FirebaseProxy", "onFailure");
                if (listeners != null) {
                    for (RemoteConfigListener next : listeners) {
                        next.onFailure();
                    }
                }
            }
        }).addOnSuccessListener(new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean bool) {
                EmptyHelper.report("FirebaseProxy", "onSuccess");
                if (listeners != null) {
                    for (RemoteConfigListener next : listeners) {
                        next.onSuccess();
                    }
                }
            }
        });
    }

    public long getLong(String str) {
        // Returns the active value for the key, else an in-app default, else the library's static
        // default of 0.
        return this.remoteConfig.getLong(str);
    }

    public void setDefaultsResId(int i) {
        // Loads defaults from the XML resource with this id, asynchronously.
        this.remoteConfig.setDefaultsAsync(i);
    }

    public void init(Context context, boolean z) {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        // Sets the minimum fetch interval: 60 seconds when z is true, 3600 when false. A fetch
        // inside that interval is served from the cache.
        this.remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(z ? 60 : 3600).build());
    }
}
