/*
 * Holds the start, end and offset animations of one trim and relays their change events. Each of
 * the three animations notifies this object, which passes the event on to every listener
 * registered through addListener, such as a PathContent that must rebuild its path. The type is
 * copied from the trim data, and PathContent only attaches trims of type 1.
 */
package app.render.content;

import i3.ShapeTrimPath;

import e3.BaseKeyframeAnimation;
import e3.FloatKeyframeAnimation;

import j3.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
	public final int type;
	public final boolean hidden;
	public final ArrayList<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
	public final FloatKeyframeAnimation startAnimation;
	public final FloatKeyframeAnimation endAnimation;
	public final FloatKeyframeAnimation offsetAnimation;

	public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
		// Throws on a null trimPath before any of its fields are read.
		trimPath.getClass();
		this.hidden = trimPath.e;

		type = trimPath.a;
		// Each of the three animations is cast to FloatKeyframeAnimation, and any other type fails
		// at construction.
		FloatKeyframeAnimation startAnimation = (FloatKeyframeAnimation) trimPath.b.a();
		this.startAnimation = startAnimation;

		FloatKeyframeAnimation endAnimation = (FloatKeyframeAnimation) trimPath.c.a();
		this.endAnimation = endAnimation;

		FloatKeyframeAnimation offsetAnimation = (FloatKeyframeAnimation) trimPath.d.a();
		this.offsetAnimation = offsetAnimation;

		// Each animation is handed to the layer and subscribed to, so a change in any of the three
		// arrives at onValueChanged.
		layer.addAnimation(startAnimation);
		layer.addAnimation(endAnimation);
		layer.addAnimation(offsetAnimation);
		startAnimation.addUpdateListener(this);
		endAnimation.addUpdateListener(this);
		offsetAnimation.addUpdateListener(this);
	}

	@Override
	public final void onValueChanged() {
		// The indexed loop reads the size on every pass, so a listener added during dispatch is
		// also called in the same pass.
		for (int i = 0; i < listeners.size(); i++) {
			listeners.get(i).onValueChanged();
		}
	}

	/**
	 * Neighbouring contents are not needed here, so this method is empty.
	 */
	@Override
	public final void setContents(
			List<Content> contentBefore,
			List<Content> contentAfter) {

	}

	/**
	 * Duplicates are not filtered: a listener added twice is called twice per change.
	 */
	public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
		listeners.add(listener);
	}
}
