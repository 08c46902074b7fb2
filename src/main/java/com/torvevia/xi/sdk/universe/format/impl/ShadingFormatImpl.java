/*
 * Stores shading settings: a ShadingType and two colors. Each setter sends a SET notification with
 * its feature id, 0, 1 or 2, when listeners are attached. The reflective accessors map those same
 * ids onto the fields and pass any other id to EObjectImpl.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.ShadingType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ShadingFormat</b></em>'.
 */
public class ShadingFormatImpl extends EObjectImpl implements ShadingFormat {
	/**
	 * Fallback for a null or unset shading type.
	 */
	protected static final ShadingType SHADING_TYPE_EDEFAULT = ShadingType.NONE;

	protected ShadingType shadingType = SHADING_TYPE_EDEFAULT;

	/**
	 * Both colors default to null, meaning no color has been given.
	 */
	protected static final Color BACKGROUND_COLOR_EDEFAULT = null;

	protected Color backgroundColor = BACKGROUND_COLOR_EDEFAULT;

	protected static final Color FOREGROUND_COLOR_EDEFAULT = null;

	protected Color foregroundColor = FOREGROUND_COLOR_EDEFAULT;

	protected ShadingFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.SHADING_FORMAT;
	}

	public ShadingType getShadingType() {
		return shadingType;
	}

	public void setShadingType(ShadingType newShadingType) {
		ShadingType oldShadingType = shadingType;
		// A null argument becomes NONE, so getShadingType never returns null.
		shadingType = newShadingType == null ? SHADING_TYPE_EDEFAULT : newShadingType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldShadingType, shadingType));
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(Color newBackgroundColor) {
		Color oldBackgroundColor = backgroundColor;
		// Stored as given, null included, with feature id 1 in the notification.
		backgroundColor = newBackgroundColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBackgroundColor, backgroundColor));
	}

	public Color getForegroundColor() {
		return foregroundColor;
	}

	public void setForegroundColor(Color newForegroundColor) {
		Color oldForegroundColor = foregroundColor;
		foregroundColor = newForegroundColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldForegroundColor, foregroundColor));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getShadingType();
			case 1:
				return getBackgroundColor();
			case 2:
				return getForegroundColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setShadingType((ShadingType)newValue);
				return;
			case 1:
				setBackgroundColor((Color)newValue);
				return;
			case 2:
				setForegroundColor((Color)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting restores NONE for the type and null for the two colors, each through
				// its setter so listeners are notified.
				setShadingType(SHADING_TYPE_EDEFAULT);
				return;
			case 1:
				setBackgroundColor(BACKGROUND_COLOR_EDEFAULT);
				return;
			case 2:
				setForegroundColor(FOREGROUND_COLOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Identity against NONE: a type explicitly set to NONE reads as not set.
				return shadingType != SHADING_TYPE_EDEFAULT;
			case 1:
				// With a null default this reduces to a null check: any color counts as set and
				// null does not. The foreground color follows the same rule.
				return BACKGROUND_COLOR_EDEFAULT == null ? backgroundColor != null : !BACKGROUND_COLOR_EDEFAULT.equals(backgroundColor);
			case 2:
				return FOREGROUND_COLOR_EDEFAULT == null ? foregroundColor != null : !FOREGROUND_COLOR_EDEFAULT.equals(foregroundColor);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// A proxy prints only the superclass form. Otherwise all three fields are appended.
		return super.toString() + " (shadingType: " + shadingType + ", backgroundColor: " + backgroundColor + ", foregroundColor: " + foregroundColor + ')';
	}

} //ShadingFormatImpl
