/*
 * Holds a number format: a FormatType value plus four contained TextFormat objects for positive,
 * negative, zero and undefined values, on top of the data type kept by DataFormatImpl. setType
 * stores its value and sends a SET notification. The four reference setters also move containment:
 * they ask the old child to drop this container and the new child to take it, and gather every
 * notification in one chain that is dispatched at the end. The reflective eGet, eSet, eUnset and
 * eIsSet map feature ids 1 to 5 onto these members and hand any other id to the superclass.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.TextFormat;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>NumberFormat</b></em>'.
 */
public class NumberFormatImpl extends DataFormatImpl implements NumberFormat {
	/**
	 * The value type falls back to when it is set to null or unset.
	 */
	protected static final FormatType TYPE_EDEFAULT = FormatType.NUMBER;

	protected FormatType type = TYPE_EDEFAULT;

	/**
	 * Each of the four is a child owned by this object, and a TextFormat can sit in only one
	 * container at a time.
	 */
	protected TextFormat positiveFormat;

	protected TextFormat negativeFormat;

	protected TextFormat zeroFormat;

	protected TextFormat undefinedFormat;

	/**
	 * Protected, so instances come from FormatFactoryImpl.createNumberFormat.
	 */
	protected NumberFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.NUMBER_FORMAT;
	}

	public FormatType getType() {
		return type;
	}

	public void setType(FormatType newType) {
		FormatType oldType = type;
		// A null argument stores NUMBER, so getType never returns null; the notification reports
		// the stored value rather than the argument.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldType, type));
	}

	public TextFormat getPositiveFormat() {
		return positiveFormat;
	}

	/**
	 * Only swaps the field and records a notification. It does not touch the child's container
	 * link, which the public setter or the inverse-remove path handles.
	 */
	public NotificationChain basicSetPositiveFormat(TextFormat newPositiveFormat, NotificationChain msgs) {
		TextFormat oldPositiveFormat = positiveFormat;
		positiveFormat = newPositiveFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldPositiveFormat, newPositiveFormat);
			// Starts a chain with this notification when none was passed in, otherwise appends to
			// it, so the caller receives every pending notification together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPositiveFormat(TextFormat newPositiveFormat) {
		// Compared by identity. Passing the current object again skips all containment work and
		// only sends a notification whose old and new values are equal.
		if (newPositiveFormat != positiveFormat) {
			NotificationChain msgs = null;
			// The old child is told to drop this object as its container. The negative offset from
			// EOPPOSITE_FEATURE_BASE is how EMF names a containment that has no declared opposite,
			// here feature 2.
			if (positiveFormat != null)
				msgs = ((InternalEObject)positiveFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			// The new child takes this object as its container, which first removes it from any
			// former container and can add that container's notifications to the chain.
			if (newPositiveFormat != null)
				msgs = ((InternalEObject)newPositiveFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetPositiveFormat(newPositiveFormat, msgs);
			// Dispatched once, after all three steps, so listeners see the field already changed.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newPositiveFormat, newPositiveFormat));
	}

	public TextFormat getNegativeFormat() {
		return negativeFormat;
	}

	public NotificationChain basicSetNegativeFormat(TextFormat newNegativeFormat, NotificationChain msgs) {
		TextFormat oldNegativeFormat = negativeFormat;
		negativeFormat = newNegativeFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldNegativeFormat, newNegativeFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setNegativeFormat(TextFormat newNegativeFormat) {
		if (newNegativeFormat != negativeFormat) {
			NotificationChain msgs = null;
			// Same three steps as for the positive format, using feature id 3.
			if (negativeFormat != null)
				msgs = ((InternalEObject)negativeFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newNegativeFormat != null)
				msgs = ((InternalEObject)newNegativeFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetNegativeFormat(newNegativeFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newNegativeFormat, newNegativeFormat));
	}

	public TextFormat getZeroFormat() {
		return zeroFormat;
	}

	public NotificationChain basicSetZeroFormat(TextFormat newZeroFormat, NotificationChain msgs) {
		TextFormat oldZeroFormat = zeroFormat;
		zeroFormat = newZeroFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldZeroFormat, newZeroFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setZeroFormat(TextFormat newZeroFormat) {
		if (newZeroFormat != zeroFormat) {
			NotificationChain msgs = null;
			// Same steps again, with feature id 4.
			if (zeroFormat != null)
				msgs = ((InternalEObject)zeroFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newZeroFormat != null)
				msgs = ((InternalEObject)newZeroFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetZeroFormat(newZeroFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newZeroFormat, newZeroFormat));
	}

	public TextFormat getUndefinedFormat() {
		return undefinedFormat;
	}

	public NotificationChain basicSetUndefinedFormat(TextFormat newUndefinedFormat, NotificationChain msgs) {
		TextFormat oldUndefinedFormat = undefinedFormat;
		undefinedFormat = newUndefinedFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUndefinedFormat, newUndefinedFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUndefinedFormat(TextFormat newUndefinedFormat) {
		if (newUndefinedFormat != undefinedFormat) {
			NotificationChain msgs = null;
			// Same steps again, with feature id 5.
			if (undefinedFormat != null)
				msgs = ((InternalEObject)undefinedFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newUndefinedFormat != null)
				msgs = ((InternalEObject)newUndefinedFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetUndefinedFormat(newUndefinedFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newUndefinedFormat, newUndefinedFormat));
	}

	/**
	 * Called when a contained text format is detached from this object, for example when it is
	 * moved into another container. The matching field is cleared through the basic setter, so no
	 * further inverse calls are made.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				return basicSetPositiveFormat(null, msgs);
			case 3:
				return basicSetNegativeFormat(null, msgs);
			case 4:
				return basicSetZeroFormat(null, msgs);
			case 5:
				return basicSetUndefinedFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getType();
			case 2:
				return getPositiveFormat();
			case 3:
				return getNegativeFormat();
			case 4:
				return getZeroFormat();
			case 5:
				return getUndefinedFormat();
		}
		// Id 0, the inherited dataType, and any other id go to DataFormatImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				// A null value goes through setType and is stored as NUMBER.
				setType((FormatType)newValue);
				return;
			case 2:
				setPositiveFormat((TextFormat)newValue);
				return;
			case 3:
				setNegativeFormat((TextFormat)newValue);
				return;
			case 4:
				setZeroFormat((TextFormat)newValue);
				return;
			case 5:
				setUndefinedFormat((TextFormat)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				// Unsetting type restores NUMBER. Unsetting a reference passes null, which
				// detaches the current child through the full setter.
				setType(TYPE_EDEFAULT);
				return;
			case 2:
				setPositiveFormat((TextFormat)null);
				return;
			case 3:
				setNegativeFormat((TextFormat)null);
				return;
			case 4:
				setZeroFormat((TextFormat)null);
				return;
			case 5:
				setUndefinedFormat((TextFormat)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				// Compares by identity with the default, so a type explicitly set to NUMBER
				// reports as not set.
				return type != TYPE_EDEFAULT;
			case 2:
				return positiveFormat != null;
			case 3:
				return negativeFormat != null;
			case 4:
				return zeroFormat != null;
			case 5:
				return undefinedFormat != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form. Otherwise the type is appended, while the four
		// text formats are not printed.
		if (eIsProxy()) return super.toString();
		return super.toString() + " (type: " + type + ')';
	}

} //NumberFormatImpl
