/*
 * Abstract base for data format objects. It holds the data type in a field and exposes it through
 * getDataType and setDataType and through EMF's reflective methods under feature id 0. Subclasses
 * such as DateFormatImpl inherit this storage and change only the reported EClass.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataFormat</b></em>'.
 */
public abstract class DataFormatImpl extends EObjectImpl implements DataFormat {
	/**
	 * Null default, so a new format has no data type and eIsSet(0) is false until one is set.
	 */
	protected static final XIDataType DATA_TYPE_EDEFAULT = null;

	protected XIDataType dataType = DATA_TYPE_EDEFAULT;

	protected DataFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.DATA_FORMAT;
	}

	public XIDataType getDataType() {
		return dataType;
	}

	public void setDataType(XIDataType newDataType) {
		XIDataType oldDataType = dataType;
		dataType = newDataType;
		// Builds the SET notification only when adapters are listening; its old and new values let
		// them see the change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDataType, dataType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature id 0 is the data type; other ids are passed on to EObjectImpl.
		switch (featureID) {
			case 0:
				return getDataType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDataType((XIDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With the null default this is dataType != null.
				return DATA_TYPE_EDEFAULT == null ? dataType != null : !DATA_TYPE_EDEFAULT.equals(dataType);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base description.
		if (eIsProxy()) return super.toString();
		return super.toString() + " (dataType: " + dataType + ')';
	}

} //DataFormatImpl
