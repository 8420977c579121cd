/*
 * Builds and caches the Path for one animated shape. The shape animation and any attached trim
 * paths call onValueChanged, which marks the cache stale and asks the drawable to redraw, and the
 * next getPath rebuilds from the animation's current value. setContents wires in trim paths and
 * shape modifiers taken from the contents that come before this one.
 */
package app.render.content;

import android.graphics.Path;

import b3.LottieDrawable;

import e3.BaseKeyframeAnimation;
import e3.ShapeKeyframeAnimation;

import i3.ShapePath;

import j3.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements PathProvider, BaseKeyframeAnimation.AnimationListener {
	public final LottieDrawable drawable;
	public final boolean hidden;
	public final Path path = new Path();
	public final ShapeKeyframeAnimation shapeAnimation;
	public final PathModifiers pathModifiers = new PathModifiers();
	public boolean pathValid;

	public PathContent(LottieDrawable drawable, BaseLayer layer, ShapePath shape) {
		// Throws on a null shape before any of its fields are read.
		shape.getClass();
		this.hidden = shape.d;
		this.drawable = drawable;
		ShapeKeyframeAnimation shapeKeyframeAnimation = new ShapeKeyframeAnimation(shape.c.b);
		this.shapeAnimation = shapeKeyframeAnimation;
		layer.addAnimation(shapeKeyframeAnimation);
		shapeKeyframeAnimation.addUpdateListener(this);
	}

	@Override
	public final void onValueChanged() {
		pathValid = false;
		drawable.invalidateSelf();
	}

	@Override
	public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
		List<ShapeModifier> shapeModifiers = null;
		for (int i = 0; i < contentsBefore.size(); i++) {
			Content content = contentsBefore.get(i);
			// Only trim paths whose type is 1 become path modifiers and listeners; other trim
			// paths match neither branch and are ignored.
			if (content instanceof TrimPathContent && ((TrimPathContent) content).type == 1) {
				final TrimPathContent trim = (TrimPathContent) content;
				pathModifiers.modifiers.add(trim);
				// Subscribing here makes a trim change invalidate the cached path in the same way
				// a shape change does.
				trim.addListener(this);
			} else if (content instanceof ShapeModifier) {
				if (shapeModifiers == null) {
					shapeModifiers = new ArrayList<>();
				}

				shapeModifiers.add((ShapeModifier) content);
			}
		}

		// This is assigned even when it is null, so a contents list without modifiers replaces any
		// list the animation held before.
		shapeAnimation.shapeModifiers = shapeModifiers;
	}

	@Override
	public final Path getPath() {
		if (pathValid) {
			return path;
		}

		path.reset();
		if (hidden) {
			pathValid = true;
			return path;
		}

		final Path value = shapeAnimation.getValue();
		// A null value returns the reset, empty path without marking it valid, so the next call
		// tries again.
		if (value == null) {
			return path;
		}

		path.set(value);
		// With the even-odd rule, regions covered an even number of times, such as a hole drawn
		// inside an outline, stay unfilled.
		path.setFillType(Path.FillType.EVEN_ODD);

		// Trims are applied to this object's own path after the copy, so the animation's value is
		// left as it was.
		pathModifiers.applyTo(path);

		pathValid = true;
		return path;
	}
}
