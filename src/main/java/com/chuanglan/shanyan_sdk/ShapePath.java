/*
 * Immutable description of one animated shape path: a name, an index, animatable shape data and a
 * hidden flag. When rendering needs it, createContent turns the description into Lottie
 * ShapeContent by passing this object, the drawable and the owning layer along.
 */
package com.chuanglan.shanyan_sdk;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeContent;

public class ShapePath implements AnimatableComponent {
	public final String name;
	public final int index;
	public final AnimatableShapeValue shapeData;
	public final boolean hidden;

	public ShapePath(String name, int index, AnimatableShapeValue shapeData, boolean hidden) {
		this.name = name;
		this.index = index;
		this.shapeData = shapeData;
		this.hidden = hidden;
	}

	@Override
	public Content createContent(LottieDrawable lottieDrawable,
								 AnimationComposition composition,
								 BaseLayer layer) {
		// A new ShapeContent is created on each call.
		return new ShapeContent(lottieDrawable, layer, this);
	}

	public String getName() {
		return name;
	}

	public AnimatableShapeValue getShapeData() {
		return shapeData;
	}

	public boolean isHidden() {
		return hidden;
	}

	@Override
	public String toString() {
		// The text includes only name and index; shape data and hidden are omitted.
		return "ShapePath{" +
				"name=" + name +
				", index=" + index +
				'}';
	}
}
