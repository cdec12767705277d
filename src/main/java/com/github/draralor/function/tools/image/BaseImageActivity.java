/*
 * Activity that shows the image at the URI carried in the data of its launching intent. onCreate
 * runs init to read the URI, then initView to inflate the layout and start the load, then
 * initContract to create the presenter. The URI therefore has to be read before the view starts
 * loading.
 */
package com.github.draralor.function.tools.image;

import com.github.draralor.binding.ActivityImageBinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.draralor.function.BaseAdapterSizeActivity;

public class BaseImageActivity extends BaseAdapterSizeActivity implements ImageViewerView {

    private ActivityImageBinding mBinding;
    private Uri mUri;
    private ImagePresenter mPresenter;

    @Override
    public void init() {
        super.init();
        Intent intent = getIntent();
        if (intent != null) {
            // mUri stays null when the intent has no data, and initView then starts no load,
            // leaving the image view empty.
            mUri = intent.getData();
        }
    }

    public void initContract() {
        new ImagePresenterImpl(this, this).start();
    }

    @Override
    public void initView() {
        super.initView();
        mBinding = ActivityImageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (mUri != null) {
            // Loads the image as a bitmap without disk caching and gives up after 10000 * 3 =
            // 30000 ms.
            Glide.with(getApplicationContext()).asBitmap().load(mUri).diskCacheStrategy(DiskCacheStrategy.NONE).timeout(10000 * 3).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Returning false in both callbacks leaves Glide's usual handling of the
                    // target in place, so the listener changes nothing.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into(mBinding.imageView);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must precede initView, since the load there reads mUri.
        init();
        initView();
        initContract();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void setPresenter(ImagePresenter presenter) {
        mPresenter = presenter;
    }
}
