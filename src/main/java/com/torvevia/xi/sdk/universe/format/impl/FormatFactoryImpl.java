/*
 * Creates new instances of the concrete classes of the format model, either through one typed
 * method per class or reflectively from a class's metadata. The reflective create maps the class's
 * classifier id to the matching typed method. Its cases therefore have to follow the ids that the
 * format package assigns in creation order, from ShadingFormat at 0 to TextFormat at 9.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.DateFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.FormatFactory;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.TextFormat;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Creates the objects of the format model, by classifier id for the reflective create.
 */
public class FormatFactoryImpl extends EFactoryImpl implements FormatFactory {

	/**
	 * The factory registered for the format package, or a new one before the package is registered.
	 */
	public static FormatFactory init() {
		// Reuses a factory already registered under the format namespace URI. When none is
		// registered, a fresh instance is built, and this method does not register it.
		FormatFactory theFormatFactory = (FormatFactory)EPackage.Registry.INSTANCE.getEFactory(FormatPackage.eNS_URI);
		return theFormatFactory != null ? theFormatFactory : new FormatFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// Id 6 is the abstract DataFormat, and ids from 10 up are enumerations and data types, so
		// all of these reach the default and throw. For example, passing the DataFormat class (id
		// 6) fails here.
		switch (eClass.getClassifierID()) {
			case 0: return createShadingFormat();
			case 1: return createFontFormat();
			case 2: return createAlignmentFormat();
			case 3: return createBorderStyle();
			case 4: return createBorderFormat();
			case 5: return createDisplayFormat();
			case 7: return createNumberFormat();
			case 8: return createDateFormat();
			case 9: return createTextFormat();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public ShadingFormat createShadingFormat() {
		return new ShadingFormatImpl();
	}

	public FontFormat createFontFormat() {
		return new FontFormatImpl();
	}

	public AlignmentFormat createAlignmentFormat() {
		return new AlignmentFormatImpl();
	}

	public BorderStyle createBorderStyle() {
		return new BorderStyleImpl();
	}

	public BorderFormat createBorderFormat() {
		return new BorderFormatImpl();
	}

	public DisplayFormat createDisplayFormat() {
		return new DisplayFormatImpl();
	}

	public NumberFormat createNumberFormat() {
		return new NumberFormatImpl();
	}

	public DateFormat createDateFormat() {
		return new DateFormatImpl();
	}

	public TextFormat createTextFormat() {
		return new TextFormatImpl();
	}

}
