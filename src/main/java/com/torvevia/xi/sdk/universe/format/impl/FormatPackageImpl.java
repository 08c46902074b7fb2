/*
 * Builds, freezes and registers the Ecore metadata of the format model: ten classes, five
 * enumerations and two data types, with their attributes and containment references. init creates
 * the single instance once, guarded by a static flag. createPackageContents first allocates every
 * classifier with a running id, then fills each class in turn through the attribute and
 * containment helpers, which append features in call order. The getters hand out the classifiers
 * built there and return null until that has run. The resulting ids line up with the factory's
 * create switch, the switch class and the feature ids used in the implementation classes.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DateFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.FormatFactory;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.HorizontalAlignmentType;
import com.torvevia.xi.sdk.universe.format.LineType;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.ShadingType;
import com.torvevia.xi.sdk.universe.format.TextFormat;
import com.torvevia.xi.sdk.universe.format.VerticalAlignmentType;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the format model. Its metadata is built in code at first use: the classes
 * with their features in feature id order, then the enumerations and data types, so the
 * classifier ids and feature ids agree with the factory and the implementation classes.
 */
public class FormatPackageImpl extends EPackageImpl implements FormatPackage {

	/**
	 * Each classifier field is set once in createPackageContents and only read afterwards, through
	 * the getters.
	 */
	private EClass shadingFormatEClass;
	private EClass fontFormatEClass;
	private EClass alignmentFormatEClass;
	private EClass borderStyleEClass;
	private EClass borderFormatEClass;
	private EClass displayFormatEClass;
	private EClass dataFormatEClass;
	private EClass numberFormatEClass;
	private EClass dateFormatEClass;
	private EClass textFormatEClass;
	private EEnum horizontalAlignmentTypeEEnum;
	private EEnum verticalAlignmentTypeEEnum;
	private EEnum formatTypeEEnum;
	private EEnum shadingTypeEEnum;
	private EEnum lineTypeEEnum;
	private EDataType colorEDataType;
	private EDataType xIDataTypeEDataType;

	/**
	 * Shared by every caller in the JVM. Once it is true, init only looks the package up in the
	 * global registry.
	 */
	private static boolean isInited = false;

	/**
	 * Private, so init is the only way to create the package. The factory passed here is what
	 * getFormatFactory later returns, cast to FormatFactory.
	 */
	private FormatPackageImpl() {
		super(eNS_URI, FormatFactory.eINSTANCE);
	}

