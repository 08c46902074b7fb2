/*
 * An entity with a description and a live list of join ids, stored as Integer values rather than
 * object references.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XIContext</b></em>'.
 */
public interface XIContext extends XIEntity {
	String getDescription();
	void setDescription(String value);
	EList<Integer> getJoinIds();
}
