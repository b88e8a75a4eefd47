package com.android.settings.bluetooth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Stand-in for com.android.settings' headset icon view (the system app can't be had): loads the icon
 * of a Xiaomi headset, which others do not have.
 */
public class HeadsetIconView extends ImageView {
    private static final String ICON = "headset_icon";

    public HeadsetIconView(Context context) {
        super(context);
    }

    public void loadIcon(String address) {
        setImageDrawable(null);
    }

    @Override
    public String toString() {
        Bitmap bitmap = getDrawable() instanceof BitmapDrawable drawable ? drawable.getBitmap() : null;
        return "icon " + (bitmap == null ? "none" : bitmap.getWidth() + "x" + bitmap.getHeight());
    }
}
