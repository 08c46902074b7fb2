/*
 * Wraps an XIColumn with an int behavior, an Integer id read through getLoveId, a question text
 * and a live list of fixed values.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XIColumn;
import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XIInputColumn</b></em>'.
 */
public interface XIInputColumn extends XIEntity {
	XIColumn getColumn();
	void setColumn(XIColumn value);
	int getBehavior();
	void setBehavior(int value);
	Integer getLoveId();
	void setLoveId(Integer value);
	String getQuestion();
	void setQuestion(String value);
	EList<String> getFixedValues();
}
