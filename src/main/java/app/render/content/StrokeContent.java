/*
 * Draws one animated stroke. The constructor converts the stroke's cap and join codes to Paint
 * values and passes them to the base class together with the other stroke data. A color animation,
 * and optionally a color filter animation built from a callback, are registered with the layer and
 * report changes to this object. Before each draw these set the paint's color and filter, and then
 * the base class draws.
 */
package app.render.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import b3.LottieDrawable;
import b3.LottieProperty;

import e3.BaseKeyframeAnimation;
import e3.ColorKeyframeAnimation;
import e3.ValueCallbackKeyframeAnimation;

import i3.ShapeStroke;

import j3.BaseLayer;

import o3.LottieValueCallback;

public final class StrokeContent extends BasePaintContent {
	public final String contentName;
	public final boolean hidden;
	public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
	public final BaseLayer layer;
	@Nullable
	public ValueCallbackKeyframeAnimation colorFilterAnimation;

	/**
	 * The stroke data is passed to the base constructor by position; only the cap and join are
	 * converted first.
	 */
	public StrokeContent(LottieDrawable drawable, BaseLayer layer, ShapeStroke strokeData) {
		super(
				drawable,
				layer,
				toCap(strokeData.g),
				toJoin(strokeData.h),
				strokeData.i,
				strokeData.e,
				strokeData.f,
				strokeData.c,
				strokeData.b);
		this.layer = layer;
		contentName = strokeData.a;
		hidden = strokeData.j;
		colorAnimation = strokeData.d.a();
		// The listener makes color changes reach this content; the animation is also handed to the
		// layer.
		colorAnimation.addUpdateListener(this);
		layer.addAnimation(colorAnimation);
	}

	/**
	 * capValue is one-based: 1 gives BUTT, 2 gives ROUND, and any other nonzero value gives SQUARE
	 * (for example 3 becomes 2 after the decrement and falls to the default case). 0 throws a
	 * NullPointerException through throw null.
	 */
	private static Paint.Cap toCap(int capValue) {
		if (capValue == 0) {
			throw null;
		}

		switch (--capValue) {
			case 0:
				return Paint.Cap.BUTT;
			case 1:
				return Paint.Cap.ROUND;
			default:
				return Paint.Cap.SQUARE;
		}
	}

	/**
	 * Uses the same one-based scheme: 1 gives MITER, 2 gives ROUND and 3 gives BEVEL, while 0
	 * throws. Any other value, such as 4 or a negative number, returns null, which goes to the
	 * base class unchanged.
	 */
	private static Paint.Join toJoin(int joinValue) {
		if(joinValue == 0) {
			throw null;
		}

		switch (--joinValue) {
			case 0:
				return Paint.Join.MITER;
			case 1:
				return Paint.Join.ROUND;
			case 2:
				return Paint.Join.BEVEL;
			default:
				return null;
		}
	}

	@Override
	public final void addValueCallback(@Nullable LottieValueCallback callback, Object property) {
		super.addValueCallback(callback, property);
		// The base class handles its own properties first; here COLOR reuses the existing color
		// animation, while COLOR_FILTER swaps in a whole new animation.
		if (property == LottieProperty.COLOR) {
			colorAnimation.setValueCallback(callback);
		} else if (property == LottieProperty.COLOR_FILTER) {
			// The previous filter animation is removed from the layer before it is replaced, so
			// the layer never holds two of them.
			if (colorFilterAnimation != null) {
				layer.removeAnimation(colorFilterAnimation);
			}

			// A null callback drops the filter animation, and draw then leaves the paint's filter
			// untouched.
			if (callback == null) {
				colorFilterAnimation = null;
			} else {
				colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
				colorFilterAnimation.addUpdateListener(this);
				layer.addAnimation(colorFilterAnimation);
			}
		}
	}

	@Override
	public final String getName() {
		return contentName;
	}

	@Override
	public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
		if (hidden) {
			return;
		}

		final Paint paint = this.paint;

		// The cast assumes the color animation is a ColorKeyframeAnimation; any other type fails
		// here with a ClassCastException.
		final ColorKeyframeAnimation animation = (ColorKeyframeAnimation) colorAnimation;
		final int color = animation.l(animation.b(), animation.d());

		paint.setColor(color);

		if (colorFilterAnimation != null) {
			paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
		}
		// Color and filter are set on the shared paint before the base draw, so the stroke uses
		// them for this frame.
		super.draw(canvas, parentMatrix, parentAlpha);
	}
}
