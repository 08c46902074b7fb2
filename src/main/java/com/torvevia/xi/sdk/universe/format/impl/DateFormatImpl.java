/*
 * DateFormat object with no features of its own: it keeps the data type storage of DataFormatImpl
 * and only reports the DATE_FORMAT class.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.DateFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>DateFormat</b></em>'.
 */
public class DateFormatImpl extends DataFormatImpl implements DateFormat {
	protected DateFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Overrides the parent's DATA_FORMAT so that reflection sees this object as a DateFormat.
		return FormatPackage.Literals.DATE_FORMAT;
	}

} //DateFormatImpl
