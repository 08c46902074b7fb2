/*
 * Stores two boolean flags, primaryKey and enabled, on an EMF model object built on XIEntityImpl,
 * both defaulting to false. The typed setters and the reflective eSet share feature IDs 2 and 3,
 * and they emit SET notifications when listeners are attached. Other IDs are passed to the
 * superclass.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIKey;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIKey</b></em>'.
 */
public class XIKeyImpl extends XIEntityImpl implements XIKey {
	protected static final boolean PRIMARY_KEY_EDEFAULT = false;

	protected boolean primaryKey = PRIMARY_KEY_EDEFAULT;

	protected static final boolean ENABLED_EDEFAULT = false;

	protected boolean enabled = ENABLED_EDEFAULT;

	protected XIKeyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_KEY;
	}

	public boolean isPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Notifies with the boxed old and new booleans, even when the two are equal.
	 */
	public void setPrimaryKey(boolean newPrimaryKey) {
		boolean oldPrimaryKey = primaryKey;
		primaryKey = newPrimaryKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPrimaryKey, primaryKey));
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean newEnabled) {
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldEnabled, enabled));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return isPrimaryKey();
			case 3:
				return isEnabled();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be a non-null Boolean; a null fails on unboxing.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setPrimaryKey((Boolean)newValue);
				return;
			case 3:
				setEnabled((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setPrimaryKey(PRIMARY_KEY_EDEFAULT);
				return;
			case 3:
				setEnabled(ENABLED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A flag counts as set only while it is true, because false is the default; calling
	 * setEnabled(false) after setEnabled(true) makes eIsSet(3) false again.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return primaryKey != PRIMARY_KEY_EDEFAULT;
			case 3:
				return enabled != ENABLED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass form, without the two flags.
		if (eIsProxy()) return super.toString();
		return super.toString() + " (primaryKey: " + primaryKey + ", enabled: " + enabled + ')';
	}

} //XIKeyImpl
