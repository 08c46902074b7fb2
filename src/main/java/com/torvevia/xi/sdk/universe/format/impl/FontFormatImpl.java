/*
 * Stores a font's family, size and color in fields. It exposes them through getters and through
 * setters that notify adapters on each change, and maps them to EMF reflection under feature ids
 * 0, 1 and 2. The defaults are a null family, size 0 and a null color, and eIsSet compares against
 * those defaults.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>FontFormat</b></em>'.
 */
public class FontFormatImpl extends EObjectImpl implements FontFormat {
	protected static final String FONT_FAMILY_EDEFAULT = null;

	protected String fontFamily = FONT_FAMILY_EDEFAULT;

	/**
	 * Size 0 is the default, so eIsSet(1) is false for a font whose size was set to 0 explicitly.
	 */
	protected static final int FONT_SIZE_EDEFAULT = 0;

	protected int fontSize = FONT_SIZE_EDEFAULT;

	protected static final Color COLOR_EDEFAULT = null;

	protected Color color = COLOR_EDEFAULT;

	protected FontFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.FONT_FORMAT;
	}

	public String getFontFamily() {
		return fontFamily;
	}

	public void setFontFamily(String newFontFamily) {
		String oldFontFamily = fontFamily;
		fontFamily = newFontFamily;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFontFamily, fontFamily));
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setFontSize(int newFontSize) {
		int oldFontSize = fontSize;
		fontSize = newFontSize;
		// Old and new sizes go into the notification as ints, so listeners get the primitive
		// values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFontSize, fontSize));
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color newColor) {
		Color oldColor = color;
		color = newColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldColor, color));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getFontFamily();
			case 1:
				// Returned boxed as an Integer, the form that eSet expects back.
				return getFontSize();
			case 2:
				return getColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFontFamily((String)newValue);
				return;
			case 1:
				// The cast unboxes, so a null value throws NullPointerException; eUnset(1) is the
				// way to return the size to 0.
				setFontSize((Integer)newValue);
				return;
			case 2:
				setColor((Color)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setFontFamily(FONT_FAMILY_EDEFAULT);
				return;
			case 1:
				// Resets go through the setters, so each unset also notifies listeners.
				setFontSize(FONT_SIZE_EDEFAULT);
				return;
			case 2:
				setColor(COLOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this is fontFamily != null, so an empty string still counts
				// as set.
				return FONT_FAMILY_EDEFAULT == null ? fontFamily != null : !FONT_FAMILY_EDEFAULT.equals(fontFamily);
			case 1:
				// For example, size 12 reports set and size 0 reports unset.
				return fontSize != FONT_SIZE_EDEFAULT;
			case 2:
				return COLOR_EDEFAULT == null ? color != null : !COLOR_EDEFAULT.equals(color);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// Proxies print only the base description; other objects append family, size and color.
		return super.toString() + " (fontFamily: " + fontFamily + ", fontSize: " + fontSize + ", color: " + color + ')';
	}

} //FontFormatImpl
