/*
 * A table entity with four int edge positions, a scroll value, a weight, a line count and a state
 * from XITableState. It also has an alias id, its columns, and lists of incompatible object and
 * filter ids. Lists are edited in place, and every other attribute has a getter and setter pair.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XITableState;
import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XITable</b></em>'.
 */
public interface XITable extends XIEntity {
	int getScroll();
	void setScroll(int value);
	/**
	 * One of COLLAPSED, JOINS_ONLY or EXPANDED.
	 */
	XITableState getTableState();
	void setTableState(XITableState value);
	int getLeftPosition();
	void setLeftPosition(int value);
	int getBottomPosition();
	void setBottomPosition(int value);
	int getRightPosition();
	void setRightPosition(int value);
	int getTopPosition();
	void setTopPosition(int value);
	/**
	 * An int, so unlike the Integer id from XIEntity it cannot be null.
	 */
	int getAliasId();
	void setAliasId(int value);
	EList<XIColumn> getColumns();
	int getWeight();
	void setWeight(int value);
	int getNumberOfLines();
	void setNumberOfLines(int value);
	int getProperties();
	void setProperties(int value);
	EList<Integer> getIncompatibleObjectIds();
	EList<Integer> getIncompatibleFilterIds();
	String getDerivedTableSQL();
	void setDerivedTableSQL(String value);
	boolean isInherited();
	void setInherited(boolean value);
	/**
	 * Stored apart from the name inherited from XIEntity, so the two can differ.
	 */
	String getQualifiedName();
	void setQualifiedName(String value);
	/** True when the table carries derived SQL. */
	boolean isDerived();
}
