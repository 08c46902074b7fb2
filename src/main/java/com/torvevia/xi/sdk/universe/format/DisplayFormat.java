/*
 * Bundles five format parts (data, shading, font, alignment and border) as single references on
 * one EMF object. The implementation holds each part as a contained child.
 */
package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>DisplayFormat</b></em>'.
 */
public interface DisplayFormat extends EObject {
	DataFormat getDataFormat();

	void setDataFormat(DataFormat value);

	ShadingFormat getShadingFormat();

	void setShadingFormat(ShadingFormat value);

	FontFormat getFontFormat();

	void setFontFormat(FontFormat value);

	AlignmentFormat getAlignmentFormat();

	void setAlignmentFormat(AlignmentFormat value);

	BorderFormat getBorderFormat();

	void setBorderFormat(BorderFormat value);
}
