/*
 * Adds one boolean feature, inherited (ID 2, default false), to an EMF object built on
 * XIEntityImpl. It is reachable through the typed accessor and the reflective eGet, eSet, eUnset
 * and eIsSet, each of which forwards other IDs to the superclass.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XILov;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XILov</b></em>'.
 */
public class XILovImpl extends XIEntityImpl implements XILov {
	protected static final boolean INHERITED_EDEFAULT = false;

	protected boolean inherited = INHERITED_EDEFAULT;

	protected XILovImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_LOV;
	}

	public boolean isInherited() {
		return inherited;
	}

	/**
	 * Sends a SET notification only when eNotificationRequired reports listeners, but does so
	 * whether or not the value changed.
	 */
	public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldInherited, inherited));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return isInherited();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A null newValue fails on unboxing to boolean.
				setInherited((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setInherited(INHERITED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * True only while inherited is true, since the default is false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return inherited != INHERITED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Unresolved proxies print without the inherited flag.
		if (eIsProxy()) return super.toString();
		return super.toString() + " (inherited: " + inherited + ')';
	}

} //XILovImpl
