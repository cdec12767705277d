/*
 * Shows a screenshot fetched over HTTP from the currently connected device and lets the user save
 * or share it. A single drag-layout click listener routes the three buttons to handleScreenshot,
 * handleDownload and handleShare. handleScreenshot loads the image with Glide and keeps it in
 * mLastBitmap. Save and share both read that bitmap, so they do nothing until a load has
 * succeeded. Without unlock, a per-instance counter caps how many captures can be tried.
 */
package com.github.draralor.function.tools.screenshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.github.draralor.function.tools.BaseAdapterSizeFragment;
import com.github.draralor.function.tools.AdbDeviceManager;
import com.github.draralor.function.tools.entity.DeviceEntity;
import com.github.tordeza.widget.StandardDragLayout;

import java.io.File;

import com.github.draralor.binding.FragmentScreenshotBinding;

import com.github.draralor.function.PermissionChecker;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;

import app.lib.common.util.DateUtil;
import app.lib.common.util.FileUtils;
import app.lib.common.util.IntentUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.transition.Transition;

import resources.AppStringIds;

public class ScreenshotFragment extends BaseAdapterSizeFragment implements ScreenshotView {
    // Screenshots allowed without full access before the unlock prompt
    private static final int MAX_LIMIT = 3;

    /**
     * Counts down from MAX_LIMIT on each locked capture attempt; as an instance field it starts
     * over whenever a new fragment is created.
     */
    private int mMaxLimit = MAX_LIMIT;
    private FragmentScreenshotBinding mBinding;
    /**
     * Set only by the Glide target after a successful load; save and share read it and skip a null
     * or recycled bitmap.
     */
    private Bitmap mLastBitmap;
    private ScreenshotPresenter mPresenter;

    private void handleScreenshot() {
        // The counter is spent before the device and permission checks, so an attempt that stops
        // there still uses one. With MAX_LIMIT 3, attempts one to three take it to 2, 1 and 0, and
        // the fourth shows the toast and asks for unlock.
        if (!PermissionChecker.isUnlocked(getContext())) {
            if (mMaxLimit > 0) {
                mMaxLimit--;
            } else {
                String toast = String.format(getString(AppStringIds.freeLimitReached), String.valueOf(MAX_LIMIT));
                Toast.makeText(getContext().getApplicationContext(), toast, Toast.LENGTH_LONG).show();
                PermissionChecker.requestUnlock(getActivity());
                return;
            }
        }
        DeviceEntity device = AdbDeviceManager
                .getInstance(getContext().getApplicationContext()).getCurrentDevice();
        // Only a device whose state string equals "device" is queried; a null device or any other
        // state just shows the not-connected toast.
        if (device != null && "device".equals(device.state)) {
            if (!PermissionChecker.hasPermission(getContext(), 4)) {
                PermissionChecker.requestPermission(getActivity());
                return;
            }

            // The spinner is shown and the placeholders hidden here; the listener below reverses
            // this on success or on failure.
            mBinding.progressBar.setVisibility(View.VISIBLE);
            mBinding.placeholderIcon.setVisibility(View.GONE);
            mBinding.placeholderText.setVisibility(View.GONE);

            // The millisecond query string makes each request URL unique and disk caching is off,
            // so every tap fetches a fresh image, waiting up to 30000 ms.
            Glide
                    .with(getContext().getApplicationContext())
                    .asBitmap()
                    .load("http://" + device.ip + ":18188/screenshot?" + System.currentTimeMillis())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .timeout(30000)
                    .listener(new RequestListener<Bitmap>() {
                        // Returning false lets Glide go on to the target below, so both the view
                        // update here and the bitmap capture there run.
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            mBinding.progressBar.setVisibility(View.GONE);
                            mBinding.placeholderText.setVisibility(View.GONE);
                            mBinding.screenshotImage.setImageBitmap(resource);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            mBinding.progressBar.setVisibility(View.GONE);
                            // On failure the placeholder comes back, but mLastBitmap still holds
                            // the previous successful image, so save and share keep working on it.
                            mBinding.placeholderText.setVisibility(View.VISIBLE);
                            mBinding.placeholderIcon.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(new CustomViewTarget<ImageView, Bitmap>(mBinding.screenshotImage) {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                        }

                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            mLastBitmap = bitmap;
                        }

                        @Override
                        protected void onResourceCleared(Drawable placeholder) {
                        }
                    });
        } else {
            Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.deviceNotConnected), Toast.LENGTH_SHORT).show();
        }
    }

    private void handleDownload() {
        if (mLastBitmap == null || mLastBitmap.isRecycled())
            return;
        if (!PermissionChecker.hasPermission(getContext(), 4)) {
            PermissionChecker.requestPermission(getActivity());
            return;
        }

        // Each save gets a new timestamp-named PNG under adbAutoSave/screenshot in external
        // storage; the directories are created first so saveBitmap has a parent folder.
        String path = Environment.getExternalStorageDirectory()
                + File.separator + "adbAutoSave" + File.separator + "screenshot" + File.separator + DateUtil.timestamp() + ".png";
        FileUtils.createDirs(path, true);
        FileUtils.saveBitmap(path, mLastBitmap);
        // Registers the new file with the media scanner so it shows up in gallery apps.
        ScreenshotFragment.notifyInsertImage(getContext(), path);
        Toast.makeText(getContext().getApplicationContext(), getString(AppStringIds.savedTo) + " " + path, Toast.LENGTH_LONG).show();
    }

    private void handleShare() {
        if (mLastBitmap == null || mLastBitmap.isRecycled())
            return;
        if (!PermissionChecker.hasPermission(getContext(), 4)) {
            PermissionChecker.requestPermission(getActivity());
            return;
        }
        // Builds the path and saves the file exactly as handleDownload does, so sharing also
        // leaves a copy in the screenshot folder.
        String path = Environment.getExternalStorageDirectory()
                + File.separator + "adbAutoSave" + File.separator + "screenshot" + File.separator + DateUtil.timestamp() + ".png";
        FileUtils.createDirs(path, true);
        FileUtils.saveBitmap(path, mLastBitmap);
        ScreenshotFragment.notifyInsertImage(getContext(), path);
        // Shares through a FileProvider whose authority is the package name plus ".fileprovider",
        // which has to match the provider declared in the manifest.
        IntentUtils.shareImage(getContext().getApplicationContext(), path, getContext().getPackageName() + ".fileprovider");
    }

    public static void notifyInsertImage(Context context, String url) {
        File file = new File(url);
        // Missing or zero-length files are skipped, so a save that wrote nothing sends no scan
        // broadcast.
        if (file.exists()) {
            if (file.length() == 0) {
                return;
            }
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            context.sendBroadcast(intent);
        }
    }

    public void init() {

    }

    public void initContract() {
        new ScreenshotPresenterImpl(getContext(), this).start();
    }

    public void initView() {
        // One listener serves the whole drag layout; it picks the action by comparing the clicked
        // view's id, and any other id is ignored.
        mBinding.dragLayout.setSOnClickListener(new StandardDragLayout.OnDragClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == mBinding.screenshotButton.getId()) {
                    handleScreenshot();
                } else if (v.getId() == mBinding.downloadButton.getId()) {
                    handleDownload();
                } else if (v.getId() == mBinding.shareButton.getId()) {
                    handleShare();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        initView();
        initContract();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater and not attached to container; the binding is
        // kept for all later view access.
        mBinding = FragmentScreenshotBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void setPresenter(ScreenshotPresenter presenter) {
        mPresenter = presenter;
    }
}
