/*
 * Models a table as an EMF object built on XIEntityImpl, with several groups of features. Layout:
 * scroll, a state, four edge positions, a weight and a line count. Identity: an alias id and a
 * qualified name. Contents: a list of contained columns and two unique integer lists of
 * incompatible object and filter ids. Also an optional derived-table SQL string, a properties int
 * and an inherited flag. Its own features use IDs 2 to 17; each scalar setter emits a SET
 * notification when listeners are attached, and the three lists are created on first access.
 * isDerived is computed from derivedTableSQL rather than stored.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XITable</b></em>'.
 */
public class XITableImpl extends XIEntityImpl implements XITable {
	protected static final int SCROLL_EDEFAULT = 0;

	protected int scroll = SCROLL_EDEFAULT;

	/**
	 * COLLAPSED is the default state, and setTableState maps a null argument back to it, so
	 * tableState never holds null.
	 */
	protected static final XITableState TABLE_STATE_EDEFAULT = XITableState.COLLAPSED;

	protected XITableState tableState = TABLE_STATE_EDEFAULT;

	/**
	 * Edge IDs here run left 4, bottom 5, right 6, top 7, which is not the order the graphical
	 * comment uses, so feature numbers cannot be shared between the two classes.
	 */
	protected static final int LEFT_POSITION_EDEFAULT = 0;

	protected int leftPosition = LEFT_POSITION_EDEFAULT;

	protected static final int BOTTOM_POSITION_EDEFAULT = 0;

	protected int bottomPosition = BOTTOM_POSITION_EDEFAULT;

	protected static final int RIGHT_POSITION_EDEFAULT = 0;

	protected int rightPosition = RIGHT_POSITION_EDEFAULT;

	protected static final int TOP_POSITION_EDEFAULT = 0;

	protected int topPosition = TOP_POSITION_EDEFAULT;

	protected static final int ALIAS_ID_EDEFAULT = 0;

	protected int aliasId = ALIAS_ID_EDEFAULT;

	/**
	 * Created lazily by getColumns; the field is null until then.
	 */
	protected EList<XIColumn> columns;

	protected static final int WEIGHT_EDEFAULT = 0;

	protected int weight = WEIGHT_EDEFAULT;

	protected static final int NUMBER_OF_LINES_EDEFAULT = 0;

	protected int numberOfLines = NUMBER_OF_LINES_EDEFAULT;

	/**
	 * Stored as a plain int; this class neither reads nor interprets its value.
	 */
	protected static final int PROPERTIES_EDEFAULT = 0;

	protected int properties = PROPERTIES_EDEFAULT;

	/**
	 * Both id lists stay null until their getters run, which toString shows as "null" rather than
	 * "[]".
	 */
	protected EList<Integer> incompatibleObjectIds;

	protected EList<Integer> incompatibleFilterIds;

	/**
	 * Null default; any non-null value, an empty string included, makes isDerived return true.
	 */
	protected static final String DERIVED_TABLE_SQL_EDEFAULT = null;

	protected String derivedTableSQL = DERIVED_TABLE_SQL_EDEFAULT;

	protected static final boolean INHERITED_EDEFAULT = false;

	protected boolean inherited = INHERITED_EDEFAULT;

	protected static final String QUALIFIED_NAME_EDEFAULT = null;

	protected String qualifiedName = QUALIFIED_NAME_EDEFAULT;

