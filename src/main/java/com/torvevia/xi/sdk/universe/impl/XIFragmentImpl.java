/*
 * Adds a single text string to the entity's id and name, handled under feature ID 2, with the
 * inherited IDs 0 and 1 passed up. Setting, unsetting and querying the text follow the same
 * notification and default-comparison pattern as the other entity subclasses.
 * XIExpressionFragmentImpl reuses all of this unchanged.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIFragment;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIFragment</b></em>'.
 */
public class XIFragmentImpl extends XIEntityImpl implements XIFragment {
	protected static final String TEXT_EDEFAULT = null;

	protected String text = TEXT_EDEFAULT;

	protected XIFragmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_FRAGMENT;
	}

	public String getText() {
		return text;
	}

	public void setText(String newText) {
		String oldText = text;
		// Nothing compares the old and new values, so setting the same text again still notifies
		// any listeners.
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldText, text));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setText((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Resets to the null default through setText, so unsetting also produces a SET
				// notification.
				setText(TEXT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// Because the default is null, only a null text counts as unset.
				return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		return super.toString() + " (text: " + text + ')';
	}

} //XIFragmentImpl
