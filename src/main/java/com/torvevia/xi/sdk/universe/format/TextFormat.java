/*
 * EMF model interface pairing a format string with a Color, each read and written through a getter
 * and setter.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>TextFormat</b></em>'.
 */
public interface TextFormat extends EObject {
	String getFormat();

	void setFormat(String value);

	Color getColor();

	void setColor(Color value);
}
