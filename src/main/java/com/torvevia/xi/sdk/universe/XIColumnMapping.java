/*
 * Pairs an int table id with a list of column names, which has no setter and is changed in place.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>XIColumnMapping</b></em>'.
 */
public interface XIColumnMapping extends EObject {
	int getTableId();
	void setTableId(int value);
	EList<String> getColumnNames();
}