	/**
	 * Creates, fills and registers the package on first call; later calls return the registered
	 * package.
	 */
	public static FormatPackage init() {
		// A repeat call fetches the package from the registry by the namespace URI it was put
		// under on the first call, not from a field of this class.
		if (isInited) return (FormatPackage)EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI);
		FormatPackageImpl theFormatPackage = new FormatPackageImpl();
		// The flag is raised before the contents are built, so an init call made while building
		// cannot create a second instance.
		isInited = true;
		theFormatPackage.createPackageContents();
		// Freezing happens after the contents are complete and before the package becomes visible
		// in the registry.
		theFormatPackage.freeze();
		EPackage.Registry.INSTANCE.put(FormatPackage.eNS_URI, theFormatPackage);
		return theFormatPackage;
	}

	public EClass getShadingFormat() {
		return shadingFormatEClass;
	}

	public EClass getFontFormat() {
		return fontFormatEClass;
	}

	public EClass getAlignmentFormat() {
		return alignmentFormatEClass;
	}

	public EClass getBorderStyle() {
		return borderStyleEClass;
	}

	public EClass getBorderFormat() {
		return borderFormatEClass;
	}

	public EClass getDisplayFormat() {
		return displayFormatEClass;
	}

	public EClass getDataFormat() {
		return dataFormatEClass;
	}

	public EClass getNumberFormat() {
		return numberFormatEClass;
	}

	public EClass getDateFormat() {
		return dateFormatEClass;
	}

	public EClass getTextFormat() {
		return textFormatEClass;
	}

	public EEnum getHorizontalAlignmentType() {
		return horizontalAlignmentTypeEEnum;
	}

	public EEnum getVerticalAlignmentType() {
		return verticalAlignmentTypeEEnum;
	}

	public EEnum getFormatType() {
		return formatTypeEEnum;
	}

	public EEnum getShadingType() {
		return shadingTypeEEnum;
	}

	public EEnum getLineType() {
		return lineTypeEEnum;
	}

	public EDataType getColor() {
		return colorEDataType;
	}

	public EDataType getXIDataType() {
		return xIDataTypeEDataType;
	}

	public FormatFactory getFormatFactory() {
		// Returns the factory given to the constructor, which is FormatFactory.eINSTANCE.
		return (FormatFactory)getEFactoryInstance();
	}

	/**
	 * Must run once, before freeze: it sets the package's name, prefix and URI, then creates every
	 * classifier and fills it.
	 */
	private void createPackageContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// One counter numbers all classifiers: classes get 0 to 9, the enumerations 10 to 14 and
		// the two data types 15 and 16. Inserting or reordering a line here shifts every later id,
		// and that change must be matched in the factory, in FormatSwitch and in any code that
		// relies on these ids.
		int id = 0;
		shadingFormatEClass = createEClass(id++);
		fontFormatEClass = createEClass(id++);
		alignmentFormatEClass = createEClass(id++);
		borderStyleEClass = createEClass(id++);
		borderFormatEClass = createEClass(id++);
		displayFormatEClass = createEClass(id++);
		dataFormatEClass = createEClass(id++);
		numberFormatEClass = createEClass(id++);
		dateFormatEClass = createEClass(id++);
		textFormatEClass = createEClass(id++);
		horizontalAlignmentTypeEEnum = createEEnum(id++);
		verticalAlignmentTypeEEnum = createEEnum(id++);
		formatTypeEEnum = createEEnum(id++);
		shadingTypeEEnum = createEEnum(id++);
		lineTypeEEnum = createEEnum(id++);
		colorEDataType = createEDataType(id++);
		xIDataTypeEDataType = createEDataType(id++);
		EcorePackage ecore = EcorePackage.eINSTANCE;
		// Ecore's built-in int, boolean, String and char types, used as attribute types below.
		EClassifier eInt = ecore.getEInt(), eBoolean = ecore.getEBoolean(), eString = ecore.getEString(), eChar = ecore.getEChar();

		// The two false flags mark the class as neither abstract nor an interface. initEClass also
		// sets the instance class that the helpers read for the container class, so each class
		// must be initialized before its features are added.
		initEClass(shadingFormatEClass, ShadingFormat.class, "ShadingFormat", false, false, true);
		// Call order here is the feature order: shadingType, backgroundColor, foregroundColor.
		// These are the ids 0, 1 and 2 that ShadingFormatImpl switches on.
		attribute(shadingFormatEClass, shadingTypeEEnum, "shadingType");
		attribute(shadingFormatEClass, colorEDataType, "backgroundColor");
		attribute(shadingFormatEClass, colorEDataType, "foregroundColor");

		initEClass(fontFormatEClass, FontFormat.class, "FontFormat", false, false, true);
		attribute(fontFormatEClass, eString, "fontFamily");
		attribute(fontFormatEClass, eInt, "fontSize");
		attribute(fontFormatEClass, colorEDataType, "color");

		initEClass(alignmentFormatEClass, AlignmentFormat.class, "AlignmentFormat", false, false, true);
		attribute(alignmentFormatEClass, horizontalAlignmentTypeEEnum, "horizontalAlignmentType");
		attribute(alignmentFormatEClass, eInt, "horizontalIndentation");
		attribute(alignmentFormatEClass, verticalAlignmentTypeEEnum, "verticalAlignmentType");
		attribute(alignmentFormatEClass, eBoolean, "filled");
		attribute(alignmentFormatEClass, eChar, "fillingCharacter");
		attribute(alignmentFormatEClass, eBoolean, "textWrapped");
		attribute(alignmentFormatEClass, eBoolean, "rowAutoFit");
		attribute(alignmentFormatEClass, eBoolean, "pageRepeated");

		initEClass(borderStyleEClass, BorderStyle.class, "BorderStyle", false, false, true);
		attribute(borderStyleEClass, lineTypeEEnum, "lineType");
		attribute(borderStyleEClass, colorEDataType, "color");

		initEClass(borderFormatEClass, BorderFormat.class, "BorderFormat", false, false, true);
		// Six single-valued containment references, each holding its own BorderStyle object, which
		// can have only this one container.
		containment(borderFormatEClass, borderStyleEClass, "leftBorder");
		containment(borderFormatEClass, borderStyleEClass, "hCenterBorder");
		containment(borderFormatEClass, borderStyleEClass, "rightBorder");
		containment(borderFormatEClass, borderStyleEClass, "topBorder");
		containment(borderFormatEClass, borderStyleEClass, "vCenterBorder");
		containment(borderFormatEClass, borderStyleEClass, "bottomBorder");

		initEClass(displayFormatEClass, DisplayFormat.class, "DisplayFormat", false, false, true);
		// The contained type is the abstract DataFormat, so the value held is an instance of one
		// of its concrete subclasses, NumberFormat or DateFormat.
		containment(displayFormatEClass, dataFormatEClass, "dataFormat");
		containment(displayFormatEClass, shadingFormatEClass, "shadingFormat");
		containment(displayFormatEClass, fontFormatEClass, "fontFormat");
		containment(displayFormatEClass, alignmentFormatEClass, "alignmentFormat");
		containment(displayFormatEClass, borderFormatEClass, "borderFormat");

		// The first flag is true here, which makes DataFormat abstract. It is the class whose id,
		// 6, has no case in the factory's create switch.
		initEClass(dataFormatEClass, DataFormat.class, "DataFormat", true, false, true);
		// Subclasses inherit this attribute. NumberFormatImpl passes id 0 on to its superclass and
		// numbers its own features from 1 to 5.
		attribute(dataFormatEClass, xIDataTypeEDataType, "dataType");

		initEClass(numberFormatEClass, NumberFormat.class, "NumberFormat", false, false, true);
		// DataFormat becomes the supertype, so NumberFormat objects also carry dataType.
		numberFormatEClass.getESuperTypes().add(dataFormatEClass);
		attribute(numberFormatEClass, formatTypeEEnum, "type");
		// Four containment references to TextFormat, one per kind of value, each owning its own
		// TextFormat object.
		containment(numberFormatEClass, textFormatEClass, "positiveFormat");
		containment(numberFormatEClass, textFormatEClass, "negativeFormat");
		containment(numberFormatEClass, textFormatEClass, "zeroFormat");
		containment(numberFormatEClass, textFormatEClass, "undefinedFormat");

		initEClass(dateFormatEClass, DateFormat.class, "DateFormat", false, false, true);
		// DateFormat adds no features of its own and carries only the inherited dataType.
		dateFormatEClass.getESuperTypes().add(dataFormatEClass);

		initEClass(textFormatEClass, TextFormat.class, "TextFormat", false, false, true);
		// format then color, matching feature ids 0 and 1 in TextFormatImpl.
		attribute(textFormatEClass, eString, "format");
		attribute(textFormatEClass, colorEDataType, "color");

		initEEnum(horizontalAlignmentTypeEEnum, HorizontalAlignmentType.class, "HorizontalAlignmentType");
		// Literals are added in the Java enum's declaration order, one EEnum literal per constant;
		// the same pattern follows for the other four enumerations.
		for (HorizontalAlignmentType literal : HorizontalAlignmentType.values()) addEEnumLiteral(horizontalAlignmentTypeEEnum, literal);
		initEEnum(verticalAlignmentTypeEEnum, VerticalAlignmentType.class, "VerticalAlignmentType");
		for (VerticalAlignmentType literal : VerticalAlignmentType.values()) addEEnumLiteral(verticalAlignmentTypeEEnum, literal);
		initEEnum(formatTypeEEnum, FormatType.class, "FormatType");
		for (FormatType literal : FormatType.values()) addEEnumLiteral(formatTypeEEnum, literal);
		initEEnum(shadingTypeEEnum, ShadingType.class, "ShadingType");
		for (ShadingType literal : ShadingType.values()) addEEnumLiteral(shadingTypeEEnum, literal);
		initEEnum(lineTypeEEnum, LineType.class, "LineType");
		for (LineType literal : LineType.values()) addEEnumLiteral(lineTypeEEnum, literal);
		// Color and XIDataType are declared as serializable data types rather than modelled
		// classes, so attributes of these types hold the Java values themselves.
		initEDataType(colorEDataType, Color.class, "Color", true, false);
		initEDataType(xIDataTypeEDataType, XIDataType.class, "XIDataType", true, false);
	}

	/**
	 * Adds the next single-valued attribute to a class.
	 */
	private void attribute(EClass owner, EClassifier type, String name) {
		// The owner's current feature count is the index the new feature lands at. For example,
		// the third attribute added to ShadingFormat is created with 2.
		createEAttribute(owner, owner.getEStructuralFeatures().size());
		// Arguments after the name: no default value and bounds 0 to 1, with the owner's instance
		// class as container. Then come the flags: not transient, not volatile, changeable, not
		// unsettable, not an ID, unique, not derived, ordered.
		initEAttribute((EAttribute)getLast(owner), type, name, null, 0, 1, owner.getInstanceClass(), false, false, true, false, false, true, false, true);
	}

	/**
	 * Adds the next single-valued containment reference to a class.
	 */
	private void containment(EClass owner, EClassifier type, String name) {
		createEReference(owner, owner.getEStructuralFeatures().size());
		// Arguments after the type: no opposite, no default, bounds 0 to 1. Then come the flags:
		// not transient, not volatile, changeable, containment, proxies not resolved, not
		// unsettable, unique, not derived, ordered.
		initEReference((EReference)getLast(owner), type, null, name, null, 0, 1, owner.getInstanceClass(), false, false, true, true, false, false, true, false, true);
	}

	private static EStructuralFeature getLast(EClass owner) {
		// Expects at least one feature. Both helpers call it right after creating one, so it
		// returns the feature just created.
		return owner.getEStructuralFeatures().get(owner.getEStructuralFeatures().size() - 1);
	}

}
