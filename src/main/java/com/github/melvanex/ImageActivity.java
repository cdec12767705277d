/*
 * Adds nothing to BaseImageActivity and is registered under KEY_IMAGE.
 */
package com.github.melvanex;

import com.github.draralor.function.tools.image.BaseImageActivity;

public class ImageActivity extends BaseImageActivity {
}
