/*
 * Describes the format model's metadata for EMF: its namespace name, URI and prefix, its factory,
 * and accessors for its ten classes, five enumerations and two data types. The implementation
 * classes return constants from the nested Literals interface in eStaticClass, so every model
 * object of this package shares the classifiers of the single eINSTANCE.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.format.impl.FormatPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the format model: its classes, enumerations and data types, in the order of
 * their classifier ids.
 */
public interface FormatPackage extends EPackage {

	String eNAME = "format";

	/**
	 * Namespace URI that identifies this package; changing it changes the key under which EMF
	 * looks the package up and under which serialized models refer to it.
	 */
	String eNS_URI = "http://com.torvevia.xi.sdk.universe.format";

	String eNS_PREFIX = "format";

	/**
	 * Created by FormatPackageImpl.init() when this interface is first initialized; the Literals
	 * constants below read their values from this instance.
	 */
	FormatPackage eINSTANCE = FormatPackageImpl.init();

	EClass getShadingFormat();

	EClass getFontFormat();

	EClass getAlignmentFormat();

	EClass getBorderStyle();

	EClass getBorderFormat();

	EClass getDisplayFormat();

	EClass getDataFormat();

	EClass getNumberFormat();

	EClass getDateFormat();

	EClass getTextFormat();

	EEnum getHorizontalAlignmentType();

	EEnum getVerticalAlignmentType();

	EEnum getFormatType();

	EEnum getShadingType();

	EEnum getLineType();

	EDataType getColor();

	EDataType getXIDataType();

	FormatFactory getFormatFactory();

	/**
	 * One constant for each classifier, filled from eINSTANCE when this nested interface is first
	 * used, so reading any of them also initializes the package.
	 */
	interface Literals {

		EClass SHADING_FORMAT = eINSTANCE.getShadingFormat();

		EClass FONT_FORMAT = eINSTANCE.getFontFormat();

		EClass ALIGNMENT_FORMAT = eINSTANCE.getAlignmentFormat();

		EClass BORDER_STYLE = eINSTANCE.getBorderStyle();

		EClass BORDER_FORMAT = eINSTANCE.getBorderFormat();

		EClass DISPLAY_FORMAT = eINSTANCE.getDisplayFormat();

		EClass DATA_FORMAT = eINSTANCE.getDataFormat();

		EClass NUMBER_FORMAT = eINSTANCE.getNumberFormat();

		EClass DATE_FORMAT = eINSTANCE.getDateFormat();

		EClass TEXT_FORMAT = eINSTANCE.getTextFormat();

		EEnum HORIZONTAL_ALIGNMENT_TYPE = eINSTANCE.getHorizontalAlignmentType();

		EEnum VERTICAL_ALIGNMENT_TYPE = eINSTANCE.getVerticalAlignmentType();

		EEnum FORMAT_TYPE = eINSTANCE.getFormatType();

		EEnum SHADING_TYPE = eINSTANCE.getShadingType();

		EEnum LINE_TYPE = eINSTANCE.getLineType();

		EDataType COLOR = eINSTANCE.getColor();

		EDataType XI_DATA_TYPE = eINSTANCE.getXIDataType();

	}

}
