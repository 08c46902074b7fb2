/*
 * Holds a text and four integer edge coordinates for an EMF model object built on XIEntityImpl,
 * with its own features under IDs 2 to 6. Each setter stores the value and, when adapters are
 * attached and delivery is on, emits a SET notification with that same feature ID. The typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet therefore read and write the same
 * fields and can be used interchangeably. Any other ID falls through to the superclass.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>XIGraphicalComment</b></em>'.
 */
public class XIGraphicalCommentImpl extends XIEntityImpl implements XIGraphicalComment {
	/**
	 * Null default, so a fresh comment has no text and eIsSet(2) reports false until a non-null
	 * string is stored.
	 */
	protected static final String TEXT_EDEFAULT = null;

	protected String text = TEXT_EDEFAULT;

	protected static final int LEFT_POSITION_EDEFAULT = 0;

	protected int leftPosition = LEFT_POSITION_EDEFAULT;

	protected static final int TOP_POSITION_EDEFAULT = 0;

	protected int topPosition = TOP_POSITION_EDEFAULT;

	protected static final int RIGHT_POSITION_EDEFAULT = 0;

	protected int rightPosition = RIGHT_POSITION_EDEFAULT;

	protected static final int BOTTOM_POSITION_EDEFAULT = 0;

	protected int bottomPosition = BOTTOM_POSITION_EDEFAULT;

	/**
	 * Protected, so instances come from code in this package or from subclasses rather than from
	 * arbitrary callers.
	 */
	protected XIGraphicalCommentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_GRAPHICAL_COMMENT;
	}

	public String getText() {
		return text;
	}

	/**
	 * No comparison is made before notifying, so listeners get a SET even when the new text equals
	 * the old.
	 */
	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldText, text));
	}

	public int getLeftPosition() {
		return leftPosition;
	}

	/**
	 * Each edge is stored independently; nothing checks that left is at most right or top at most
	 * bottom, so any int pair is kept as given.
	 */
	public void setLeftPosition(int newLeftPosition) {
		int oldLeftPosition = leftPosition;
		leftPosition = newLeftPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLeftPosition, leftPosition));
	}

	public int getTopPosition() {
		return topPosition;
	}

	public void setTopPosition(int newTopPosition) {
		int oldTopPosition = topPosition;
		topPosition = newTopPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTopPosition, topPosition));
	}

	public int getRightPosition() {
		return rightPosition;
	}

	public void setRightPosition(int newRightPosition) {
		int oldRightPosition = rightPosition;
		rightPosition = newRightPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldRightPosition, rightPosition));
	}

	public int getBottomPosition() {
		return bottomPosition;
	}

	public void setBottomPosition(int newBottomPosition) {
		int oldBottomPosition = bottomPosition;
		bottomPosition = newBottomPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldBottomPosition, bottomPosition));
	}

	/**
	 * Int features come back boxed; for example, eGet(3, true, false) on a fresh object yields
	 * Integer 0.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getText();
			case 3:
				return getLeftPosition();
			case 4:
				return getTopPosition();
			case 5:
				return getRightPosition();
			case 6:
				return getBottomPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type, so a null for IDs 3 to 6 fails with a
	 * NullPointerException on unboxing, and a value of the wrong type fails with a
	 * ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setText((String)newValue);
				return;
			case 3:
				setLeftPosition((Integer)newValue);
				return;
			case 4:
				setTopPosition((Integer)newValue);
				return;
			case 5:
				setRightPosition((Integer)newValue);
				return;
			case 6:
				setBottomPosition((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so listeners see a SET back to the default rather than
	 * an UNSET event.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setText(TEXT_EDEFAULT);
				return;
			case 3:
				setLeftPosition(LEFT_POSITION_EDEFAULT);
				return;
			case 4:
				setTopPosition(TOP_POSITION_EDEFAULT);
				return;
			case 5:
				setRightPosition(RIGHT_POSITION_EDEFAULT);
				return;
			case 6:
				setBottomPosition(BOTTOM_POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set-ness is judged by comparing with the default, not by remembering calls: after
	 * setTopPosition(0) eIsSet(4) is still false, and after setTopPosition(5) it is true.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
			case 3:
				return leftPosition != LEFT_POSITION_EDEFAULT;
			case 4:
				return topPosition != TOP_POSITION_EDEFAULT;
			case 5:
				return rightPosition != RIGHT_POSITION_EDEFAULT;
			case 6:
				return bottomPosition != BOTTOM_POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the superclass form, without any of these feature
		// values.
		if (eIsProxy()) return super.toString();
		return super.toString() + " (text: " + text + ", leftPosition: " + leftPosition + ", topPosition: " + topPosition + ", rightPosition: " + rightPosition + ", bottomPosition: " + bottomPosition + ')';
	}

} //XIGraphicalCommentImpl
