/*
 * Holds an encoded SQL string and a list of contained fragments for an EMF object built on
 * XIEntityImpl. The string (ID 2) is changed through a notifying setter. The fragment list (ID 3)
 * is created lazily as a containment list, so fragments placed in it take this object as their
 * container. eInverseRemove keeps the list in step when a fragment is moved elsewhere, and the
 * reflective accessors forward unknown IDs to the superclass.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIFragment;
import com.torvevia.xi.sdk.universe.XISQLFragment;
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
 * An implementation of the model object '<em><b>XISQLFragment</b></em>'.
 */
public class XISQLFragmentImpl extends XIEntityImpl implements XISQLFragment {
	protected static final String ENCODED_SQL_EDEFAULT = null;

	/**
	 * Null by default; eIsSet(2) becomes true for any non-null value, an empty string included.
	 */
	protected String encodedSQL = ENCODED_SQL_EDEFAULT;

	protected EList<XIFragment> fragments;

	protected XISQLFragmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XISQL_FRAGMENT;
	}

	public String getEncodedSQL() {
		return encodedSQL;
	}

	/**
	 * Stores the string as given, without checking it, and notifies even if it is unchanged.
	 */
	public void setEncodedSQL(String newEncodedSQL) {
		String oldEncodedSQL = encodedSQL;
		encodedSQL = newEncodedSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEncodedSQL, encodedSQL));
	}

	/**
	 * Builds the containment list lazily on first access, so repeated calls return the same
	 * instance.
	 */
	public EList<XIFragment> getFragments() {
		if (fragments == null) {
			fragments = new EObjectContainmentEList<XIFragment>(XIFragment.class, this, 3);
		}
		return fragments;
	}

	/**
	 * basicRemove updates the list without sending the inverse call back, so the same fragment is
	 * not removed twice.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return ((InternalEList<?>)getFragments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getEncodedSQL();
			case 3:
				return getFragments();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replacing fragments clears the list and then adds all of newValue, so newValue must be a
	 * collection of XIFragment.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setEncodedSQL((String)newValue);
				return;
			case 3:
				getFragments().clear();
				getFragments().addAll((Collection<? extends XIFragment>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setEncodedSQL(ENCODED_SQL_EDEFAULT);
				return;
			case 3:
				getFragments().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return ENCODED_SQL_EDEFAULT == null ? encodedSQL != null : !ENCODED_SQL_EDEFAULT.equals(encodedSQL);
			case 3:
				// A fragment list that is empty or was never built both count as unset.
				return fragments != null && !fragments.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// Fragments are not printed, only the encoded SQL.
		return super.toString() + " (encodedSQL: " + encodedSQL + ')';
	}

} //XISQLFragmentImpl
