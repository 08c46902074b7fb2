/*
 * Adds one integer feature, position (ID 2, default 0), to an EMF object built on XIEntityImpl. It
 * has a notifying setter and reflective access, and other IDs go to the superclass.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIUniverseCoreIDInfo</b></em>'.
 */
public class XIUniverseCoreIDInfoImpl extends XIEntityImpl implements XIUniverseCoreIDInfo {
	protected static final int POSITION_EDEFAULT = 0;

	protected int position = POSITION_EDEFAULT;

	protected XIUniverseCoreIDInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_UNIVERSE_CORE_ID_INFO;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * Accepts any int, negatives included, and notifies any attached listeners with the old and
	 * new values, even when these are equal.
	 */
	public void setPosition(int newPosition) {
		int oldPosition = position;
		position = newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPosition, position));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be a non-null Integer, or unboxing fails with a NullPointerException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setPosition((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setPosition(POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A position of 0 reads as unset whether it was never assigned or was set to 0 explicitly;
	 * setPosition(3) makes it set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return position != POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// Proxies print only the superclass form, without the position.
		return super.toString() + " (position: " + position + ')';
	}

} //XIUniverseCoreIDInfoImpl
