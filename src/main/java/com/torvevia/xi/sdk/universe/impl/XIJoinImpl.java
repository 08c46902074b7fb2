/*
 * Implements a model object for a join: lists of table IDs, column names, fields and ANSI-92
 * object IDs, two nullable table IDs, enum settings for outer type, cardinality and ANSI-92 level,
 * three boolean flags, an owned SQL fragment, and an owned list of column mappings, stored as EMF
 * features 2 to 16. Attribute setters store the value and notify listening adapters. The SQL
 * fragment and the column mappings are containments: setSqlExpression and the containment list
 * keep the child's container pointer in step through eInverseAdd and eInverseRemove. The
 * reflective eGet, eSet, eUnset and eIsSet route through the typed accessors and pass any other
 * feature ID to XIEntityImpl.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XISQLFragment;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XI Join</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getTableIds <em>Table Ids</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getColumnNames <em>Column Names</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getFilterLevel <em>Filter Level</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getPrimaryTableId <em>Primary Table Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getForeignTableId <em>Foreign Table Id</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getFields <em>Fields</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getSqlExpression <em>Sql Expression</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getOuterType <em>Outer Type</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getCardinality <em>Cardinality</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#isShortcut <em>Shortcut</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getAnsi92Level <em>Ansi92 Level</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#isRegular <em>Regular</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getColumnMappings <em>Column Mappings</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#getAnsi92FromObjectIds <em>Ansi92 From Object Ids</em>}</li>
 *   <li>{@link com.torvevia.xi.sdk.universe.impl.XIJoinImpl#isInherited <em>Inherited</em>}</li>
 * </ul>
 */
public class XIJoinImpl extends XIEntityImpl implements XIJoin {
	/**
	 * The cached value of the '{@link #getTableIds() <em>Table Ids</em>}' attribute list.
	 * @see #getTableIds()
	 */
	protected EList<Integer> tableIds;

	/**
	 * The cached value of the '{@link #getColumnNames() <em>Column Names</em>}' attribute list.
	 * @see #getColumnNames()
	 */
	protected EList<String> columnNames;

