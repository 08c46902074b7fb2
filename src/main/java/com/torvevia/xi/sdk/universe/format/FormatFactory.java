package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.format.impl.FormatFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the format model: one create method for each concrete class.
 */
public interface FormatFactory extends EFactory {

	FormatFactory eINSTANCE = FormatFactoryImpl.init();

	ShadingFormat createShadingFormat();

	FontFormat createFontFormat();

	AlignmentFormat createAlignmentFormat();

	BorderStyle createBorderStyle();

	BorderFormat createBorderFormat();

	DisplayFormat createDisplayFormat();

	NumberFormat createNumberFormat();

	DateFormat createDateFormat();

	TextFormat createTextFormat();

}
