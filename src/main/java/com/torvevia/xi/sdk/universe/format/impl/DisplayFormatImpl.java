/*
 * Holds one display format's data, shading, font, alignment and border parts as contained
 * children, under feature ids 0 to 4. Each public setter detaches the old child and attaches the
 * new one through EMF's inverse calls, then updates the field with basicSet and dispatches all
 * collected notifications at once. The reflective eGet, eSet, eUnset and eIsSet map the same ids
 * onto these accessors. eInverseRemove clears a field when a child is taken away from the other
 * side.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DisplayFormat</b></em>'.
 */
public class DisplayFormatImpl extends EObjectImpl implements DisplayFormat {
	/**
	 * The five fields start null, and null means the part is absent; eIsSet reports each one as
	 * set only when it is non-null.
	 */
	protected DataFormat dataFormat;

	protected ShadingFormat shadingFormat;

	protected FontFormat fontFormat;

	protected AlignmentFormat alignmentFormat;

	protected BorderFormat borderFormat;

	protected DisplayFormatImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FormatPackage.Literals.DISPLAY_FORMAT;
	}

	public DataFormat getDataFormat() {
		return dataFormat;
	}

	/**
	 * Changes only this side of the containment: it assigns the field and, when adapters listen,
	 * appends a SET notification to msgs, starting a new chain when msgs is null. The caller must
	 * dispatch the returned chain, or the notification is never sent.
	 */
	public NotificationChain basicSetDataFormat(DataFormat newDataFormat, NotificationChain msgs) {
		DataFormat oldDataFormat = dataFormat;
		dataFormat = newDataFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldDataFormat, newDataFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataFormat(DataFormat newDataFormat) {
		// Setting the same instance again skips the inverse calls; if adapters listen, it only
		// sends a SET whose old and new values are equal.
		if (newDataFormat != dataFormat) {
			NotificationChain msgs = null;
			// The old child is detached first, using EOPPOSITE_FEATURE_BASE - 0, the id EMF uses
			// for the container side of containment feature 0.
			if (dataFormat != null)
				msgs = ((InternalEObject)dataFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// Attaching the new child also removes it from any container it had before, so a child
			// moved here from another display format leaves that object's field null.
			if (newDataFormat != null)
				msgs = ((InternalEObject)newDataFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// The field changes only after both inverse calls, and all their notifications share
			// one chain.
			msgs = basicSetDataFormat(newDataFormat, msgs);
			// One dispatch sends the collected notifications; msgs stays null when nothing was
			// recorded.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newDataFormat, newDataFormat));
	}

	public ShadingFormat getShadingFormat() {
		return shadingFormat;
	}

	/**
	 * Same pattern as basicSetDataFormat, with notification feature id 1.
	 */
	public NotificationChain basicSetShadingFormat(ShadingFormat newShadingFormat, NotificationChain msgs) {
		ShadingFormat oldShadingFormat = shadingFormat;
		shadingFormat = newShadingFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldShadingFormat, newShadingFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setShadingFormat(ShadingFormat newShadingFormat) {
		// For example, replacing shading a by b calls a.eInverseRemove, then b.eInverseAdd, then
		// basicSetShadingFormat(b), and one dispatch delivers the changes, including the SET with
		// old value a and new value b.
		if (newShadingFormat != shadingFormat) {
			NotificationChain msgs = null;
			if (shadingFormat != null)
				msgs = ((InternalEObject)shadingFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newShadingFormat != null)
				msgs = ((InternalEObject)newShadingFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetShadingFormat(newShadingFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newShadingFormat, newShadingFormat));
	}

	public FontFormat getFontFormat() {
		return fontFormat;
	}

	/**
	 * Feature id 2 here must match case 2 in eGet, eSet, eUnset, eIsSet and eInverseRemove.
	 */
	public NotificationChain basicSetFontFormat(FontFormat newFontFormat, NotificationChain msgs) {
		FontFormat oldFontFormat = fontFormat;
		fontFormat = newFontFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldFontFormat, newFontFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFontFormat(FontFormat newFontFormat) {
		if (newFontFormat != fontFormat) {
			NotificationChain msgs = null;
			// The id EOPPOSITE_FEATURE_BASE - 2 tells the old font which container feature it is
			// leaving.
			if (fontFormat != null)
				msgs = ((InternalEObject)fontFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newFontFormat != null)
				msgs = ((InternalEObject)newFontFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetFontFormat(newFontFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newFontFormat, newFontFormat));
	}

	public AlignmentFormat getAlignmentFormat() {
		return alignmentFormat;
	}

	/**
	 * Feature id 3, with the same contract as the other basicSet methods.
	 */
	public NotificationChain basicSetAlignmentFormat(AlignmentFormat newAlignmentFormat, NotificationChain msgs) {
		AlignmentFormat oldAlignmentFormat = alignmentFormat;
		alignmentFormat = newAlignmentFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldAlignmentFormat, newAlignmentFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAlignmentFormat(AlignmentFormat newAlignmentFormat) {
		if (newAlignmentFormat != alignmentFormat) {
			NotificationChain msgs = null;
			if (alignmentFormat != null)
				msgs = ((InternalEObject)alignmentFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newAlignmentFormat != null)
				msgs = ((InternalEObject)newAlignmentFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetAlignmentFormat(newAlignmentFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newAlignmentFormat, newAlignmentFormat));
	}

	public BorderFormat getBorderFormat() {
		return borderFormat;
	}

	/**
	 * Feature id 4, the last of the five; a sixth part would need the next id in every switch
	 * below.
	 */
	public NotificationChain basicSetBorderFormat(BorderFormat newBorderFormat, NotificationChain msgs) {
		BorderFormat oldBorderFormat = borderFormat;
		borderFormat = newBorderFormat;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldBorderFormat, newBorderFormat);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBorderFormat(BorderFormat newBorderFormat) {
		if (newBorderFormat != borderFormat) {
			NotificationChain msgs = null;
			if (borderFormat != null)
				msgs = ((InternalEObject)borderFormat).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newBorderFormat != null)
				msgs = ((InternalEObject)newBorderFormat).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetBorderFormat(newBorderFormat, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newBorderFormat, newBorderFormat));
	}

	/**
	 * Reached when a contained child leaves from its own side, for example when it is set into
	 * another container. Each case nulls the matching field through basicSet, so no second inverse
	 * call goes back to the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetDataFormat(null, msgs);
			case 1:
				return basicSetShadingFormat(null, msgs);
			case 2:
				return basicSetFontFormat(null, msgs);
			case 3:
				return basicSetAlignmentFormat(null, msgs);
			case 4:
				return basicSetBorderFormat(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags make no difference for these five features, which are
		// returned as stored.
		switch (featureID) {
			case 0:
				return getDataFormat();
			case 1:
				return getShadingFormat();
			case 2:
				return getFontFormat();
			case 3:
				return getAlignmentFormat();
			case 4:
				return getBorderFormat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Casts the value to the feature's type and goes through the public setter, so containment
		// is updated; a value of the wrong type throws ClassCastException.
		switch (featureID) {
			case 0:
				setDataFormat((DataFormat)newValue);
				return;
			case 1:
				setShadingFormat((ShadingFormat)newValue);
				return;
			case 2:
				setFontFormat((FontFormat)newValue);
				return;
			case 3:
				setAlignmentFormat((AlignmentFormat)newValue);
				return;
			case 4:
				setBorderFormat((BorderFormat)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset is a set to null, which detaches the current child through the setter's inverse
		// call.
		switch (featureID) {
			case 0:
				setDataFormat((DataFormat)null);
				return;
			case 1:
				setShadingFormat((ShadingFormat)null);
				return;
			case 2:
				setFontFormat((FontFormat)null);
				return;
			case 3:
				setAlignmentFormat((AlignmentFormat)null);
				return;
			case 4:
				setBorderFormat((BorderFormat)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Each part counts as set exactly when its field is non-null.
		switch (featureID) {
			case 0:
				return dataFormat != null;
			case 1:
				return shadingFormat != null;
			case 2:
				return fontFormat != null;
			case 3:
				return alignmentFormat != null;
			case 4:
				return borderFormat != null;
		}
		return super.eIsSet(featureID);
	}

} //DisplayFormatImpl
