/*
 * Builds, freezes and registers the Ecore metadata of the universe model: 26 classes, eight
 * enumerations and two data types, Locale and Properties. init creates the single instance once,
 * guarded by a static flag. createPackageContents first allocates every classifier with one
 * running id, then initializes each class, adds its supertype and appends its attributes and
 * references in call order through two helpers. The model uses the format package's DisplayFormat
 * for an object's format, and pairs the parentClass and objects references as opposites once both
 * exist. The getters only hand out the classifiers built there.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XICompulsoryType;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIExpressionFragment;
import com.torvevia.xi.sdk.universe.XIFragment;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XIKeyType;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import java.util.Locale;
import java.util.Properties;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypedElement;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The package of the universe model. Its metadata is built in code at first use: the classes
 * with their features in feature id order, then the enumerations and data types, so the
 * classifier ids and feature ids agree with the factory and the implementation classes.
 */
public class UniversePackageImpl extends EPackageImpl implements UniversePackage {

	/**
	 * Each classifier field is set once by createPackageContents and read by the getters; it is
	 * null until init has run.
	 */
	private EClass xIEntityEClass;
	private EClass xIBOObjectItemEClass;
	private EClass xIBOClassEClass;
	private EClass xIBOConditionEClass;
	private EClass xIBOObjectEClass;
	private EClass xITableEClass;
	private EClass xIColumnEClass;
	private EClass xIInputColumnEClass;
	private EClass xIContextEClass;
	private EClass xIConnectionEClass;
	private EClass xIFragmentEClass;
	private EClass xIExpressionFragmentEClass;
	private EClass xIGraphicalCommentEClass;
	private EClass xIHierarchyEClass;
	private EClass xIJoinEClass;
	private EClass xIParametersEClass;
	private EClass xIPromptEClass;
	private EClass xIReferenceEClass;
	private EClass xISQLFragmentEClass;
	private EClass xIUniverseEClass;
	private EClass xIUniverseReferenceEClass;
	private EClass xIUniverseCoreIDInfoEClass;
	private EClass xIColumnMappingEClass;
	private EClass xILovEClass;
	private EClass xIAggregateAwareEClass;
	private EClass xIKeyEClass;
	private EEnum xITableStateEEnum;
	private EEnum xIDataTypeEEnum;
	private EEnum xIKeyTypeEEnum;
	private EEnum xIOuterTypeEEnum;
	private EEnum xIAnsi92LevelEEnum;
	private EEnum xICardinalityEEnum;
	private EEnum xIDerivedDateTypeEEnum;
	private EEnum xICompulsoryTypeEEnum;
	private EDataType localeEDataType;
	private EDataType propertiesEDataType;

	/**
	 * Shared by every caller in the JVM. Once it is true, init only consults the global registry.
	 */
	private static boolean isInited = false;

	/**
	 * Private, so instances come only from init. The factory given here is what getUniverseFactory
	 * returns, cast.
	 */
	private UniversePackageImpl() {
		super(eNS_URI, UniverseFactory.eINSTANCE);
	}

