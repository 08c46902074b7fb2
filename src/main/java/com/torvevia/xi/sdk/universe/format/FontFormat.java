/*
 * EMF model interface for text appearance: a font family string, an integer size and a Color, each
 * with a getter and setter.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>FontFormat</b></em>'.
 */
public interface FontFormat extends EObject {
	String getFontFamily();

	void setFontFamily(String value);

	int getFontSize();

	void setFontSize(int value);

	Color getColor();

	void setColor(Color value);
}
