/*
 * An entity with a description and a live list of object ids, kept as Integer values rather than
 * references.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XIHierarchy</b></em>'.
 */
public interface XIHierarchy extends XIEntity {
	String getDescription();
	void setDescription(String value);
	EList<Integer> getObjectIds();
}
