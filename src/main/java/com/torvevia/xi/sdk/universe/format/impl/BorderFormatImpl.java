/*
 * Holds six optional border styles (left, horizontal centre, right, top, vertical centre, bottom)
 * as EMF containment references, with change notification. Each public setter first detaches the
 * old child and attaches the new one through the inverse remove/add protocol. It then calls the
 * matching basicSet method, which stores the field and queues a SET notification, and dispatches
 * the collected chain once at the end. eInverseRemove lets the containment bookkeeping clear a
 * field here without going back through the setter. The reflective eGet, eSet, eUnset and eIsSet
 * methods map feature IDs 0 to 5 onto the same accessors, and a feature counts as set exactly when
 * its reference is non-null.
 */
package com.torvevia.xi.sdk.universe.format.impl;

import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.FormatPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Border Format</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getLeftBorder <em>Left Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getHCenterBorder <em>HCenter Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getRightBorder <em>Right Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getTopBorder <em>Top Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getVCenterBorder <em>VCenter Border</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.format.impl.BorderFormatImpl#getBottomBorder <em>Bottom Border</em>}</li>
 * </ul>
 * </p>
 */
public class BorderFormatImpl extends EObjectImpl implements BorderFormat {
	/**
	 * The cached value of the '{@link #getLeftBorder() <em>Left Border</em>}' containment reference.
	 * @see #getLeftBorder()
	 */
	protected BorderStyle leftBorder;

	/**
	 * The cached value of the '{@link #getHCenterBorder() <em>HCenter Border</em>}' containment reference.
	 * @see #getHCenterBorder()
	 */
	protected BorderStyle hCenterBorder;

	/**
	 * The cached value of the '{@link #getRightBorder() <em>Right Border</em>}' containment reference.
	 * @see #getRightBorder()
	 */
	protected BorderStyle rightBorder;

	/**
	 * The cached value of the '{@link #getTopBorder() <em>Top Border</em>}' containment reference.
	 * @see #getTopBorder()
	 */
	protected BorderStyle topBorder;

	/**
	 * The cached value of the '{@link #getVCenterBorder() <em>VCenter Border</em>}' containment reference.
	 * @see #getVCenterBorder()
	 */
	protected BorderStyle vCenterBorder;

	/**
	 * The cached value of the '{@link #getBottomBorder() <em>Bottom Border</em>}' containment reference.
	 * @see #getBottomBorder()
	 */
	protected BorderStyle bottomBorder;

	/**
	 * All six references start as null, so eIsSet reports every feature as unset until a setter or
	 * eSet stores a child.
	 */
	protected BorderFormatImpl() {
		super();
	}

	/**
	 * The feature IDs 0 to 5 hard-coded in this class index this metaclass's features in
	 * declaration order, so reordering those features would send eGet, eSet and the notifications
	 * to the wrong attribute.
	 */
	protected EClass eStaticClass() {
		return FormatPackage.Literals.BORDER_FORMAT;
	}

	public BorderStyle getLeftBorder() {
		return leftBorder;
	}

