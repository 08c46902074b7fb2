/*
 * Stores the attributes of a business object item, features 17 to 38, on top of the shared item
 * base. It exposes them both through typed accessors and through EMF's reflective eGet, eSet,
 * eUnset and eIsSet, which switch on the feature ID and pass unknown IDs to the parent. Each plain
 * setter replaces its field and, when adapters are attached, sends a SET notification carrying the
 * old and new value. The display format is a single contained child linked in both directions, so
 * setFormat detaches the old one and attaches the new one before storing it. Keys and details are
 * containment lists created on first use.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XIBOObject</b></em>'.
 */
public class XIBOObjectImpl extends XIBOObjectItemImpl implements XIBOObject {
	/**
	 * Both enum attributes have a named default constant, and their setters turn null into it, so
	 * dataType and derivedDateType are never null.
	 */
	protected static final XIDataType DATA_TYPE_EDEFAULT = XIDataType.NULL;

	protected XIDataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * Every int attribute defaults to 0, so eIsSet reports a 0 as unset even when it was assigned
	 * on purpose.
	 */
	protected static final int QUALIFICATION_EDEFAULT = 0;

	protected int qualification = QUALIFICATION_EDEFAULT;

	/**
	 * The axis ID is boxed so that it can hold null, which is its default and its unset state.
	 */
	protected static final Integer AXIS_ID_EDEFAULT = null;

	protected Integer axisId = AXIS_ID_EDEFAULT;

	protected static final int AGGREGATION_FUNCTION_EDEFAULT = 0;

	protected int aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

	protected static final int PROPERTIES_EDEFAULT = 0;

	protected int properties = PROPERTIES_EDEFAULT;

	protected static final int SECURITY_LEVEL_EDEFAULT = 0;

	protected int securityLevel = SECURITY_LEVEL_EDEFAULT;

	protected static final int WEIGHT_EDEFAULT = 0;

	protected int weight = WEIGHT_EDEFAULT;

	/**
	 * All four string attributes default to null, and eIsSet counts any non-null value as set.
	 */
	protected static final String LOV_EDEFAULT = null;

	protected String lov = LOV_EDEFAULT;

	protected static final int LOV_ID_EDEFAULT = 0;

	protected int lovId = LOV_ID_EDEFAULT;

	protected static final int CONDITION_ID_EDEFAULT = 0;

	protected int conditionId = CONDITION_ID_EDEFAULT;

	protected static final int YEAR_EDEFAULT = 0;

	protected int year = YEAR_EDEFAULT;

	protected static final int QUARTER_EDEFAULT = 0;

	protected int quarter = QUARTER_EDEFAULT;

	protected static final int MONTH_EDEFAULT = 0;

	protected int month = MONTH_EDEFAULT;

	protected static final int WEEK_EDEFAULT = 0;

	protected int week = WEEK_EDEFAULT;

	protected static final int BASIC_DATE_EDEFAULT = 0;

	protected int basicDate = BASIC_DATE_EDEFAULT;

	/**
	 * NO_DERIVED_DATE is what a null argument to setDerivedDateType and eUnset(32) both store.
	 */
	protected static final XIDerivedDateType DERIVED_DATE_TYPE_EDEFAULT = XIDerivedDateType.NO_DERIVED_DATE;

	protected XIDerivedDateType derivedDateType = DERIVED_DATE_TYPE_EDEFAULT;

	protected static final String INPUT_MASK_EDEFAULT = null;

	protected String inputMask = INPUT_MASK_EDEFAULT;

	protected static final String OUTPUT_MASK_EDEFAULT = null;

	protected String outputMask = OUTPUT_MASK_EDEFAULT;

	/**
	 * This has no default constant because it is a contained child whose container link points
	 * back here. It changes only through setFormat, basicSetFormat and eInverseRemove.
	 */
	protected DisplayFormat format;

	protected static final String DATE_INPUT_FORMAT_EDEFAULT = null;

	protected String dateInputFormat = DATE_INPUT_FORMAT_EDEFAULT;

	/**
	 * Both lists stay null until their getters first run, which lets eIsSet and toString avoid
	 * creating them.
	 */
	protected EList<XIKey> keys;

	protected EList<XIBOObject> details;

