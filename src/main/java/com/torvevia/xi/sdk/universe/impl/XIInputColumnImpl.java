/*
 * Implements a model object for an input column: a reference to an XIColumn, an int behavior code,
 * a nullable integer loveId, a question string and an ordered list of fixed string values, stored
 * as EMF features 2 to 6. Every single-valued setter stores the new value and then notifies
 * listening adapters with the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * switch on the feature ID, call the same typed accessors, and pass any other ID to XIEntityImpl.
 * Unsetting restores each constant default or empties the list.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIInputColumn;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>XI Input Column</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getBehavior <em>Behavior</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getLoveId <em>Love Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getQuestion <em>Question</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIInputColumnImpl#getFixedValues <em>Fixed Values</em>}</li>
 * </ul>
 */
public class XIInputColumnImpl extends XIEntityImpl implements XIInputColumn {
	/**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' reference.
	 * @see #getColumn()
	 */
	protected XIColumn column;

	/**
	 * The default value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * @see #getBehavior()
	 */
	protected static final int BEHAVIOR_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getBehavior() <em>Behavior</em>}' attribute.
	 * @see #getBehavior()
	 */
	protected int behavior = BEHAVIOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getLoveId() <em>Love Id</em>}' attribute.
	 * @see #getLoveId()
	 */
	protected static final Integer LOVE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLoveId() <em>Love Id</em>}' attribute.
	 * @see #getLoveId()
	 */
	protected Integer loveId = LOVE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 * @see #getQuestion()
	 */
	protected static final String QUESTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuestion() <em>Question</em>}' attribute.
	 * @see #getQuestion()
	 */
	protected String question = QUESTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFixedValues() <em>Fixed Values</em>}' attribute list.
	 * @see #getFixedValues()
	 */
	protected EList<String> fixedValues;

	/**
	 * Protected, so only this package and subclasses construct it; all features start at their
	 * defaults.
	 */
	protected XIInputColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_INPUT_COLUMN;
	}

	public XIColumn getColumn() {
		return column;
	}

	/**
	 * The column is a plain reference, not a containment, so no inverse bookkeeping happens and
	 * the column keeps whatever container it already has.
	 */
	public void setColumn(XIColumn newColumn) {
		XIColumn oldColumn = column;
		column = newColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldColumn, column));
	}

	public int getBehavior() {
		return behavior;
	}

	/**
	 * Primitive values are boxed into the notification, e.g. going from 0 to 3 reports old 0 and
	 * new 3 under feature 3.
	 */
	public void setBehavior(int newBehavior) {
		int oldBehavior = behavior;
		behavior = newBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldBehavior, behavior));
	}

	public Integer getLoveId() {
		return loveId;
	}

	/**
	 * Null is accepted and matches the default, so setLoveId(null) makes eIsSet(4) return false.
	 */
	public void setLoveId(Integer newLoveId) {
		Integer oldLoveId = loveId;
		loveId = newLoveId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLoveId, loveId));
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String newQuestion) {
		String oldQuestion = question;
		question = newQuestion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldQuestion, question));
	}

	/**
	 * Lazily created. Unlike a unique list, this one keeps duplicates and insertion order, so
	 * adding "A" twice stores two entries.
	 */
	public EList<String> getFixedValues() {
		if (fixedValues == null) {
			fixedValues = new EDataTypeEList<String>(String.class, this, 6);
		}
		return fixedValues;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getColumn();
			case 3:
				// The primitive behavior is boxed into a new Integer on each call, because the
				// reflective API returns Object.
				return new Integer(getBehavior());
			case 4:
				return getLoveId();
			case 5:
				return getQuestion();
			case 6:
				return getFixedValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setColumn((XIColumn)newValue);
				return;
			case 3:
				// The value must be an Integer; a null value throws NullPointerException on
				// unboxing, so reflective callers unset through eUnset instead.
				setBehavior(((Integer)newValue).intValue());
				return;
			case 4:
				setLoveId((Integer)newValue);
				return;
			case 5:
				setQuestion((String)newValue);
				return;
			case 6:
				// Clears first and then adds the given collection, so the list ends up with
				// exactly the new values in the given order.
				getFixedValues().clear();
				getFixedValues().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// The cast to XIColumn picks the typed setter; a null column leaves eIsSet(2)
				// false.
				setColumn((XIColumn)null);
				return;
			case 3:
				setBehavior(BEHAVIOR_EDEFAULT);
				return;
			case 4:
				setLoveId(LOVE_ID_EDEFAULT);
				return;
			case 5:
				setQuestion(QUESTION_EDEFAULT);
				return;
			case 6:
				getFixedValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return column != null;
			case 3:
				// Compares against 0, so setBehavior(0) reads as unset even though it was called
				// explicitly.
				return behavior != BEHAVIOR_EDEFAULT;
			case 4:
				// The default is null, so any non-null loveId counts as set, including 0.
				return LOVE_ID_EDEFAULT == null ? loveId != null : !LOVE_ID_EDEFAULT.equals(loveId);
			case 5:
				return QUESTION_EDEFAULT == null ? question != null : !QUESTION_EDEFAULT.equals(question);
			case 6:
				// An absent or empty list counts as unset, which matches what eUnset leaves
				// behind.
				return fixedValues != null && !fixedValues.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only attribute values are printed; the column reference is left out, so a column is
		// never rendered from here.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (behavior: ");
		result.append(behavior);
		result.append(", loveId: ");
		result.append(loveId);
		result.append(", question: ");
		result.append(question);
		result.append(", fixedValues: ");
		result.append(fixedValues);
		result.append(')');
		return result.toString();
	}

} //XIInputColumnImpl
