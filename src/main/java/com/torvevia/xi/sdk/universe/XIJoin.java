/*
 * An entity that names tables by Integer id, both in a table-id list and as optional primary and
 * foreign table ids, together with column names, fields and column mappings. Its SQL expression is
 * held as an XISQLFragment. Its outer type, cardinality and ANSI-92 level take values from this
 * package's enums. The list features have no setters and are changed in place.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XIJoin</b></em>'.
 */
public interface XIJoin extends XIEntity {
	EList<Integer> getTableIds();
	EList<String> getColumnNames();
	int getFilterLevel();
	void setFilterLevel(int value);
	/**
	 * Integer, so either table id can be left null, unlike the int filter level above.
	 */
	Integer getPrimaryTableId();
	void setPrimaryTableId(Integer value);
	Integer getForeignTableId();
	void setForeignTableId(Integer value);
	EList<String> getFields();
	/**
	 * The expression is an XISQLFragment, so it carries both encoded SQL text and a list of
	 * fragments.
	 */
	XISQLFragment getSqlExpression();
	void setSqlExpression(XISQLFragment value);
	XIOuterType getOuterType();
	void setOuterType(XIOuterType value);
	XICardinality getCardinality();
	void setCardinality(XICardinality value);
	boolean isShortcut();
	void setShortcut(boolean value);
	XIAnsi92Level getAnsi92Level();
	void setAnsi92Level(XIAnsi92Level value);
	boolean isRegular();
	void setRegular(boolean value);
	EList<XIColumnMapping> getColumnMappings();
	EList<Integer> getAnsi92FromObjectIds();
	boolean isInherited();
	void setInherited(boolean value);
}
