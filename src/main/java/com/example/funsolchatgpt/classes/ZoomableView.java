package com.example.funsolchatgpt.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The View Image screen's image (fragment_view_image's img, ZoomImageBinding.zoomView). The zoom
 * animations (app.chat.ZoomAnimationListener, SingleComponentZoomListener) move its image matrix.
 */
public class ZoomableView extends ImageView {
    public ZoomableView(Context context) {
        super(context);
    }

    public ZoomableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
