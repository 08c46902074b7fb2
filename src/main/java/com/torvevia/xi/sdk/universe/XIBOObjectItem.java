package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XIBOObjectItem</b></em>'.
 */
public interface XIBOObjectItem extends XIEntity {
	boolean isPrivate();
	void setPrivate(boolean value);
	boolean isHidden();
	void setHidden(boolean value);
	String getDescription();
	void setDescription(String value);
	XIBOClass getParentClass();
	XISQLFragment getSelectFragment();
	void setSelectFragment(XISQLFragment value);
	XISQLFragment getWhereFragment();
	void setWhereFragment(XISQLFragment value);
	EList<XIReference> getSelectObjectReferences();
	EList<XIReference> getWhereObjectReferences();
	boolean isInherited();
	void setInherited(boolean value);
	EList<Integer> getSelectTables();
	EList<Integer> getWhereTables();
	EList<Integer> getExtraTables();
	EList<XIAggregateAware> getSelectAggregateAwares();
	EList<XIAggregateAware> getWhereAggregateAwares();
	int getCoreUniversePosition();
	void setCoreUniversePosition(int value);
	/** The encoded SQL of the select fragment, or null without one. */
	String getSelect();
	/** The encoded SQL of the where fragment, or null without one. */
	String getWhere();
}
