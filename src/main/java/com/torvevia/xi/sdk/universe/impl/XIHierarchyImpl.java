/*
 * Implements a model object that holds an optional text description and a list of integer object
 * IDs as EMF features 2 and 3, on top of the state inherited from XIEntityImpl. The typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet methods all read and write the same
 * two fields, so both paths always agree. Changing the description sends a SET notification to
 * attached adapters. The ID list is created only when it is first read.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIHierarchy;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>XI Hierarchy</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIHierarchyImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIHierarchyImpl#getObjectIds <em>Object Ids</em>}</li>
 * </ul>
 */
public class XIHierarchyImpl extends XIEntityImpl implements XIHierarchy {
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getObjectIds() <em>Object Ids</em>}' attribute list.
	 * @see #getObjectIds()
	 */
	protected EList<Integer> objectIds;

	/**
	 * Protected, so only this package and subclasses construct it; both features start unset (null
	 * description, no list).
	 */
	protected XIHierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_HIERARCHY;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * The old value is captured before the write so the SET notification carries both values;
	 * eNotificationRequired avoids building the event when no adapter is listening.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	}

	/**
	 * Created on first call and then reused. The list rejects duplicates, so adding 7 twice leaves
	 * one entry, and it reports its own changes as feature 3.
	 */
	public EList<Integer> getObjectIds() {
		if (objectIds == null) {
			objectIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 3);
		}
		return objectIds;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getDescription();
			case 3:
				return getObjectIds();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				// Replaces the whole list: clear runs before the cast, so a value that is not a
				// Collection of Integer throws ClassCastException after the old IDs are already
				// gone.
				getObjectIds().clear();
				getObjectIds().addAll((Collection<? extends Integer>)newValue);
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
				getObjectIds().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// The default is null, so this reduces to description != null; any non-null string
				// counts as set.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				// A list that was never created, or was emptied by eUnset, counts as unset.
				return objectIds != null && !objectIds.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form; otherwise both fields are appended, e.g. "
		// (description: null, objectIds: null)" when the list was never read.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", objectIds: ");
		result.append(objectIds);
		result.append(')');
		return result.toString();
	}

} //XIHierarchyImpl