	/**
	 * The default value of the '{@link #getFilterLevel() <em>Filter Level</em>}' attribute.
	 * @see #getFilterLevel()
	 */
	protected static final int FILTER_LEVEL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFilterLevel() <em>Filter Level</em>}' attribute.
	 * @see #getFilterLevel()
	 */
	protected int filterLevel = FILTER_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrimaryTableId() <em>Primary Table Id</em>}' attribute.
	 * @see #getPrimaryTableId()
	 */
	protected static final Integer PRIMARY_TABLE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrimaryTableId() <em>Primary Table Id</em>}' attribute.
	 * @see #getPrimaryTableId()
	 */
	protected Integer primaryTableId = PRIMARY_TABLE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getForeignTableId() <em>Foreign Table Id</em>}' attribute.
	 * @see #getForeignTableId()
	 */
	protected static final Integer FOREIGN_TABLE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getForeignTableId() <em>Foreign Table Id</em>}' attribute.
	 * @see #getForeignTableId()
	 */
	protected Integer foreignTableId = FOREIGN_TABLE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFields() <em>Fields</em>}' attribute list.
	 * @see #getFields()
	 */
	protected EList<String> fields;

	/**
	 * The cached value of the '{@link #getSqlExpression() <em>Sql Expression</em>}' containment reference.
	 * @see #getSqlExpression()
	 */
	protected XISQLFragment sqlExpression;

	/**
	 * The default value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
	 * @see #getOuterType()
	 */
	protected static final XIOuterType OUTER_TYPE_EDEFAULT = XIOuterType.OUTER_NONE;

	/**
	 * The cached value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
	 * @see #getOuterType()
	 */
	protected XIOuterType outerType = OUTER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * @see #getCardinality()
	 */
	protected static final XICardinality CARDINALITY_EDEFAULT = XICardinality.CUNKNOWN;

	/**
	 * The cached value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * @see #getCardinality()
	 */
	protected XICardinality cardinality = CARDINALITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isShortcut() <em>Shortcut</em>}' attribute.
	 * @see #isShortcut()
	 */
	protected static final boolean SHORTCUT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShortcut() <em>Shortcut</em>}' attribute.
	 * @see #isShortcut()
	 */
	protected boolean shortcut = SHORTCUT_EDEFAULT;

	/**
	 * The default value of the '{@link #getAnsi92Level() <em>Ansi92 Level</em>}' attribute.
	 * @see #getAnsi92Level()
	 */
	protected static final XIAnsi92Level ANSI92_LEVEL_EDEFAULT = XIAnsi92Level.DEFAULT;

	/**
	 * The cached value of the '{@link #getAnsi92Level() <em>Ansi92 Level</em>}' attribute.
	 * @see #getAnsi92Level()
	 */
	protected XIAnsi92Level ansi92Level = ANSI92_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #isRegular() <em>Regular</em>}' attribute.
	 * @see #isRegular()
	 */
	protected static final boolean REGULAR_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRegular() <em>Regular</em>}' attribute.
	 * @see #isRegular()
	 */
	protected boolean regular = REGULAR_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumnMappings() <em>Column Mappings</em>}' containment reference list.
	 * @see #getColumnMappings()
	 */
	protected EList<XIColumnMapping> columnMappings;

	/**
	 * The cached value of the '{@link #getAnsi92FromObjectIds() <em>Ansi92 From Object Ids</em>}' attribute list.
	 * @see #getAnsi92FromObjectIds()
	 */
	protected EList<Integer> ansi92FromObjectIds;

	/**
	 * The default value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * @see #isInherited()
	 */
	protected static final boolean INHERITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
	 * @see #isInherited()
	 */
	protected boolean inherited = INHERITED_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses construct it. Lists start as null, the enums
	 * start at their defaults and the flags start false.
	 */
	protected XIJoinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_JOIN;
	}

	/**
	 * Lazily created unique list: adding table ID 5 twice leaves a single entry. Changes are
	 * reported as feature 2.
	 */
	public EList<Integer> getTableIds() {
		if (tableIds == null) {
			tableIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 2);
		}
		return tableIds;
	}

	/**
	 * Lazily created. This list allows duplicates and keeps insertion order, unlike tableIds.
	 */
	public EList<String> getColumnNames() {
		if (columnNames == null) {
			columnNames = new EDataTypeEList<String>(String.class, this, 3);
		}
		return columnNames;
	}

	public int getFilterLevel() {
		return filterLevel;
	}

	/**
	 * Stores the int and notifies with boxed old and new values under feature 4.
	 */
	public void setFilterLevel(int newFilterLevel) {
		int oldFilterLevel = filterLevel;
		filterLevel = newFilterLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFilterLevel, filterLevel));
	}

	public Integer getPrimaryTableId() {
		return primaryTableId;
	}

	/**
	 * Nullable, and null is the default, so clearing the ID with null also makes eIsSet(5) false.
	 */
	public void setPrimaryTableId(Integer newPrimaryTableId) {
		Integer oldPrimaryTableId = primaryTableId;
		primaryTableId = newPrimaryTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPrimaryTableId, primaryTableId));
	}

	public Integer getForeignTableId() {
		return foreignTableId;
	}

	/**
	 * Same pattern as the primary table ID, under feature 6.
	 */
	public void setForeignTableId(Integer newForeignTableId) {
		Integer oldForeignTableId = foreignTableId;
		foreignTableId = newForeignTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldForeignTableId, foreignTableId));
	}

	/**
	 * Lazily created ordered string list that allows duplicates, reported as feature 7.
	 */
	public EList<String> getFields() {
		if (fields == null) {
			fields = new EDataTypeEList<String>(String.class, this, 7);
		}
		return fields;
	}

	public XISQLFragment getSqlExpression() {
		return sqlExpression;
	}

	/**
	 * Swaps the field without touching the fragment's container. It only adds a SET event to the
	 * chain, so the caller must dispatch the returned chain for listeners to hear of it.
	 */
	public NotificationChain basicSetSqlExpression(XISQLFragment newSqlExpression, NotificationChain msgs) {
		XISQLFragment oldSqlExpression = sqlExpression;
		sqlExpression = newSqlExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldSqlExpression, newSqlExpression);
			// Starts a new chain when none was passed in, otherwise appends, so one dispatch can
			// deliver every event of a compound change.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Handles ownership of the fragment in both directions: release the old one, claim the new
	 * one, then store it. If the same fragment is passed again, nothing moves, but a SET event
	 * with equal old and new values is still sent.
	 */
	public void setSqlExpression(XISQLFragment newSqlExpression) {
		if (newSqlExpression != sqlExpression) {
			NotificationChain msgs = null;
			// Tells the old fragment that this join no longer contains it under feature 8, so its
			// container is cleared.
			if (sqlExpression != null)
				msgs = ((InternalEObject)sqlExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			// Claims the new fragment; if another object contained it, that owner loses it before
			// this join records it.
			if (newSqlExpression != null)
				msgs = ((InternalEObject)newSqlExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			// Recorded last, so the events from the removal, the addition and this SET go out
			// together in a single dispatch.
			msgs = basicSetSqlExpression(newSqlExpression, msgs);
			// The chain stays null when no inverse step and no listener produced an event, so
			// there is nothing to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newSqlExpression, newSqlExpression));
	}

	public XIOuterType getOuterType() {
		return outerType;
	}

	/**
	 * Null is mapped to OUTER_NONE, so outerType is never null and eIsSet can compare it by
	 * identity.
	 */
	public void setOuterType(XIOuterType newOuterType) {
		XIOuterType oldOuterType = outerType;
		outerType = newOuterType == null ? OUTER_TYPE_EDEFAULT : newOuterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOuterType, outerType));
	}

	public XICardinality getCardinality() {
		return cardinality;
	}

	/**
	 * Null is mapped to CUNKNOWN, so setCardinality(null) reads as unset afterwards.
	 */
	public void setCardinality(XICardinality newCardinality) {
		XICardinality oldCardinality = cardinality;
		cardinality = newCardinality == null ? CARDINALITY_EDEFAULT : newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCardinality, cardinality));
	}

	public boolean isShortcut() {
		return shortcut;
	}

	/**
	 * Boolean values are boxed into the SET event under feature 11.
	 */
	public void setShortcut(boolean newShortcut) {
		boolean oldShortcut = shortcut;
		shortcut = newShortcut;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldShortcut, shortcut));
	}

	public XIAnsi92Level getAnsi92Level() {
		return ansi92Level;
	}

	/**
	 * Null is mapped to the DEFAULT level, keeping the field non-null.
	 */
	public void setAnsi92Level(XIAnsi92Level newAnsi92Level) {
		XIAnsi92Level oldAnsi92Level = ansi92Level;
		ansi92Level = newAnsi92Level == null ? ANSI92_LEVEL_EDEFAULT : newAnsi92Level;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldAnsi92Level, ansi92Level));
	}

	public boolean isRegular() {
		return regular;
	}

	/**
	 * Same flag pattern, under feature 13.
	 */
	public void setRegular(boolean newRegular) {
		boolean oldRegular = regular;
		regular = newRegular;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldRegular, regular));
	}

	/**
	 * Lazily created containment list: adding a mapping makes this join its container, and
	 * removing it clears that container.
	 */
	public EList<XIColumnMapping> getColumnMappings() {
		if (columnMappings == null) {
			columnMappings = new EObjectContainmentEList<XIColumnMapping>(XIColumnMapping.class, this, 14);
		}
		return columnMappings;
	}

	/**
	 * Lazily created unique list of integers, reported as feature 15; duplicate IDs are ignored.
	 */
	public EList<Integer> getAnsi92FromObjectIds() {
		if (ansi92FromObjectIds == null) {
			ansi92FromObjectIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 15);
		}
		return ansi92FromObjectIds;
	}

	public boolean isInherited() {
		return inherited;
	}

	/**
	 * Same flag pattern, under feature 16.
	 */
	public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldInherited, inherited));
	}

	/**
	 * Called when a contained child is detached from this join from the child's side, so only this
	 * side needs updating; any other ID goes to XIEntityImpl.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				// Clears the field without calling back into the fragment, which is already
				// detaching itself.
				return basicSetSqlExpression(null, msgs);
			case 14:
				// basicRemove drops the mapping without calling the inverse again, which would
				// loop back into this method.
				return ((InternalEList<?>)getColumnMappings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getTableIds();
			case 3:
				return getColumnNames();
			case 4:
				// The primitive filter level is boxed into a new Integer on each call.
				return new Integer(getFilterLevel());
			case 5:
				return getPrimaryTableId();
			case 6:
				return getForeignTableId();
			case 7:
				return getFields();
			case 8:
				return getSqlExpression();
			case 9:
				return getOuterType();
			case 10:
				return getCardinality();
			case 11:
				// Boolean flags are returned as the shared Boolean constants.
				return isShortcut() ? Boolean.TRUE : Boolean.FALSE;
			case 12:
				return getAnsi92Level();
			case 13:
				return isRegular() ? Boolean.TRUE : Boolean.FALSE;
			case 14:
				return getColumnMappings();
			case 15:
				return getAnsi92FromObjectIds();
			case 16:
				return isInherited() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				// Clears first and then adds the given collection; duplicates in the input are
				// dropped because the list is unique.
				getTableIds().clear();
				getTableIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case 3:
				getColumnNames().clear();
				getColumnNames().addAll((Collection<? extends String>)newValue);
				return;
			case 4:
				// The value must be an Integer; a null value throws NullPointerException on
				// unboxing.
				setFilterLevel(((Integer)newValue).intValue());
				return;
			case 5:
				setPrimaryTableId((Integer)newValue);
				return;
			case 6:
				setForeignTableId((Integer)newValue);
				return;
			case 7:
				getFields().clear();
				getFields().addAll((Collection<? extends String>)newValue);
				return;
			case 8:
				// Goes through setSqlExpression rather than writing the field, so the fragment's
				// container is updated too.
				setSqlExpression((XISQLFragment)newValue);
				return;
			case 9:
				// A null value becomes OUTER_NONE inside the setter.
				setOuterType((XIOuterType)newValue);
				return;
			case 10:
				setCardinality((XICardinality)newValue);
				return;
			case 11:
				// A null value throws NullPointerException on unboxing; use eUnset to restore
				// false.
				setShortcut(((Boolean)newValue).booleanValue());
				return;
			case 12:
				setAnsi92Level((XIAnsi92Level)newValue);
				return;
			case 13:
				setRegular(((Boolean)newValue).booleanValue());
				return;
			case 14:
				// Clearing detaches every current mapping, and the added mappings are taken from
				// any former container.
				getColumnMappings().clear();
				getColumnMappings().addAll((Collection<? extends XIColumnMapping>)newValue);
				return;
			case 15:
				getAnsi92FromObjectIds().clear();
				getAnsi92FromObjectIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case 16:
				setInherited(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				// Calls the getter, so an absent list is created and then left empty, which still
				// reads as unset.
				getTableIds().clear();
				return;
			case 3:
				getColumnNames().clear();
				return;
			case 4:
				setFilterLevel(FILTER_LEVEL_EDEFAULT);
				return;
			case 5:
				setPrimaryTableId(PRIMARY_TABLE_ID_EDEFAULT);
				return;
			case 6:
				setForeignTableId(FOREIGN_TABLE_ID_EDEFAULT);
				return;
			case 7:
				getFields().clear();
				return;
			case 8:
				// Detaches the current fragment through the full setter, so it no longer has this
				// join as its container.
				setSqlExpression((XISQLFragment)null);
				return;
			case 9:
				// Each enum unset writes its default constant, so eIsSet then returns false for
				// that feature.
				setOuterType(OUTER_TYPE_EDEFAULT);
				return;
			case 10:
				setCardinality(CARDINALITY_EDEFAULT);
				return;
			case 11:
				setShortcut(SHORTCUT_EDEFAULT);
				return;
			case 12:
				setAnsi92Level(ANSI92_LEVEL_EDEFAULT);
				return;
			case 13:
				setRegular(REGULAR_EDEFAULT);
				return;
			case 14:
				getColumnMappings().clear();
				return;
			case 15:
				getAnsi92FromObjectIds().clear();
				return;
			case 16:
				setInherited(INHERITED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				// An absent or empty list counts as unset, for every list feature below as well.
				return tableIds != null && !tableIds.isEmpty();
			case 3:
				return columnNames != null && !columnNames.isEmpty();
			case 4:
				return filterLevel != FILTER_LEVEL_EDEFAULT;
			case 5:
				// The default is null, so any non-null ID counts as set, including 0.
				return PRIMARY_TABLE_ID_EDEFAULT == null ? primaryTableId != null : !PRIMARY_TABLE_ID_EDEFAULT.equals(primaryTableId);
			case 6:
				return FOREIGN_TABLE_ID_EDEFAULT == null ? foreignTableId != null : !FOREIGN_TABLE_ID_EDEFAULT.equals(foreignTableId);
			case 7:
				return fields != null && !fields.isEmpty();
			case 8:
				// Set exactly when a fragment is contained.
				return sqlExpression != null;
			case 9:
				// Identity comparison is enough because the setters never store null and enum
				// constants are singletons.
				return outerType != OUTER_TYPE_EDEFAULT;
			case 10:
				return cardinality != CARDINALITY_EDEFAULT;
			case 11:
				return shortcut != SHORTCUT_EDEFAULT;
			case 12:
				// An explicit setAnsi92Level(DEFAULT) still reads as unset.
				return ansi92Level != ANSI92_LEVEL_EDEFAULT;
			case 13:
				return regular != REGULAR_EDEFAULT;
			case 14:
				return columnMappings != null && !columnMappings.isEmpty();
			case 15:
				return ansi92FromObjectIds != null && !ansi92FromObjectIds.isEmpty();
			case 16:
				// Only true counts as set, because the default is false.
				return inherited != INHERITED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form and none of its features.
		if (eIsProxy()) return super.toString();

		// Only attribute values are appended; the SQL fragment and the column mappings are left
		// out, and lists that were never created print as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tableIds: ");
		result.append(tableIds);
		result.append(", columnNames: ");
		result.append(columnNames);
		result.append(", filterLevel: ");
		result.append(filterLevel);
		result.append(", primaryTableId: ");
		result.append(primaryTableId);
		result.append(", foreignTableId: ");
		result.append(foreignTableId);
		result.append(", fields: ");
		result.append(fields);
		result.append(", outerType: ");
		result.append(outerType);
		result.append(", cardinality: ");
		result.append(cardinality);
		result.append(", shortcut: ");
		result.append(shortcut);
		result.append(", ansi92Level: ");
		result.append(ansi92Level);
		result.append(", regular: ");
		result.append(regular);
		result.append(", ansi92FromObjectIds: ");
		result.append(ansi92FromObjectIds);
		result.append(", inherited: ");
		result.append(inherited);
		result.append(')');
		return result.toString();
	}

} //XIJoinImpl
