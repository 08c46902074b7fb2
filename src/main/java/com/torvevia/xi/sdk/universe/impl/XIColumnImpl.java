/*
 * Holds the column attributes of a model object: a data type, a key type, a nullability integer, a
 * level, and a primary key id and name. These sit on top of the id and name kept by XIEntityImpl.
 * Each typed setter stores the value and, when listeners are attached, emits an EMF SET
 * notification with the old and new value under a feature ID from 2 to 7. The reflective eGet,
 * eSet, eUnset and eIsSet switch on the same IDs and pass any other ID to the superclass, so IDs 0
 * and 1 reach XIEntityImpl. The numbers must therefore stay identical across the setters and all
 * four switches.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIColumn</b></em>'.
 */
public class XIColumnImpl extends XIEntityImpl implements XIColumn {
	/**
	 * The data-type default is the NULL enum literal, not Java null, so setDataType never stores a
	 * Java null.
	 */
	protected static final XIDataType DATA_TYPE_EDEFAULT = XIDataType.NULL;

	protected XIDataType dataType = DATA_TYPE_EDEFAULT;

	protected static final XIKeyType KEY_TYPE_EDEFAULT = null;

	protected XIKeyType keyType = KEY_TYPE_EDEFAULT;

	protected static final int NULL_EDEFAULT = 0;

	protected int null_ = NULL_EDEFAULT;

	protected static final int LEVEL_EDEFAULT = 0;

	protected int level = LEVEL_EDEFAULT;

	protected static final int PRIMARY_KEY_ID_EDEFAULT = 0;

	protected int primaryKeyId = PRIMARY_KEY_ID_EDEFAULT;

	protected static final String PRIMARY_KEY_NAME_EDEFAULT = null;

	protected String primaryKeyName = PRIMARY_KEY_NAME_EDEFAULT;

	protected XIColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_COLUMN;
	}

	public XIDataType getDataType() {
		return dataType;
	}

	public void setDataType(XIDataType newDataType) {
		XIDataType oldDataType = dataType;
		// A null argument is replaced by the default. If a column whose type is some literal X
		// gets setDataType(null), it stores NULL and notifies old X, new NULL, and eIsSet(2) then
		// returns false.
		dataType = newDataType == null ? DATA_TYPE_EDEFAULT : newDataType;
		// The notification is built only when eNotificationRequired reports listeners. It is sent
		// even when the old and new values are equal, because nothing compares them first.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDataType, dataType));
	}

	public XIKeyType getKeyType() {
		return keyType;
	}

	public void setKeyType(XIKeyType newKeyType) {
		XIKeyType oldKeyType = keyType;
		// Unlike the data type, the key type accepts null, which is also its default, so null here
		// means unset.
		keyType = newKeyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldKeyType, keyType));
	}

	public int getNull() {
		return null_;
	}

	public void setNull(int newNull) {
		int oldNull = null_;
		null_ = newNull;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldNull, null_));
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int newLevel) {
		int oldLevel = level;
		level = newLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLevel, level));
	}

	public int getPrimaryKeyId() {
		return primaryKeyId;
	}

	public void setPrimaryKeyId(int newPrimaryKeyId) {
		int oldPrimaryKeyId = primaryKeyId;
		primaryKeyId = newPrimaryKeyId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldPrimaryKeyId, primaryKeyId));
	}

	public String getPrimaryKeyName() {
		return primaryKeyName;
	}

	public void setPrimaryKeyName(String newPrimaryKeyName) {
		String oldPrimaryKeyName = primaryKeyName;
		primaryKeyName = newPrimaryKeyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPrimaryKeyName, primaryKeyName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getDataType();
			case 3:
				return getKeyType();
			case 4:
				return getNull();
			case 5:
				return getLevel();
			case 6:
				return getPrimaryKeyId();
			case 7:
				return getPrimaryKeyName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setDataType((XIDataType)newValue);
				return;
			case 3:
				setKeyType((XIKeyType)newValue);
				return;
			case 4:
				// The Integer cast is unboxed into the int parameter. Passing null for IDs 4 to 6
				// therefore throws NullPointerException instead of resetting the field.
				setNull((Integer)newValue);
				return;
			case 5:
				setLevel((Integer)newValue);
				return;
			case 6:
				setPrimaryKeyId((Integer)newValue);
				return;
			case 7:
				setPrimaryKeyName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unsetting goes through the public setters, so listeners receive a SET
				// notification back to the default value and never an UNSET one.
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case 3:
				setKeyType(KEY_TYPE_EDEFAULT);
				return;
			case 4:
				setNull(NULL_EDEFAULT);
				return;
			case 5:
				setLevel(LEVEL_EDEFAULT);
				return;
			case 6:
				setPrimaryKeyId(PRIMARY_KEY_ID_EDEFAULT);
				return;
			case 7:
				setPrimaryKeyName(PRIMARY_KEY_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Set-ness compares the current value with the default and does not track calls. A
				// column explicitly given setLevel(0) still reports false for ID 5, and enum
				// literals compare by identity.
				return dataType != DATA_TYPE_EDEFAULT;
			case 3:
				return keyType != KEY_TYPE_EDEFAULT;
			case 4:
				return null_ != NULL_EDEFAULT;
			case 5:
				return level != LEVEL_EDEFAULT;
			case 6:
				return primaryKeyId != PRIMARY_KEY_ID_EDEFAULT;
			case 7:
				// Because the default is null, this reduces to a check that primaryKeyName is
				// non-null.
				return PRIMARY_KEY_NAME_EDEFAULT == null ? primaryKeyName != null : !PRIMARY_KEY_NAME_EDEFAULT.equals(primaryKeyName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is printed, so its own attribute values are left
		// out.
		if (eIsProxy()) return super.toString();
		return super.toString() + " (dataType: " + dataType + ", keyType: " + keyType + ", null: " + null_ + ", level: " + level + ", primaryKeyId: " + primaryKeyId + ", primaryKeyName: " + primaryKeyName + ')';
	}

} //XIColumnImpl
