/*
 * Holds one BorderStyle for each of six border lines, namely left, horizontal centre, right, top,
 * vertical centre and bottom. Each line has its own getter and setter, so the lines are set one at
 * a time.
 */
package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>BorderFormat</b></em>'.
 */
public interface BorderFormat extends EObject {
	BorderStyle getLeftBorder();

	void setLeftBorder(BorderStyle value);

	BorderStyle getHCenterBorder();

	void setHCenterBorder(BorderStyle value);

	BorderStyle getRightBorder();

	void setRightBorder(BorderStyle value);

	BorderStyle getTopBorder();

	void setTopBorder(BorderStyle value);

	BorderStyle getVCenterBorder();

	void setVCenterBorder(BorderStyle value);

	BorderStyle getBottomBorder();

	void setBottomBorder(BorderStyle value);
}
