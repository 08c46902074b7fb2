/*
 * Adds two string attributes, a network layer and a database engine, to the id and name held by
 * XIEntityImpl. The setters notify listeners under feature IDs 2 and 3, which continue after the
 * superclass's IDs 0 and 1. The reflective switches route those two IDs to the typed accessors and
 * pass every other ID up. Both attributes default to null, and null is exactly what eIsSet treats
 * as unset.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIConnection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIConnection</b></em>'.
 */
public class XIConnectionImpl extends XIEntityImpl implements XIConnection {
	protected static final String NETWORK_LAYER_EDEFAULT = null;

	protected String networkLayer = NETWORK_LAYER_EDEFAULT;

	protected static final String DATABASE_ENGINE_EDEFAULT = null;

	protected String databaseEngine = DATABASE_ENGINE_EDEFAULT;

	protected XIConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_CONNECTION;
	}

	public String getNetworkLayer() {
		return networkLayer;
	}

	public void setNetworkLayer(String newNetworkLayer) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newNetworkLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldNetworkLayer, networkLayer));
	}

	public String getDatabaseEngine() {
		return databaseEngine;
	}

	public void setDatabaseEngine(String newDatabaseEngine) {
		String oldDatabaseEngine = databaseEngine;
		databaseEngine = newDatabaseEngine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDatabaseEngine, databaseEngine));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getNetworkLayer();
			case 3:
				return getDatabaseEngine();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// A non-String value fails this cast with ClassCastException, while null is
				// accepted and stored.
				setNetworkLayer((String)newValue);
				return;
			case 3:
				setDatabaseEngine((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Unsetting stores the null default through the setter, so a listener sees a SET
				// notification from the old string to null.
				setNetworkLayer(NETWORK_LAYER_EDEFAULT);
				return;
			case 3:
				setDatabaseEngine(DATABASE_ENGINE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// With a null default this reduces to networkLayer != null, so any non-null string
				// counts as set.
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case 3:
				return DATABASE_ENGINE_EDEFAULT == null ? databaseEngine != null : !DATABASE_ENGINE_EDEFAULT.equals(databaseEngine);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is printed, and its two attributes are skipped.
		if (eIsProxy()) return super.toString();
		return super.toString() + " (networkLayer: " + networkLayer + ", databaseEngine: " + databaseEngine + ')';
	}

} //XIConnectionImpl
