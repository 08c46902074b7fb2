/*
 * EMF model interface for fill settings: a ShadingType with a background and a foreground Color,
 * each read and written through a getter and setter.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>ShadingFormat</b></em>'.
 */
public interface ShadingFormat extends EObject {
	ShadingType getShadingType();

	void setShadingType(ShadingType value);

	Color getBackgroundColor();

	void setBackgroundColor(Color value);

	Color getForegroundColor();

	void setForegroundColor(Color value);
}
