/*
 * A model object holding an int type and a list of call strings; the list has no setter and is
 * changed in place.
 */
package com.torvevia.xi.sdk.universe;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>XIAggregateAware</b></em>'.
 */
public interface XIAggregateAware extends EObject {
	int getType();
	void setType(int value);
	EList<String> getCalls();
}
