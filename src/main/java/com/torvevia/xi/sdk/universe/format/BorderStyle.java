/*
 * EMF model interface for a border line, pairing a LineType with a Color through getter and setter
 * pairs.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>BorderStyle</b></em>'.
 */
public interface BorderStyle extends EObject {
	LineType getLineType();

	void setLineType(LineType value);

	Color getColor();

	void setColor(Color value);
}
