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

import java.util.Locale;
import java.util.Properties;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class UniverseFactoryImpl extends EFactoryImpl implements UniverseFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static UniverseFactory init() {
		try {
			UniverseFactory theUniverseFactory = (UniverseFactory)EPackage.Registry.INSTANCE.getEFactory("http://com.torvevia.xi.sdk.universe"); //$NON-NLS-1$ 
			if (theUniverseFactory != null) {
				return theUniverseFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new UniverseFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UniverseFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createXIEntity();
			case 1: return createXIBOObjectItem();
			case 2: return createXIBOClass();
			case 3: return createXIBOCondition();
			case 4: return createXIBOObject();
			case 5: return createXITable();
			case 6: return createXIColumn();
			case 7: return createXIInputColumn();
			case 8: return createXIContext();
			case 9: return createXIConnection();
			case 10: return createXIFragment();
			case 11: return createXIExpressionFragment();
			case 12: return createXIGraphicalComment();
			case 13: return createXIHierarchy();
			case 14: return createXIJoin();
			case 15: return createXIParameters();
			case 16: return createXIPrompt();
			case 17: return createXIReference();
			case 18: return createXISQLFragment();
			case 19: return createXIUniverse();
			case 20: return createXIUniverseReference();
			case 21: return createXIUniverseCoreIDInfo();
			case 22: return createXIColumnMapping();
			case 23: return createXILov();
			case 24: return createXIAggregateAware();
			case 25: return createXIKey();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 26:
				return createXITableStateFromString(eDataType, initialValue);
			case 27:
				return createXIDataTypeFromString(eDataType, initialValue);
			case 28:
				return createXIKeyTypeFromString(eDataType, initialValue);
			case 29:
				return createXIOuterTypeFromString(eDataType, initialValue);
			case 30:
				return createXIAnsi92LevelFromString(eDataType, initialValue);
			case 31:
				return createXICardinalityFromString(eDataType, initialValue);
			case 32:
				return createXIDerivedDateTypeFromString(eDataType, initialValue);
			case 33:
				return createXICompulsoryTypeFromString(eDataType, initialValue);
			case 34:
				return createLocaleFromString(eDataType, initialValue);
			case 35:
				return createPropertiesFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 26:
				return convertXITableStateToString(eDataType, instanceValue);
			case 27:
				return convertXIDataTypeToString(eDataType, instanceValue);
			case 28:
				return convertXIKeyTypeToString(eDataType, instanceValue);
			case 29:
				return convertXIOuterTypeToString(eDataType, instanceValue);
			case 30:
				return convertXIAnsi92LevelToString(eDataType, instanceValue);
			case 31:
				return convertXICardinalityToString(eDataType, instanceValue);
			case 32:
				return convertXIDerivedDateTypeToString(eDataType, instanceValue);
			case 33:
				return convertXICompulsoryTypeToString(eDataType, instanceValue);
			case 34:
				return convertLocaleToString(eDataType, instanceValue);
			case 35:
				return convertPropertiesToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIEntity createXIEntity() {
		XIEntityImpl xiEntity = new XIEntityImpl();
		return xiEntity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIBOObjectItem createXIBOObjectItem() {
		XIBOObjectItemImpl xiBOObjectItem = new XIBOObjectItemImpl();
		return xiBOObjectItem;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIBOClass createXIBOClass() {
		XIBOClassImpl xiBOClass = new XIBOClassImpl();
		return xiBOClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIBOCondition createXIBOCondition() {
		XIBOConditionImpl xiBOCondition = new XIBOConditionImpl();
		return xiBOCondition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIBOObject createXIBOObject() {
		XIBOObjectImpl xiBOObject = new XIBOObjectImpl();
		return xiBOObject;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XITable createXITable() {
		XITableImpl xiTable = new XITableImpl();
		return xiTable;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIColumn createXIColumn() {
		XIColumnImpl xiColumn = new XIColumnImpl();
		return xiColumn;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIInputColumn createXIInputColumn() {
		XIInputColumnImpl xiInputColumn = new XIInputColumnImpl();
		return xiInputColumn;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIContext createXIContext() {
		XIContextImpl xiContext = new XIContextImpl();
		return xiContext;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIConnection createXIConnection() {
		XIConnectionImpl xiConnection = new XIConnectionImpl();
		return xiConnection;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIFragment createXIFragment() {
		XIFragmentImpl xiFragment = new XIFragmentImpl();
		return xiFragment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIExpressionFragment createXIExpressionFragment() {
		XIExpressionFragmentImpl xiExpressionFragment = new XIExpressionFragmentImpl();
		return xiExpressionFragment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIGraphicalComment createXIGraphicalComment() {
		XIGraphicalCommentImpl xiGraphicalComment = new XIGraphicalCommentImpl();
		return xiGraphicalComment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIHierarchy createXIHierarchy() {
		XIHierarchyImpl xiHierarchy = new XIHierarchyImpl();
		return xiHierarchy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIJoin createXIJoin() {
		XIJoinImpl xiJoin = new XIJoinImpl();
		return xiJoin;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIParameters createXIParameters() {
		XIParametersImpl xiParameters = new XIParametersImpl();
		return xiParameters;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIPrompt createXIPrompt() {
		XIPromptImpl xiPrompt = new XIPromptImpl();
		return xiPrompt;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIReference createXIReference() {
		XIReferenceImpl xiReference = new XIReferenceImpl();
		return xiReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XISQLFragment createXISQLFragment() {
		XISQLFragmentImpl xisqlFragment = new XISQLFragmentImpl();
		return xisqlFragment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIUniverse createXIUniverse() {
		XIUniverseImpl xiUniverse = new XIUniverseImpl();
		return xiUniverse;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIUniverseReference createXIUniverseReference() {
		XIUniverseReferenceImpl xiUniverseReference = new XIUniverseReferenceImpl();
		return xiUniverseReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIUniverseCoreIDInfo createXIUniverseCoreIDInfo() {
		XIUniverseCoreIDInfoImpl xiUniverseCoreIDInfo = new XIUniverseCoreIDInfoImpl();
		return xiUniverseCoreIDInfo;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIColumnMapping createXIColumnMapping() {
		XIColumnMappingImpl xiColumnMapping = new XIColumnMappingImpl();
		return xiColumnMapping;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XILov createXILov() {
		XILovImpl xiLov = new XILovImpl();
		return xiLov;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIAggregateAware createXIAggregateAware() {
		XIAggregateAwareImpl xiAggregateAware = new XIAggregateAwareImpl();
		return xiAggregateAware;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIKey createXIKey() {
		XIKeyImpl xiKey = new XIKeyImpl();
		return xiKey;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XITableState createXITableStateFromString(EDataType eDataType, String initialValue) {
		XITableState result = XITableState.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertXITableStateToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIDataType createXIDataTypeFromString(EDataType eDataType, String initialValue) {
		XIDataType result = XIDataType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertXIDataTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIKeyType createXIKeyTypeFromString(EDataType eDataType, String initialValue) {
		XIKeyType result = XIKeyType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertXIKeyTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIOuterType createXIOuterTypeFromString(EDataType eDataType, String initialValue) {
		XIOuterType result = XIOuterType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertXIOuterTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIAnsi92Level createXIAnsi92LevelFromString(EDataType eDataType, String initialValue) {
		XIAnsi92Level result = XIAnsi92Level.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertXIAnsi92LevelToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XICardinality createXICardinalityFromString(EDataType eDataType, String initialValue) {
		XICardinality result = XICardinality.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertXICardinalityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XIDerivedDateType createXIDerivedDateTypeFromString(EDataType eDataType, String initialValue) {
		XIDerivedDateType result = XIDerivedDateType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertXIDerivedDateTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public XICompulsoryType createXICompulsoryTypeFromString(EDataType eDataType, String initialValue) {
		XICompulsoryType result = XICompulsoryType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertXICompulsoryTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Locale createLocaleFromString(EDataType eDataType, String initialValue) {
		return (Locale)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertLocaleToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Properties createPropertiesFromString(EDataType eDataType, String initialValue) {
		return (Properties)super.createFromString(eDataType, initialValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertPropertiesToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UniversePackage getUniversePackage() {
		return (UniversePackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static UniversePackage getPackage() {
		return UniversePackage.eINSTANCE;
	}

} //UniverseFactoryImpl
