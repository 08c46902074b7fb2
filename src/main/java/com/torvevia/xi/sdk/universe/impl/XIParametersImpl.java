/*
 * Holds a description, an integer internal version and a list of contained universe references for
 * an EMF object built on XIEntityImpl. The two scalars use IDs 2 and 3 and have notifying setters.
 * The reference list uses ID 4 and is created lazily as a containment list, so each added
 * reference takes this object as its container. Reflective access and eInverseRemove dispatch on
 * these IDs and hand others to the superclass.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XIParameters</b></em>'.
 */
public class XIParametersImpl extends XIEntityImpl implements XIParameters {
	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final int INTERNAL_VERSION_EDEFAULT = 0;

	protected int internalVersion = INTERNAL_VERSION_EDEFAULT;

	/**
	 * Stays null until getUniverseReferences is first called, so code that reads the field
	 * directly must allow for null.
	 */
	protected EList<XIUniverseReference> universeReferences;

	protected XIParametersImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_PARAMETERS;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	}

	public int getInternalVersion() {
		return internalVersion;
	}

	public void setInternalVersion(int newInternalVersion) {
		int oldInternalVersion = internalVersion;
		internalVersion = newInternalVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldInternalVersion, internalVersion));
	}

	/**
	 * Creates the list on the first call and returns the same instance afterward. Because it is a
	 * containment list, adding a reference here removes it from any previous container.
	 */
	public EList<XIUniverseReference> getUniverseReferences() {
		if (universeReferences == null) {
			universeReferences = new EObjectContainmentEList<XIUniverseReference>(XIUniverseReference.class, this, 4);
		}
		return universeReferences;
	}

	/**
	 * Called by EMF when a contained reference is moved or detached from the other side.
	 * basicRemove drops it from the list without triggering the inverse update a second time.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getUniverseReferences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getDescription();
			case 3:
				return getInternalVersion();
			case 4:
				return getUniverseReferences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For ID 4 the existing list is cleared and refilled, so eSet replaces the contents rather
	 * than the list object. Previously held references leave this container.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				// A null newValue fails on unboxing to int.
				setInternalVersion((Integer)newValue);
				return;
			case 4:
				getUniverseReferences().clear();
				getUniverseReferences().addAll((Collection<? extends XIUniverseReference>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setInternalVersion(INTERNAL_VERSION_EDEFAULT);
				return;
			// Clearing leaves the empty list object in place, and eIsSet(4) then reports false.
			case 4:
				getUniverseReferences().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return internalVersion != INTERNAL_VERSION_EDEFAULT;
			// An empty list counts as unset, and so does a list that was never created.
			case 4:
				return universeReferences != null && !universeReferences.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// The reference list is left out of the text; only the two scalars are printed.
		return super.toString() + " (description: " + description + ", internalVersion: " + internalVersion + ')';
	}

} //XIParametersImpl