	protected XIBOObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XIBO_OBJECT;
	}

	public XIDataType getDataType() {
		return dataType;
	}

	public void setDataType(XIDataType newDataType) {
		XIDataType oldDataType = dataType;
		// For example, setDataType(null) stores XIDataType.NULL, and the notification carries that
		// constant as the new value, not null.
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		// Each simple setter follows this pattern: capture the old value, assign, and notify only
		// when some adapter listens. Even an unchanged value produces a notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldDataType, dataType));
	}

	public int getQualification() {
		return qualification;
	}

	public void setQualification(int newQualification) {
		int oldQualification = qualification;
		qualification = newQualification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldQualification, qualification));
	}

	public Integer getAxisId() {
		return axisId;
	}

	/**
	 * Null is stored as is, which returns the axis ID to its unset state.
	 */
	public void setAxisId(Integer newAxisId) {
		Integer oldAxisId = axisId;
		axisId = newAxisId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldAxisId, axisId));
	}

	public int getAggregationFunction() {
		return aggregationFunction;
	}

	public void setAggregationFunction(int newAggregationFunction) {
		int oldAggregationFunction = aggregationFunction;
		aggregationFunction = newAggregationFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldAggregationFunction, aggregationFunction));
	}

	public int getProperties() {
		return properties;
	}

	public void setProperties(int newProperties) {
		int oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldProperties, properties));
	}

	public int getSecurityLevel() {
		return securityLevel;
	}

	public void setSecurityLevel(int newSecurityLevel) {
		int oldSecurityLevel = securityLevel;
		securityLevel = newSecurityLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldSecurityLevel, securityLevel));
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldWeight, weight));
	}

	public String getLov() {
		return lov;
	}

	public void setLov(String newLov) {
		String oldLov = lov;
		lov = newLov;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldLov, lov));
	}

	public int getLovId() {
		return lovId;
	}

	public void setLovId(int newLovId) {
		int oldLovId = lovId;
		lovId = newLovId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldLovId, lovId));
	}

	public int getConditionId() {
		return conditionId;
	}

	public void setConditionId(int newConditionId) {
		int oldConditionId = conditionId;
		conditionId = newConditionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldConditionId, conditionId));
	}

	public int getYear() {
		return year;
	}

	public void setYear(int newYear) {
		int oldYear = year;
		year = newYear;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldYear, year));
	}

	public int getQuarter() {
		return quarter;
	}

	public void setQuarter(int newQuarter) {
		int oldQuarter = quarter;
		quarter = newQuarter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldQuarter, quarter));
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int newMonth) {
		int oldMonth = month;
		month = newMonth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldMonth, month));
	}

	public int getWeek() {
		return week;
	}

	public void setWeek(int newWeek) {
		int oldWeek = week;
		week = newWeek;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldWeek, week));
	}

	public int getBasicDate() {
		return basicDate;
	}

	public void setBasicDate(int newBasicDate) {
		int oldBasicDate = basicDate;
		basicDate = newBasicDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldBasicDate, basicDate));
	}

	public XIDerivedDateType getDerivedDateType() {
		return derivedDateType;
	}

	public void setDerivedDateType(XIDerivedDateType newDerivedDateType) {
		XIDerivedDateType oldDerivedDateType = derivedDateType;
		derivedDateType = newDerivedDateType == null ? DERIVED_DATE_TYPE_EDEFAULT : newDerivedDateType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32, oldDerivedDateType, derivedDateType));
	}

	public String getInputMask() {
		return inputMask;
	}

	public void setInputMask(String newInputMask) {
		String oldInputMask = inputMask;
		inputMask = newInputMask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, oldInputMask, inputMask));
	}

	public String getOutputMask() {
		return outputMask;
	}

	public void setOutputMask(String newOutputMask) {
		String oldOutputMask = outputMask;
		outputMask = newOutputMask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldOutputMask, outputMask));
	}

	public DisplayFormat getFormat() {
		return format;
	}

	/**
	 * Swaps the field and queues a SET notification into msgs, starting the chain when msgs is
	 * null. It does not touch either format's container link. That is why eInverseRemove can use
	 * it after the format has already changed its own side.
	 */
	public NotificationChain basicSetFormat(DisplayFormat newFormat, NotificationChain msgs) {
		DisplayFormat oldFormat = format;
		format = newFormat;
		if (eNotificationRequired()) {
			// Uses newFormat rather than the field; the two are the same object at this point.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 35, oldFormat, newFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFormat(DisplayFormat newFormat) {
		// Passing the object already held skips the inverse calls and only sends a notification
		// whose old and new values are equal.
		if (newFormat != format) {
			NotificationChain msgs = null;
			// The old format is detached first and the new one attached next. All resulting
			// notifications collect in one chain, which is dispatched only after the field is
			// updated.
			if (format != null)
				msgs = ((InternalEObject)format).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 35, null, msgs);
			// EOPPOSITE_FEATURE_BASE minus 35 tells the format that this object holds it through
			// feature 35, so the format records this object as its container.
			if (newFormat != null)
				msgs = ((InternalEObject)newFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 35, null, msgs);
			msgs = basicSetFormat(newFormat, msgs);
			// msgs is still null when nothing listened, so dispatch runs only if at least one
			// notification was queued.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, newFormat, newFormat));
	}

	public String getDateInputFormat() {
		return dateInputFormat;
	}

	public void setDateInputFormat(String newDateInputFormat) {
		String oldDateInputFormat = dateInputFormat;
		dateInputFormat = newDateInputFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldDateInputFormat, dateInputFormat));
	}

	public EList<XIKey> getKeys() {
		if (keys == null) {
			// Adding a key makes this object its container. A key already held by another
			// container is moved here rather than shared.
			keys = new EObjectContainmentEList<XIKey>(XIKey.class, this, 37);
		}
		return keys;
	}

	public EList<XIBOObject> getDetails() {
		if (details == null) {
			// Details hold objects of this same type, so objects can nest through this list, and
			// each child has exactly one container.
			details = new EObjectContainmentEList<XIBOObject>(XIBOObject.class, this, 38);
		}
		return details;
	}

	/**
	 * Wraps the details list, creating it if needed, in a new unmodifiable view on every call.
	 * Later changes to details show through the view, but writes through it throw
	 * UnsupportedOperationException.
	 */
	public EList<XIBOObject> getDetailsReadOnly() {
		return ECollections.unmodifiableEList(getDetails());
	}

	/**
	 * EMF calls this when a contained child leaves by its own action. The format case clears the
	 * field without calling back into the format, and the list cases remove without re-notifying
	 * the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 35:
				return basicSetFormat(null, msgs);
			case 37:
				return ((InternalEList<?>)getKeys()).basicRemove(otherEnd, msgs);
			case 38:
				return ((InternalEList<?>)getDetails()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The int attributes come back boxed as Integer. resolve and coreType are used only by the
	 * parent, for IDs outside 17 to 38.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 17:
				return getDataType();
			case 18:
				return getQualification();
			case 19:
				return getAxisId();
			case 20:
				return getAggregationFunction();
			case 21:
				return getProperties();
			case 22:
				return getSecurityLevel();
			case 23:
				return getWeight();
			case 24:
				return getLov();
			case 25:
				return getLovId();
			case 26:
				return getConditionId();
			case 27:
				return getYear();
			case 28:
				return getQuarter();
			case 29:
				return getMonth();
			case 30:
				return getWeek();
			case 31:
				return getBasicDate();
			case 32:
				return getDerivedDateType();
			case 33:
				return getInputMask();
			case 34:
				return getOutputMask();
			case 35:
				return getFormat();
			case 36:
				return getDateInputFormat();
			case 37:
				return getKeys();
			case 38:
				return getDetails();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type. The int features unbox an Integer, so a null
	 * newValue throws NullPointerException for them, while axisId, feature 19, accepts null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 17:
				setDataType((XIDataType)newValue);
				return;
			case 18:
				setQualification((Integer)newValue);
				return;
			case 19:
				setAxisId((Integer)newValue);
				return;
			case 20:
				setAggregationFunction((Integer)newValue);
				return;
			case 21:
				setProperties((Integer)newValue);
				return;
			case 22:
				setSecurityLevel((Integer)newValue);
				return;
			case 23:
				setWeight((Integer)newValue);
				return;
			case 24:
				setLov((String)newValue);
				return;
			case 25:
				setLovId((Integer)newValue);
				return;
			case 26:
				setConditionId((Integer)newValue);
				return;
			case 27:
				setYear((Integer)newValue);
				return;
			case 28:
				setQuarter((Integer)newValue);
				return;
			case 29:
				setMonth((Integer)newValue);
				return;
			case 30:
				setWeek((Integer)newValue);
				return;
			case 31:
				setBasicDate((Integer)newValue);
				return;
			case 32:
				setDerivedDateType((XIDerivedDateType)newValue);
				return;
			case 33:
				setInputMask((String)newValue);
				return;
			case 34:
				setOutputMask((String)newValue);
				return;
			case 35:
				setFormat((DisplayFormat)newValue);
				return;
			case 36:
				setDateInputFormat((String)newValue);
				return;
			// Each list case replaces the list's whole contents by clearing it and then adding
			// each element of newValue in order. A value that is not a Collection fails the cast.
			case 37:
				getKeys().clear();
				getKeys().addAll((Collection<? extends XIKey>)newValue);
				return;
			case 38:
				getDetails().clear();
				getDetails().addAll((Collection<? extends XIBOObject>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Every attribute is restored through its own setter, so unsetting sends the same
	 * notifications as setting. Format is unset by detaching it through setFormat(null), and the
	 * lists are emptied rather than dropped.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 17:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case 18:
				setQualification(QUALIFICATION_EDEFAULT);
				return;
			case 19:
				setAxisId(AXIS_ID_EDEFAULT);
				return;
			case 20:
				setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
				return;
			case 21:
				setProperties(PROPERTIES_EDEFAULT);
				return;
			case 22:
				setSecurityLevel(SECURITY_LEVEL_EDEFAULT);
				return;
			case 23:
				setWeight(WEIGHT_EDEFAULT);
				return;
			case 24:
				setLov(LOV_EDEFAULT);
				return;
			case 25:
				setLovId(LOV_ID_EDEFAULT);
				return;
			case 26:
				setConditionId(CONDITION_ID_EDEFAULT);
				return;
			case 27:
				setYear(YEAR_EDEFAULT);
				return;
			case 28:
				setQuarter(QUARTER_EDEFAULT);
				return;
			case 29:
				setMonth(MONTH_EDEFAULT);
				return;
			case 30:
				setWeek(WEEK_EDEFAULT);
				return;
			case 31:
				setBasicDate(BASIC_DATE_EDEFAULT);
				return;
			case 32:
				setDerivedDateType(DERIVED_DATE_TYPE_EDEFAULT);
				return;
			case 33:
				setInputMask(INPUT_MASK_EDEFAULT);
				return;
			case 34:
				setOutputMask(OUTPUT_MASK_EDEFAULT);
				return;
			case 35:
				setFormat((DisplayFormat)null);
				return;
			case 36:
				setDateInputFormat(DATE_INPUT_FORMAT_EDEFAULT);
				return;
			case 37:
				getKeys().clear();
				return;
			case 38:
				getDetails().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means different from the default. Example: after setWeight(5), eIsSet(23) is true, and
	 * after setWeight(0) it is false again.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 17:
				return dataType != DATA_TYPE_EDEFAULT;
			case 18:
				return qualification != QUALIFICATION_EDEFAULT;
			case 19:
				// With a null default, this reduces to axisId != null. The equals branch would
				// apply only if the default were not null.
				return AXIS_ID_EDEFAULT == null ? axisId != null : !AXIS_ID_EDEFAULT.equals(axisId);
			case 20:
				return aggregationFunction != AGGREGATION_FUNCTION_EDEFAULT;
			case 21:
				return properties != PROPERTIES_EDEFAULT;
			case 22:
				return securityLevel != SECURITY_LEVEL_EDEFAULT;
			case 23:
				return weight != WEIGHT_EDEFAULT;
			case 24:
				return LOV_EDEFAULT == null ? lov != null : !LOV_EDEFAULT.equals(lov);
			case 25:
				return lovId != LOV_ID_EDEFAULT;
			case 26:
				return conditionId != CONDITION_ID_EDEFAULT;
			case 27:
				return year != YEAR_EDEFAULT;
			case 28:
				return quarter != QUARTER_EDEFAULT;
			case 29:
				return month != MONTH_EDEFAULT;
			case 30:
				return week != WEEK_EDEFAULT;
			case 31:
				return basicDate != BASIC_DATE_EDEFAULT;
			case 32:
				return derivedDateType != DERIVED_DATE_TYPE_EDEFAULT;
			case 33:
				return INPUT_MASK_EDEFAULT == null ? inputMask != null : !INPUT_MASK_EDEFAULT.equals(inputMask);
			case 34:
				return OUTPUT_MASK_EDEFAULT == null ? outputMask != null : !OUTPUT_MASK_EDEFAULT.equals(outputMask);
			case 35:
				return format != null;
			case 36:
				return DATE_INPUT_FORMAT_EDEFAULT == null ? dateInputFormat != null : !DATE_INPUT_FORMAT_EDEFAULT.equals(dateInputFormat);
			case 37:
				// Reads the fields directly, so a list that was never created counts as unset
				// without being built.
				return keys != null && !keys.isEmpty();
			case 38:
				return details != null && !details.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints only the scalar attributes. Format, keys and details are left out, and a proxy prints
	 * only the parent's text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		return super.toString() + " (dataType: " + dataType + ", qualification: " + qualification + ", axisId: " + axisId + ", aggregationFunction: " + aggregationFunction + ", properties: " + properties + ", securityLevel: " + securityLevel + ", weight: " + weight + ", lov: " + lov + ", lovId: " + lovId + ", conditionId: " + conditionId + ", year: " + year + ", quarter: " + quarter + ", month: " + month + ", week: " + week + ", basicDate: " + basicDate + ", derivedDateType: " + derivedDateType + ", inputMask: " + inputMask + ", outputMask: " + outputMask + ", dateInputFormat: " + dateInputFormat + ')';
	}

} //XIBOObjectImpl
