/*
 * Supertype of the model objects here that carry an Integer id, which can be null, and a name.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>XIEntity</b></em>'.
 */
public interface XIEntity extends EObject {
	Integer getId();
	void setId(Integer value);
	String getName();
	void setName(String value);
}