	/**
	 * Stores the reference without touching the child's container link, so the caller must already
	 * have done the inverse remove/add. If no listener needs notifying, msgs comes back unchanged.
	 * Otherwise the SET notification either becomes the chain (when msgs is null) or is appended
	 * to it, and the caller must dispatch the result.
	 */
	public NotificationChain basicSetLeftBorder(BorderStyle newLeftBorder, NotificationChain msgs) {
		BorderStyle oldLeftBorder = leftBorder;
		leftBorder = newLeftBorder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldLeftBorder, newLeftBorder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * If the new instance differs, the old child is released, the new child is attached, the field
	 * is stored and all notifications are dispatched together. If it is the same instance
	 * (including null to null), nothing changes, but listeners still get a SET whose old and new
	 * values are equal.
	 */
	public void setLeftBorder(BorderStyle newLeftBorder) {
		if (newLeftBorder != leftBorder) {
			NotificationChain msgs = null;
			if (leftBorder != null)
				msgs = ((InternalEObject)leftBorder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newLeftBorder != null)
				msgs = ((InternalEObject)newLeftBorder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetLeftBorder(newLeftBorder, msgs);
			// Dispatching only after the field is stored means listeners see the old child
			// released, the new child attached and this object's field already updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newLeftBorder, newLeftBorder));
	}

	public BorderStyle getHCenterBorder() {
		return hCenterBorder;
	}

	/**
	 * Same chain handling as basicSetLeftBorder, with feature ID 1.
	 */
	public NotificationChain basicSetHCenterBorder(BorderStyle newHCenterBorder, NotificationChain msgs) {
		BorderStyle oldHCenterBorder = hCenterBorder;
		hCenterBorder = newHCenterBorder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldHCenterBorder, newHCenterBorder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store and dispatch order as setLeftBorder, using feature ID 1 for both
	 * the notification and the inverse offset.
	 */
	public void setHCenterBorder(BorderStyle newHCenterBorder) {
		if (newHCenterBorder != hCenterBorder) {
			NotificationChain msgs = null;
			if (hCenterBorder != null)
				msgs = ((InternalEObject)hCenterBorder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newHCenterBorder != null)
				msgs = ((InternalEObject)newHCenterBorder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetHCenterBorder(newHCenterBorder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newHCenterBorder, newHCenterBorder));
	}

	public BorderStyle getRightBorder() {
		return rightBorder;
	}

	/**
	 * Same chain handling as basicSetLeftBorder, with feature ID 2.
	 */
	public NotificationChain basicSetRightBorder(BorderStyle newRightBorder, NotificationChain msgs) {
		BorderStyle oldRightBorder = rightBorder;
		rightBorder = newRightBorder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldRightBorder, newRightBorder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setLeftBorder, for feature ID 2.
	 */
	public void setRightBorder(BorderStyle newRightBorder) {
		if (newRightBorder != rightBorder) {
			NotificationChain msgs = null;
			if (rightBorder != null)
				msgs = ((InternalEObject)rightBorder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newRightBorder != null)
				msgs = ((InternalEObject)newRightBorder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetRightBorder(newRightBorder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newRightBorder, newRightBorder));
	}

	public BorderStyle getTopBorder() {
		return topBorder;
	}

	/**
	 * Same chain handling as basicSetLeftBorder, with feature ID 3.
	 */
	public NotificationChain basicSetTopBorder(BorderStyle newTopBorder, NotificationChain msgs) {
		BorderStyle oldTopBorder = topBorder;
		topBorder = newTopBorder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldTopBorder, newTopBorder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setLeftBorder, for feature ID 3.
	 */
	public void setTopBorder(BorderStyle newTopBorder) {
		if (newTopBorder != topBorder) {
			NotificationChain msgs = null;
			if (topBorder != null)
				msgs = ((InternalEObject)topBorder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newTopBorder != null)
				msgs = ((InternalEObject)newTopBorder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetTopBorder(newTopBorder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newTopBorder, newTopBorder));
	}

	public BorderStyle getVCenterBorder() {
		return vCenterBorder;
	}

	/**
	 * Same chain handling as basicSetLeftBorder, with feature ID 4.
	 */
	public NotificationChain basicSetVCenterBorder(BorderStyle newVCenterBorder, NotificationChain msgs) {
		BorderStyle oldVCenterBorder = vCenterBorder;
		vCenterBorder = newVCenterBorder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldVCenterBorder, newVCenterBorder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setLeftBorder, for feature ID 4.
	 */
	public void setVCenterBorder(BorderStyle newVCenterBorder) {
		if (newVCenterBorder != vCenterBorder) {
			NotificationChain msgs = null;
			if (vCenterBorder != null)
				msgs = ((InternalEObject)vCenterBorder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newVCenterBorder != null)
				msgs = ((InternalEObject)newVCenterBorder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetVCenterBorder(newVCenterBorder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newVCenterBorder, newVCenterBorder));
	}

	public BorderStyle getBottomBorder() {
		return bottomBorder;
	}

	/**
	 * Same chain handling as basicSetLeftBorder, with feature ID 5.
	 */
	public NotificationChain basicSetBottomBorder(BorderStyle newBottomBorder, NotificationChain msgs) {
		BorderStyle oldBottomBorder = bottomBorder;
		bottomBorder = newBottomBorder;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldBottomBorder, newBottomBorder);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setLeftBorder, for feature ID 5.
	 */
	public void setBottomBorder(BorderStyle newBottomBorder) {
		if (newBottomBorder != bottomBorder) {
			NotificationChain msgs = null;
			if (bottomBorder != null)
				msgs = ((InternalEObject)bottomBorder).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newBottomBorder != null)
				msgs = ((InternalEObject)newBottomBorder).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetBottomBorder(newBottomBorder, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newBottomBorder, newBottomBorder));
	}

	/**
	 * This is reached when a contained child is detached from this object. It clears only the
	 * matching field through basicSet, so no further inverse call is made, and it adds the SET
	 * notification to the caller's chain. For example, featureID 3 nulls topBorder. IDs outside 0
	 * to 5 go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetLeftBorder(null, msgs);
			case 1:
				return basicSetHCenterBorder(null, msgs);
			case 2:
				return basicSetRightBorder(null, msgs);
			case 3:
				return basicSetTopBorder(null, msgs);
			case 4:
				return basicSetVCenterBorder(null, msgs);
			case 5:
				return basicSetBottomBorder(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags do not affect these six features. The stored reference is
	 * returned as is, which is null for an unset border.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLeftBorder();
			case 1:
				return getHCenterBorder();
			case 2:
				return getRightBorder();
			case 3:
				return getTopBorder();
			case 4:
				return getVCenterBorder();
			case 5:
				return getBottomBorder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to BorderStyle, so a value of another type throws ClassCastException.
	 * Passing null goes through the full setter and detaches the current child, the same as
	 * eUnset.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLeftBorder((BorderStyle)newValue);
				return;
			case 1:
				setHCenterBorder((BorderStyle)newValue);
				return;
			case 2:
				setRightBorder((BorderStyle)newValue);
				return;
			case 3:
				setTopBorder((BorderStyle)newValue);
				return;
			case 4:
				setVCenterBorder((BorderStyle)newValue);
				return;
			case 5:
				setBottomBorder((BorderStyle)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting uses the full setter with null, so the current child loses its container link and
	 * listeners receive a SET to null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLeftBorder((BorderStyle)null);
				return;
			case 1:
				setHCenterBorder((BorderStyle)null);
				return;
			case 2:
				setRightBorder((BorderStyle)null);
				return;
			case 3:
				setTopBorder((BorderStyle)null);
				return;
			case 4:
				setVCenterBorder((BorderStyle)null);
				return;
			case 5:
				setBottomBorder((BorderStyle)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With no separate default value, a border counts as set exactly when its reference is
	 * non-null, so eSet with null and eUnset leave the same state.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return leftBorder != null;
			case 1:
				return hCenterBorder != null;
			case 2:
				return rightBorder != null;
			case 3:
				return topBorder != null;
			case 4:
				return vCenterBorder != null;
			case 5:
				return bottomBorder != null;
		}
		return super.eIsSet(featureID);
	}

} //BorderFormatImpl
