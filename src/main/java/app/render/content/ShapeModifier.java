/*
 * Content that maps one shape's data to modified shape data; PathContent passes these to its shape
 * animation.
 */
package app.render.content;

import i3.ShapeData;

public interface ShapeModifier extends Content {
	ShapeData apply(ShapeData shapeData);
}