	protected XITableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_TABLE;
	}

	public int getScroll() {
		return scroll;
	}

	/**
	 * Stores any int and notifies listeners even when the value is unchanged.
	 */
	public void setScroll(int newScroll) {
		int oldScroll = scroll;
		scroll = newScroll;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldScroll, scroll));
	}

	public XITableState getTableState() {
		return tableState;
	}

	/**
	 * Substitutes COLLAPSED for null before storing and notifying. For example,
	 * setTableState(null) on a table in any other state sends a SET whose new value is COLLAPSED.
	 */
	public void setTableState(XITableState newTableState) {
		XITableState oldTableState = tableState;
		tableState = newTableState == null ? TABLE_STATE_EDEFAULT : newTableState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTableState, tableState));
	}

	public int getLeftPosition() {
		return leftPosition;
	}

	/**
	 * Positions are stored independently, and nothing checks that left is at most right or top at
	 * most bottom.
	 */
	public void setLeftPosition(int newLeftPosition) {
		int oldLeftPosition = leftPosition;
		leftPosition = newLeftPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLeftPosition, leftPosition));
	}

	public int getBottomPosition() {
		return bottomPosition;
	}

	public void setBottomPosition(int newBottomPosition) {
		int oldBottomPosition = bottomPosition;
		bottomPosition = newBottomPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldBottomPosition, bottomPosition));
	}

	public int getRightPosition() {
		return rightPosition;
	}

	public void setRightPosition(int newRightPosition) {
		int oldRightPosition = rightPosition;
		rightPosition = newRightPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRightPosition, rightPosition));
	}

	public int getTopPosition() {
		return topPosition;
	}

	public void setTopPosition(int newTopPosition) {
		int oldTopPosition = topPosition;
		topPosition = newTopPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTopPosition, topPosition));
	}

	public int getAliasId() {
		return aliasId;
	}

	/**
	 * The alias id is stored as given, with no uniqueness or range check here.
	 */
	public void setAliasId(int newAliasId) {
		int oldAliasId = aliasId;
		aliasId = newAliasId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldAliasId, aliasId));
	}

	/**
	 * The containment list makes this table the container of each column added; adding a column
	 * owned by another table moves it here.
	 */
	public EList<XIColumn> getColumns() {
		if (columns == null) {
			columns = new EObjectContainmentEList<XIColumn>(XIColumn.class, this, 9);
		}
		return columns;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldWeight, weight));
	}

	public int getNumberOfLines() {
		return numberOfLines;
	}

	/**
	 * Accepts any int, negative included, with no link to the column count.
	 */
	public void setNumberOfLines(int newNumberOfLines) {
		int oldNumberOfLines = numberOfLines;
		numberOfLines = newNumberOfLines;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldNumberOfLines, numberOfLines));
	}

	public int getProperties() {
		return properties;
	}

	public void setProperties(int newProperties) {
		int oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldProperties, properties));
	}

	/**
	 * Being a unique list, it refuses duplicates, so adding 7 twice leaves a single 7. The ID 13
	 * passed in ties its notifications to this feature.
	 */
	public EList<Integer> getIncompatibleObjectIds() {
		if (incompatibleObjectIds == null) {
			incompatibleObjectIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 13);
		}
		return incompatibleObjectIds;
	}

	/**
	 * Follows the same rules as getIncompatibleObjectIds, but under ID 14.
	 */
	public EList<Integer> getIncompatibleFilterIds() {
		if (incompatibleFilterIds == null) {
			incompatibleFilterIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 14);
		}
		return incompatibleFilterIds;
	}

	public String getDerivedTableSQL() {
		return derivedTableSQL;
	}

	/**
	 * A non-null SQL makes the table derived, and setting null makes it plain again; listeners
	 * only see this change as ID 15.
	 */
	public void setDerivedTableSQL(String newDerivedTableSQL) {
		String oldDerivedTableSQL = derivedTableSQL;
		derivedTableSQL = newDerivedTableSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldDerivedTableSQL, derivedTableSQL));
	}

	public boolean isInherited() {
		return inherited;
	}

	public void setInherited(boolean newInherited) {
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldInherited, inherited));
	}

	public String getQualifiedName() {
		return qualifiedName;
	}

	public void setQualifiedName(String newQualifiedName) {
		String oldQualifiedName = qualifiedName;
		qualifiedName = newQualifiedName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldQualifiedName, qualifiedName));
	}

	/**
	 * Not a stored feature, so it has no feature ID and no notification of its own. For example,
	 * after setDerivedTableSQL("") it returns true.
	 */
	public boolean isDerived() {
		return derivedTableSQL != null;
	}

	/**
	 * Only the column list (ID 9) is a containment; the two integer lists hold plain values and
	 * need no inverse handling.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return ((InternalEList<?>)getColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Lists come back live, so changes made to a returned list alter the table directly.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2:
				return getScroll();
			case 3:
				return getTableState();
			case 4:
				return getLeftPosition();
			case 5:
				return getBottomPosition();
			case 6:
				return getRightPosition();
			case 7:
				return getTopPosition();
			case 8:
				return getAliasId();
			case 9:
				return getColumns();
			case 10:
				return getWeight();
			case 11:
				return getNumberOfLines();
			case 12:
				return getProperties();
			case 13:
				return getIncompatibleObjectIds();
			case 14:
				return getIncompatibleFilterIds();
			case 15:
				return getDerivedTableSQL();
			case 16:
				return isInherited();
			case 17:
				return getQualifiedName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For list IDs 9, 13 and 14, the contents are replaced by a clear followed by addAll. For 13
	 * and 14, duplicates in newValue collapse to one entry because those lists are unique. Scalar
	 * IDs need a non-null value of the matching boxed type, or the cast or unboxing fails.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2:
				setScroll((Integer)newValue);
				return;
			case 3:
				// Null is accepted here and becomes COLLAPSED through setTableState.
				setTableState((XITableState)newValue);
				return;
			case 4:
				setLeftPosition((Integer)newValue);
				return;
			case 5:
				setBottomPosition((Integer)newValue);
				return;
			case 6:
				setRightPosition((Integer)newValue);
				return;
			case 7:
				setTopPosition((Integer)newValue);
				return;
			case 8:
				setAliasId((Integer)newValue);
				return;
			case 9:
				getColumns().clear();
				getColumns().addAll((Collection<? extends XIColumn>)newValue);
				return;
			case 10:
				setWeight((Integer)newValue);
				return;
			case 11:
				setNumberOfLines((Integer)newValue);
				return;
			case 12:
				setProperties((Integer)newValue);
				return;
			case 13:
				getIncompatibleObjectIds().clear();
				getIncompatibleObjectIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case 14:
				getIncompatibleFilterIds().clear();
				getIncompatibleFilterIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case 15:
				setDerivedTableSQL((String)newValue);
				return;
			case 16:
				setInherited((Boolean)newValue);
				return;
			case 17:
				setQualifiedName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Scalars are reset through their setters, so listeners get SET events, and lists are emptied
	 * but kept as objects.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2:
				setScroll(SCROLL_EDEFAULT);
				return;
			case 3:
				setTableState(TABLE_STATE_EDEFAULT);
				return;
			case 4:
				setLeftPosition(LEFT_POSITION_EDEFAULT);
				return;
			case 5:
				setBottomPosition(BOTTOM_POSITION_EDEFAULT);
				return;
			case 6:
				setRightPosition(RIGHT_POSITION_EDEFAULT);
				return;
			case 7:
				setTopPosition(TOP_POSITION_EDEFAULT);
				return;
			case 8:
				setAliasId(ALIAS_ID_EDEFAULT);
				return;
			case 9:
				getColumns().clear();
				return;
			case 10:
				setWeight(WEIGHT_EDEFAULT);
				return;
			case 11:
				setNumberOfLines(NUMBER_OF_LINES_EDEFAULT);
				return;
			case 12:
				setProperties(PROPERTIES_EDEFAULT);
				return;
			case 13:
				getIncompatibleObjectIds().clear();
				return;
			case 14:
				getIncompatibleFilterIds().clear();
				return;
			case 15:
				setDerivedTableSQL(DERIVED_TABLE_SQL_EDEFAULT);
				return;
			case 16:
				setInherited(INHERITED_EDEFAULT);
				return;
			case 17:
				setQualifiedName(QUALIFIED_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Scalars count as set only when they differ from their defaults, and lists only when they are
	 * non-empty.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2:
				return scroll != SCROLL_EDEFAULT;
			case 3:
				// A reference comparison is enough because enum constants are singletons; a
				// COLLAPSED table always reports unset.
				return tableState != TABLE_STATE_EDEFAULT;
			case 4:
				return leftPosition != LEFT_POSITION_EDEFAULT;
			case 5:
				return bottomPosition != BOTTOM_POSITION_EDEFAULT;
			case 6:
				return rightPosition != RIGHT_POSITION_EDEFAULT;
			case 7:
				return topPosition != TOP_POSITION_EDEFAULT;
			case 8:
				return aliasId != ALIAS_ID_EDEFAULT;
			case 9:
				return columns != null && !columns.isEmpty();
			case 10:
				return weight != WEIGHT_EDEFAULT;
			case 11:
				return numberOfLines != NUMBER_OF_LINES_EDEFAULT;
			case 12:
				return properties != PROPERTIES_EDEFAULT;
			case 13:
				return incompatibleObjectIds != null && !incompatibleObjectIds.isEmpty();
			case 14:
				return incompatibleFilterIds != null && !incompatibleFilterIds.isEmpty();
			case 15:
				// Same test as isDerived: true exactly when derivedTableSQL is non-null.
				return DERIVED_TABLE_SQL_EDEFAULT == null ? derivedTableSQL != null : !DERIVED_TABLE_SQL_EDEFAULT.equals(derivedTableSQL);
			case 16:
				return inherited != INHERITED_EDEFAULT;
			case 17:
				return QUALIFIED_NAME_EDEFAULT == null ? qualifiedName != null : !QUALIFIED_NAME_EDEFAULT.equals(qualifiedName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// Columns are left out while both id lists are included, and those lists print as null
		// until their getters have run.
		return super.toString() + " (scroll: " + scroll + ", tableState: " + tableState + ", leftPosition: " + leftPosition + ", bottomPosition: " + bottomPosition + ", rightPosition: " + rightPosition + ", topPosition: " + topPosition + ", aliasId: " + aliasId + ", weight: " + weight + ", numberOfLines: " + numberOfLines + ", properties: " + properties + ", incompatibleObjectIds: " + incompatibleObjectIds + ", incompatibleFilterIds: " + incompatibleFilterIds + ", derivedTableSQL: " + derivedTableSQL + ", inherited: " + inherited + ", qualifiedName: " + qualifiedName + ')';
	}

} //XITableImpl
