/*
 * Describes the universe model's metadata as an EMF package, with one getter for each model class,
 * enumeration and data type. The single instance eINSTANCE comes from UniversePackageImpl.init()
 * when this interface is first initialized. Every constant in Literals is read from that instance,
 * so Literals is usable only once that initialization has succeeded. Callers can reach the same
 * metadata either through the getters or through the Literals constants.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.impl.UniversePackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The package of the universe model: its classes, enumerations and data types, in the order of
 * their classifier ids.
 */
public interface UniversePackage extends EPackage {

	/**
	 * Name of the package; the namespace prefix below uses the same string.
	 */
	String eNAME = "universe";

	/**
	 * The namespace URI that EMF registries and serialized documents use to identify this package,
	 * so documents written under one value no longer match after it changes.
	 */
	String eNS_URI = "http://com.torvevia.xi.sdk.universe";

	/**
	 * Prefix used for this package's namespace when a model is serialized.
	 */
	String eNS_PREFIX = "universe";

	/**
	 * Created once, while this interface is initialized; an exception thrown by init() surfaces as
	 * an initialization error here and in Literals, which reads from it.
	 */
	UniversePackage eINSTANCE = UniversePackageImpl.init();

	EClass getXIEntity();

	EClass getXIBOObjectItem();

	EClass getXIBOClass();

	EClass getXIBOCondition();

	EClass getXIBOObject();

	EClass getXITable();

	EClass getXIColumn();

	EClass getXIInputColumn();

	EClass getXIContext();

	EClass getXIConnection();

	EClass getXIFragment();

	EClass getXIExpressionFragment();

	EClass getXIGraphicalComment();

	EClass getXIHierarchy();

	EClass getXIJoin();

	EClass getXIParameters();

	EClass getXIPrompt();

	EClass getXIReference();

	EClass getXISQLFragment();

	EClass getXIUniverse();

	EClass getXIUniverseReference();

	EClass getXIUniverseCoreIDInfo();

	EClass getXIColumnMapping();

	EClass getXILov();

	EClass getXIAggregateAware();

	EClass getXIKey();

	EEnum getXITableState();

	EEnum getXIDataType();

	EEnum getXIKeyType();

	EEnum getXIOuterType();

	EEnum getXIAnsi92Level();

	EEnum getXICardinality();

	EEnum getXIDerivedDateType();

	EEnum getXICompulsoryType();

	EDataType getLocale();

	EDataType getProperties();

	/**
	 * The factory that creates instances of the model classes described by this package.
	 */
	UniverseFactory getUniverseFactory();

	/**
	 * Constants for each classifier, filled from the getters of eINSTANCE when Literals is first
	 * loaded; each constant holds whatever its getter returned at that moment.
	 */
	interface Literals {

		EClass XI_ENTITY = eINSTANCE.getXIEntity();

		EClass XIBO_OBJECT_ITEM = eINSTANCE.getXIBOObjectItem();

		EClass XIBO_CLASS = eINSTANCE.getXIBOClass();

		EClass XIBO_CONDITION = eINSTANCE.getXIBOCondition();

		EClass XIBO_OBJECT = eINSTANCE.getXIBOObject();

		EClass XI_TABLE = eINSTANCE.getXITable();

		EClass XI_COLUMN = eINSTANCE.getXIColumn();

		EClass XI_INPUT_COLUMN = eINSTANCE.getXIInputColumn();

		EClass XI_CONTEXT = eINSTANCE.getXIContext();

		EClass XI_CONNECTION = eINSTANCE.getXIConnection();

		EClass XI_FRAGMENT = eINSTANCE.getXIFragment();

		EClass XI_EXPRESSION_FRAGMENT = eINSTANCE.getXIExpressionFragment();

		EClass XI_GRAPHICAL_COMMENT = eINSTANCE.getXIGraphicalComment();

		EClass XI_HIERARCHY = eINSTANCE.getXIHierarchy();

		EClass XI_JOIN = eINSTANCE.getXIJoin();

		EClass XI_PARAMETERS = eINSTANCE.getXIParameters();

		EClass XI_PROMPT = eINSTANCE.getXIPrompt();

		EClass XI_REFERENCE = eINSTANCE.getXIReference();

		EClass XISQL_FRAGMENT = eINSTANCE.getXISQLFragment();

		EClass XI_UNIVERSE = eINSTANCE.getXIUniverse();

		EClass XI_UNIVERSE_REFERENCE = eINSTANCE.getXIUniverseReference();

		EClass XI_UNIVERSE_CORE_ID_INFO = eINSTANCE.getXIUniverseCoreIDInfo();

		EClass XI_COLUMN_MAPPING = eINSTANCE.getXIColumnMapping();

		EClass XI_LOV = eINSTANCE.getXILov();

		EClass XI_AGGREGATE_AWARE = eINSTANCE.getXIAggregateAware();

		EClass XI_KEY = eINSTANCE.getXIKey();

		EEnum XI_TABLE_STATE = eINSTANCE.getXITableState();

		EEnum XI_DATA_TYPE = eINSTANCE.getXIDataType();

		EEnum XI_KEY_TYPE = eINSTANCE.getXIKeyType();

		EEnum XI_OUTER_TYPE = eINSTANCE.getXIOuterType();

		EEnum XI_ANSI92_LEVEL = eINSTANCE.getXIAnsi92Level();

		EEnum XI_CARDINALITY = eINSTANCE.getXICardinality();

		EEnum XI_DERIVED_DATE_TYPE = eINSTANCE.getXIDerivedDateType();

		EEnum XI_COMPULSORY_TYPE = eINSTANCE.getXICompulsoryType();

		EDataType LOCALE = eINSTANCE.getLocale();

		EDataType PROPERTIES = eINSTANCE.getProperties();

	}

}