	/**
	 * Creates, fills and registers the package on first call; later calls return the registered
	 * package.
	 */
	public static UniversePackage init() {
		// A repeat call returns what the registry holds under the namespace URI, not a field of
		// this class.
		if (isInited) return (UniversePackage)EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI);
		UniversePackageImpl theUniversePackage = new UniversePackageImpl();
		// Raised before building, so an init call made while building cannot create a second
		// package.
		isInited = true;
		theUniversePackage.createPackageContents();
		theUniversePackage.freeze();
		// Registered only after the contents are built and frozen, so a lookup under the URI finds
		// the complete package.
		EPackage.Registry.INSTANCE.put(UniversePackage.eNS_URI, theUniversePackage);
		return theUniversePackage;
	}

	public EClass getXIEntity() {
		return xIEntityEClass;
	}

	public EClass getXIBOObjectItem() {
		return xIBOObjectItemEClass;
	}

	public EClass getXIBOClass() {
		return xIBOClassEClass;
	}

	public EClass getXIBOCondition() {
		return xIBOConditionEClass;
	}

	public EClass getXIBOObject() {
		return xIBOObjectEClass;
	}

	public EClass getXITable() {
		return xITableEClass;
	}

	public EClass getXIColumn() {
		return xIColumnEClass;
	}

	public EClass getXIInputColumn() {
		return xIInputColumnEClass;
	}

	public EClass getXIContext() {
		return xIContextEClass;
	}

	public EClass getXIConnection() {
		return xIConnectionEClass;
	}

	public EClass getXIFragment() {
		return xIFragmentEClass;
	}

	public EClass getXIExpressionFragment() {
		return xIExpressionFragmentEClass;
	}

	public EClass getXIGraphicalComment() {
		return xIGraphicalCommentEClass;
	}

	public EClass getXIHierarchy() {
		return xIHierarchyEClass;
	}

	public EClass getXIJoin() {
		return xIJoinEClass;
	}

	public EClass getXIParameters() {
		return xIParametersEClass;
	}

	public EClass getXIPrompt() {
		return xIPromptEClass;
	}

	public EClass getXIReference() {
		return xIReferenceEClass;
	}

	public EClass getXISQLFragment() {
		return xISQLFragmentEClass;
	}

	public EClass getXIUniverse() {
		return xIUniverseEClass;
	}

	public EClass getXIUniverseReference() {
		return xIUniverseReferenceEClass;
	}

	public EClass getXIUniverseCoreIDInfo() {
		return xIUniverseCoreIDInfoEClass;
	}

	public EClass getXIColumnMapping() {
		return xIColumnMappingEClass;
	}

	public EClass getXILov() {
		return xILovEClass;
	}

	public EClass getXIAggregateAware() {
		return xIAggregateAwareEClass;
	}

	public EClass getXIKey() {
		return xIKeyEClass;
	}

	public EEnum getXITableState() {
		return xITableStateEEnum;
	}

	public EEnum getXIDataType() {
		return xIDataTypeEEnum;
	}

	public EEnum getXIKeyType() {
		return xIKeyTypeEEnum;
	}

	public EEnum getXIOuterType() {
		return xIOuterTypeEEnum;
	}

	public EEnum getXIAnsi92Level() {
		return xIAnsi92LevelEEnum;
	}

	public EEnum getXICardinality() {
		return xICardinalityEEnum;
	}

	public EEnum getXIDerivedDateType() {
		return xIDerivedDateTypeEEnum;
	}

	public EEnum getXICompulsoryType() {
		return xICompulsoryTypeEEnum;
	}

	public EDataType getLocale() {
		return localeEDataType;
	}

	public EDataType getProperties() {
		return propertiesEDataType;
	}

	public UniverseFactory getUniverseFactory() {
		return (UniverseFactory)getEFactoryInstance();
	}

	/**
	 * Must run once, before freeze: it names the package and sets its prefix and URI, then creates
	 * every classifier and fills it.
	 */
	private void createPackageContents() {
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);
		// One counter numbers all classifiers: classes 0 to 25 from XIEntity to XIKey,
		// enumerations 26 to 33 from XITableState to XICompulsoryType, then Locale 34 and
		// Properties 35. Inserting or moving a line shifts every later id.
		int id = 0;
		xIEntityEClass = createEClass(id++);
		xIBOObjectItemEClass = createEClass(id++);
		xIBOClassEClass = createEClass(id++);
		xIBOConditionEClass = createEClass(id++);
		xIBOObjectEClass = createEClass(id++);
		xITableEClass = createEClass(id++);
		xIColumnEClass = createEClass(id++);
		xIInputColumnEClass = createEClass(id++);
		xIContextEClass = createEClass(id++);
		xIConnectionEClass = createEClass(id++);
		xIFragmentEClass = createEClass(id++);
		xIExpressionFragmentEClass = createEClass(id++);
		xIGraphicalCommentEClass = createEClass(id++);
		xIHierarchyEClass = createEClass(id++);
		xIJoinEClass = createEClass(id++);
		xIParametersEClass = createEClass(id++);
		xIPromptEClass = createEClass(id++);
		xIReferenceEClass = createEClass(id++);
		xISQLFragmentEClass = createEClass(id++);
		xIUniverseEClass = createEClass(id++);
		xIUniverseReferenceEClass = createEClass(id++);
		xIUniverseCoreIDInfoEClass = createEClass(id++);
		xIColumnMappingEClass = createEClass(id++);
		xILovEClass = createEClass(id++);
		xIAggregateAwareEClass = createEClass(id++);
		xIKeyEClass = createEClass(id++);
		xITableStateEEnum = createEEnum(id++);
		xIDataTypeEEnum = createEEnum(id++);
		xIKeyTypeEEnum = createEEnum(id++);
		xIOuterTypeEEnum = createEEnum(id++);
		xIAnsi92LevelEEnum = createEEnum(id++);
		xICardinalityEEnum = createEEnum(id++);
		xIDerivedDateTypeEEnum = createEEnum(id++);
		xICompulsoryTypeEEnum = createEEnum(id++);
		localeEDataType = createEDataType(id++);
		propertiesEDataType = createEDataType(id++);
		EcorePackage ecore = EcorePackage.eINSTANCE;
		// eIntegerObject is the boxed Integer type and so can hold null, unlike eInt. The id
		// attribute and the id lists use the boxed form.
		EClassifier eIntegerObject = ecore.getEIntegerObject(), eInt = ecore.getEInt(), eBoolean = ecore.getEBoolean(), eString = ecore.getEString();

		// Most classes below take XIEntity as supertype and so inherit its id and name.
		initEClass(xIEntityEClass, XIEntity.class, "XIEntity", false, false, true);
		// Single-valued. The unique flag given by the caller only matters for list attributes.
		attribute(xIEntityEClass, eIntegerObject, "id", false, true);
		attribute(xIEntityEClass, eString, "name", false, true);

		initEClass(xIBOObjectItemEClass, XIBOObjectItem.class, "XIBOObjectItem", false, false, true);
		// XIBOObjectItem extends XIEntity, and XIBOClass, XIBOCondition and XIBOObject in turn
		// extend XIBOObjectItem.
		xIBOObjectItemEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIBOObjectItemEClass, eBoolean, "private", false, true);
		attribute(xIBOObjectItemEClass, eBoolean, "hidden", false, true);
		attribute(xIBOObjectItemEClass, eString, "description", false, true);
		// Not a containment, since the item is owned by its class through the objects list. The
		// returned reference is kept so the two can be paired as opposites at the end.
		EReference parentClass = reference(xIBOObjectItemEClass, xIBOClassEClass, "parentClass", false, false);
		// Containment: the item owns its select and where SQL fragments.
		reference(xIBOObjectItemEClass, xISQLFragmentEClass, "selectFragment", false, true);
		reference(xIBOObjectItemEClass, xISQLFragmentEClass, "whereFragment", false, true);
		// Unbounded containment lists of XIReference objects.
		reference(xIBOObjectItemEClass, xIReferenceEClass, "selectObjectReferences", true, true);
		reference(xIBOObjectItemEClass, xIReferenceEClass, "whereObjectReferences", true, true);
		attribute(xIBOObjectItemEClass, eBoolean, "inherited", false, true);
		// Lists of boxed integers. unique is true, so the same id cannot appear twice in one list.
		attribute(xIBOObjectItemEClass, eIntegerObject, "selectTables", true, true);
		attribute(xIBOObjectItemEClass, eIntegerObject, "whereTables", true, true);
		attribute(xIBOObjectItemEClass, eIntegerObject, "extraTables", true, true);
		// Each item owns its select and where aggregate-aware entries as lists.
		reference(xIBOObjectItemEClass, xIAggregateAwareEClass, "selectAggregateAwares", true, true);
		reference(xIBOObjectItemEClass, xIAggregateAwareEClass, "whereAggregateAwares", true, true);
		attribute(xIBOObjectItemEClass, eInt, "coreUniversePosition", false, true);

		initEClass(xIBOClassEClass, XIBOClass.class, "XIBOClass", false, false, true);
		xIBOClassEClass.getESuperTypes().add(xIBOObjectItemEClass);
		// The class owns its items, which may themselves be classes since XIBOClass is an
		// XIBOObjectItem, so classes nest into a tree below the universe's rootClass.
		EReference objects = reference(xIBOClassEClass, xIBOObjectItemEClass, "objects", true, true);

		initEClass(xIBOConditionEClass, XIBOCondition.class, "XIBOCondition", false, false, true);
		xIBOConditionEClass.getESuperTypes().add(xIBOObjectItemEClass);
		attribute(xIBOConditionEClass, xICompulsoryTypeEEnum, "compulsoryType", false, true);

		initEClass(xIBOObjectEClass, XIBOObject.class, "XIBOObject", false, false, true);
		xIBOObjectEClass.getESuperTypes().add(xIBOObjectItemEClass);
		// Typed by this package's XIDataType enumeration.
		attribute(xIBOObjectEClass, xIDataTypeEEnum, "dataType", false, true);
		attribute(xIBOObjectEClass, eInt, "qualification", false, true);
		attribute(xIBOObjectEClass, eIntegerObject, "axisId", false, true);
		attribute(xIBOObjectEClass, eInt, "aggregationFunction", false, true);
		attribute(xIBOObjectEClass, eInt, "properties", false, true);
		attribute(xIBOObjectEClass, eInt, "securityLevel", false, true);
		attribute(xIBOObjectEClass, eInt, "weight", false, true);
		attribute(xIBOObjectEClass, eString, "lov", false, true);
		attribute(xIBOObjectEClass, eInt, "lovId", false, true);
		attribute(xIBOObjectEClass, eInt, "conditionId", false, true);
		attribute(xIBOObjectEClass, eInt, "year", false, true);
		attribute(xIBOObjectEClass, eInt, "quarter", false, true);
		attribute(xIBOObjectEClass, eInt, "month", false, true);
		attribute(xIBOObjectEClass, eInt, "week", false, true);
		attribute(xIBOObjectEClass, eInt, "basicDate", false, true);
		attribute(xIBOObjectEClass, xIDerivedDateTypeEEnum, "derivedDateType", false, true);
		attribute(xIBOObjectEClass, eString, "inputMask", false, true);
		attribute(xIBOObjectEClass, eString, "outputMask", false, true);
		// The contained display format is a class from the format package, so that package's
		// metadata has to be available when this line runs.
		reference(xIBOObjectEClass, FormatPackage.Literals.DISPLAY_FORMAT, "format", false, true);
		attribute(xIBOObjectEClass, eString, "dateInputFormat", false, true);
		// An object owns a list of keys and a list of detail objects of its own class.
		reference(xIBOObjectEClass, xIKeyEClass, "keys", true, true);
		reference(xIBOObjectEClass, xIBOObjectEClass, "details", true, true);

		initEClass(xITableEClass, XITable.class, "XITable", false, false, true);
		xITableEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xITableEClass, eInt, "scroll", false, true);
		attribute(xITableEClass, xITableStateEEnum, "tableState", false, true);
		attribute(xITableEClass, eInt, "leftPosition", false, true);
		attribute(xITableEClass, eInt, "bottomPosition", false, true);
		attribute(xITableEClass, eInt, "rightPosition", false, true);
		attribute(xITableEClass, eInt, "topPosition", false, true);
		attribute(xITableEClass, eInt, "aliasId", false, true);
		// The table owns its columns as a list.
		reference(xITableEClass, xIColumnEClass, "columns", true, true);
		attribute(xITableEClass, eInt, "weight", false, true);
		attribute(xITableEClass, eInt, "numberOfLines", false, true);
		attribute(xITableEClass, eInt, "properties", false, true);
		// Two unique lists of boxed integer ids.
		attribute(xITableEClass, eIntegerObject, "incompatibleObjectIds", true, true);
		attribute(xITableEClass, eIntegerObject, "incompatibleFilterIds", true, true);
		attribute(xITableEClass, eString, "derivedTableSQL", false, true);
		attribute(xITableEClass, eBoolean, "inherited", false, true);
		attribute(xITableEClass, eString, "qualifiedName", false, true);

		initEClass(xIColumnEClass, XIColumn.class, "XIColumn", false, false, true);
		xIColumnEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIColumnEClass, xIDataTypeEEnum, "dataType", false, true);
		attribute(xIColumnEClass, xIKeyTypeEEnum, "keyType", false, true);
		attribute(xIColumnEClass, eInt, "null", false, true);
		attribute(xIColumnEClass, eInt, "level", false, true);
		attribute(xIColumnEClass, eInt, "primaryKeyId", false, true);
		attribute(xIColumnEClass, eString, "primaryKeyName", false, true);

		initEClass(xIInputColumnEClass, XIInputColumn.class, "XIInputColumn", false, false, true);
		xIInputColumnEClass.getESuperTypes().add(xIEntityEClass);
		// Non-containment: the input column refers to a column without owning it, and proxies are
		// not resolved.
		reference(xIInputColumnEClass, xIColumnEClass, "column", false, false);
		attribute(xIInputColumnEClass, eInt, "behavior", false, true);
		attribute(xIInputColumnEClass, eIntegerObject, "loveId", false, true);
		attribute(xIInputColumnEClass, eString, "question", false, true);
		// unique is false here, so the list may hold the same string more than once, unlike the
		// integer id lists.
		attribute(xIInputColumnEClass, eString, "fixedValues", true, false);

		initEClass(xIContextEClass, XIContext.class, "XIContext", false, false, true);
		xIContextEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIContextEClass, eString, "description", false, true);
		attribute(xIContextEClass, eIntegerObject, "joinIds", true, true);

		initEClass(xIConnectionEClass, XIConnection.class, "XIConnection", false, false, true);
		xIConnectionEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIConnectionEClass, eString, "networkLayer", false, true);
		attribute(xIConnectionEClass, eString, "databaseEngine", false, true);

		initEClass(xIFragmentEClass, XIFragment.class, "XIFragment", false, false, true);
		xIFragmentEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIFragmentEClass, eString, "text", false, true);

		initEClass(xIExpressionFragmentEClass, XIExpressionFragment.class, "XIExpressionFragment", false, false, true);
		xIExpressionFragmentEClass.getESuperTypes().add(xIFragmentEClass);

		initEClass(xIGraphicalCommentEClass, XIGraphicalComment.class, "XIGraphicalComment", false, false, true);
		xIGraphicalCommentEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIGraphicalCommentEClass, eString, "text", false, true);
		attribute(xIGraphicalCommentEClass, eInt, "leftPosition", false, true);
		attribute(xIGraphicalCommentEClass, eInt, "topPosition", false, true);
		attribute(xIGraphicalCommentEClass, eInt, "rightPosition", false, true);
		attribute(xIGraphicalCommentEClass, eInt, "bottomPosition", false, true);

		initEClass(xIHierarchyEClass, XIHierarchy.class, "XIHierarchy", false, false, true);
		xIHierarchyEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIHierarchyEClass, eString, "description", false, true);
		attribute(xIHierarchyEClass, eIntegerObject, "objectIds", true, true);

		initEClass(xIJoinEClass, XIJoin.class, "XIJoin", false, false, true);
		xIJoinEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIJoinEClass, eIntegerObject, "tableIds", true, true);
		// columnNames and the fields list further down both allow repeated strings.
		attribute(xIJoinEClass, eString, "columnNames", true, false);
		attribute(xIJoinEClass, eInt, "filterLevel", false, true);
		attribute(xIJoinEClass, eIntegerObject, "primaryTableId", false, true);
		attribute(xIJoinEClass, eIntegerObject, "foreignTableId", false, true);
		attribute(xIJoinEClass, eString, "fields", true, false);
		// The join owns its SQL expression fragment and, further down, its column mappings.
		reference(xIJoinEClass, xISQLFragmentEClass, "sqlExpression", false, true);
		attribute(xIJoinEClass, xIOuterTypeEEnum, "outerType", false, true);
		attribute(xIJoinEClass, xICardinalityEEnum, "cardinality", false, true);
		attribute(xIJoinEClass, eBoolean, "shortcut", false, true);
		attribute(xIJoinEClass, xIAnsi92LevelEEnum, "ansi92Level", false, true);
		attribute(xIJoinEClass, eBoolean, "regular", false, true);
		reference(xIJoinEClass, xIColumnMappingEClass, "columnMappings", true, true);
		attribute(xIJoinEClass, eIntegerObject, "ansi92FromObjectIds", true, true);
		attribute(xIJoinEClass, eBoolean, "inherited", false, true);

		initEClass(xIParametersEClass, XIParameters.class, "XIParameters", false, false, true);
		xIParametersEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIParametersEClass, eString, "description", false, true);
		attribute(xIParametersEClass, eInt, "internalVersion", false, true);
		// The parameters object owns the list of universe references.
		reference(xIParametersEClass, xIUniverseReferenceEClass, "universeReferences", true, true);

		initEClass(xIPromptEClass, XIPrompt.class, "XIPrompt", false, false, true);
		xIPromptEClass.getESuperTypes().add(xIEntityEClass);

		initEClass(xIReferenceEClass, XIReference.class, "XIReference", false, false, true);
		xIReferenceEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIReferenceEClass, eInt, "type", false, true);

		initEClass(xISQLFragmentEClass, XISQLFragment.class, "XISQLFragment", false, false, true);
		xISQLFragmentEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xISQLFragmentEClass, eString, "encodedSQL", false, true);
		// An SQL fragment owns an ordered list of fragments, which may be XIFragment or
		// XIExpressionFragment objects.
		reference(xISQLFragmentEClass, xIFragmentEClass, "fragments", true, true);

		// The universe is the root container: it owns its parameters, connection, tables, joins,
		// contexts, root class and the other lists below.
		initEClass(xIUniverseEClass, XIUniverse.class, "XIUniverse", false, false, true);
		xIUniverseEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIUniverseEClass, eString, "cuid", false, true);
		attribute(xIUniverseEClass, eString, "clusterGuid", false, true);
		attribute(xIUniverseEClass, eBoolean, "passwordProtected", false, true);
		// Uses the data type created for java.util.Locale.
		attribute(xIUniverseEClass, localeEDataType, "documentLocale", false, true);
		reference(xIUniverseEClass, xIParametersEClass, "parameters", false, true);
		reference(xIUniverseEClass, xIConnectionEClass, "connection", false, true);
		reference(xIUniverseEClass, xITableEClass, "tables", true, true);
		reference(xIUniverseEClass, xIJoinEClass, "joins", true, true);
		reference(xIUniverseEClass, xIContextEClass, "contexts", true, true);
		// A single root class, the top of the tree built through the objects lists.
		reference(xIUniverseEClass, xIBOClassEClass, "rootClass", false, true);
		reference(xIUniverseEClass, xIHierarchyEClass, "hierarchies", true, true);
		reference(xIUniverseEClass, xIGraphicalCommentEClass, "graphicalComments", true, true);
		reference(xIUniverseEClass, xILovEClass, "lovs", true, true);
		reference(xIUniverseEClass, xIPromptEClass, "prompts", true, true);
		reference(xIUniverseEClass, xIInputColumnEClass, "inputColumns", true, true);
		// Three unique lists of boxed integer ids.
		attribute(xIUniverseEClass, eIntegerObject, "hiddenClasseIds", true, true);
		attribute(xIUniverseEClass, eIntegerObject, "hiddenObjectIds", true, true);
		attribute(xIUniverseEClass, eIntegerObject, "hiddenFilterIds", true, true);
		// One java.util.Properties value held as a single attribute rather than as modelled
		// features.
		attribute(xIUniverseEClass, propertiesEDataType, "dynamicProperties", false, true);
		reference(xIUniverseEClass, xIUniverseCoreIDInfoEClass, "coreIDInfos", true, true);

		initEClass(xIUniverseReferenceEClass, XIUniverseReference.class, "XIUniverseReference", false, false, true);
		xIUniverseReferenceEClass.getESuperTypes().add(xIEntityEClass);

		initEClass(xIUniverseCoreIDInfoEClass, XIUniverseCoreIDInfo.class, "XIUniverseCoreIDInfo", false, false, true);
		xIUniverseCoreIDInfoEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIUniverseCoreIDInfoEClass, eInt, "position", false, true);

		// No supertype, so column mappings carry no id or name. They are owned by joins.
		initEClass(xIColumnMappingEClass, XIColumnMapping.class, "XIColumnMapping", false, false, true);
		attribute(xIColumnMappingEClass, eInt, "tableId", false, true);
		attribute(xIColumnMappingEClass, eString, "columnNames", true, false);

		initEClass(xILovEClass, XILov.class, "XILov", false, false, true);
		xILovEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xILovEClass, eBoolean, "inherited", false, true);

		// Also has no supertype; object items own these through their select and where lists.
		initEClass(xIAggregateAwareEClass, XIAggregateAware.class, "XIAggregateAware", false, false, true);
		attribute(xIAggregateAwareEClass, eInt, "type", false, true);
		// A list of strings that may repeat.
		attribute(xIAggregateAwareEClass, eString, "calls", true, false);

		initEClass(xIKeyEClass, XIKey.class, "XIKey", false, false, true);
		xIKeyEClass.getESuperTypes().add(xIEntityEClass);
		attribute(xIKeyEClass, eBoolean, "primaryKey", false, true);
		attribute(xIKeyEClass, eBoolean, "enabled", false, true);
		// The opposites are set in both directions only after both references exist, declaring
		// parentClass and objects as the two ends of one link.
		objects.setEOpposite(parentClass);
		parentClass.setEOpposite(objects);

		// Literals follow each Java enum's declaration order; the same applies to the seven
		// enumerations after this one.
		initEEnum(xITableStateEEnum, XITableState.class, "XITableState");
		for (XITableState literal : XITableState.values()) addEEnumLiteral(xITableStateEEnum, literal);
		initEEnum(xIDataTypeEEnum, XIDataType.class, "XIDataType");
		for (XIDataType literal : XIDataType.values()) addEEnumLiteral(xIDataTypeEEnum, literal);
		initEEnum(xIKeyTypeEEnum, XIKeyType.class, "XIKeyType");
		for (XIKeyType literal : XIKeyType.values()) addEEnumLiteral(xIKeyTypeEEnum, literal);
		initEEnum(xIOuterTypeEEnum, XIOuterType.class, "XIOuterType");
		for (XIOuterType literal : XIOuterType.values()) addEEnumLiteral(xIOuterTypeEEnum, literal);
		initEEnum(xIAnsi92LevelEEnum, XIAnsi92Level.class, "XIAnsi92Level");
		for (XIAnsi92Level literal : XIAnsi92Level.values()) addEEnumLiteral(xIAnsi92LevelEEnum, literal);
		initEEnum(xICardinalityEEnum, XICardinality.class, "XICardinality");
		for (XICardinality literal : XICardinality.values()) addEEnumLiteral(xICardinalityEEnum, literal);
		initEEnum(xIDerivedDateTypeEEnum, XIDerivedDateType.class, "XIDerivedDateType");
		for (XIDerivedDateType literal : XIDerivedDateType.values()) addEEnumLiteral(xIDerivedDateTypeEEnum, literal);
		initEEnum(xICompulsoryTypeEEnum, XICompulsoryType.class, "XICompulsoryType");
		for (XICompulsoryType literal : XICompulsoryType.values()) addEEnumLiteral(xICompulsoryTypeEEnum, literal);
		// Locale and Properties are serializable data types, so attributes of them hold the Java
		// objects themselves.
		initEDataType(localeEDataType, Locale.class, "Locale", true, false);
		initEDataType(propertiesEDataType, Properties.class, "Properties", true, false);
	}

	/**
	 * Adds the next attribute to a class: a single value or an unbounded list.
	 */
	private void attribute(EClass owner, EClassifier type, String name, boolean many, boolean unique) {
		createEAttribute(owner, owner.getEStructuralFeatures().size());
		// A list attribute gets an unbounded upper bound, a single one gets 1, and the lower bound
		// is 0 either way. Uniqueness comes from the caller; the other flags are not transient,
		// not volatile, changeable, not unsettable, not an ID, not derived, ordered. For example,
		// fixedValues gets 0 to unbounded with duplicates allowed.
		initEAttribute((EAttribute)getLast(owner), type, name, null, 0, many ? ETypedElement.UNBOUNDED_MULTIPLICITY : 1, owner.getInstanceClass(), false, false, true, false, false, unique, false, true);
	}

	/**
	 * Adds the next reference to a class; a containment reference owns its values.
	 */
	private EReference reference(EClass owner, EClassifier type, String name, boolean many, boolean containment) {
		createEReference(owner, owner.getEStructuralFeatures().size());
		// Taken right after creation as the owner's last feature and returned, so the caller can
		// keep it, as is done for objects and parentClass.
		EReference reference = (EReference)getLast(owner);
		// No opposite at creation, since pairs are linked later. Containment comes from the
		// caller; proxies are not resolved, and the reference is not unsettable, unique, not
		// derived and ordered.
		initEReference(reference, type, null, name, null, 0, many ? ETypedElement.UNBOUNDED_MULTIPLICITY : 1, owner.getInstanceClass(), false, false, true, containment, false, false, true, false, true);
		return reference;
	}

	private static org.eclipse.emf.ecore.EStructuralFeature getLast(EClass owner) {
		// Requires a non-empty feature list. Both helpers call it just after adding a feature.
		return owner.getEStructuralFeatures().get(owner.getEStructuralFeatures().size() - 1);
	}

}
