/*
 * An entity holding a description, an int internal version and a live list of XIUniverseReference
 * objects; the list has no setter and is changed in place.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XIUniverseReference;
import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XIParameters</b></em>'.
 */
public interface XIParameters extends XIEntity {
	String getDescription();
	void setDescription(String value);
	int getInternalVersion();
	void setInternalVersion(int value);
	EList<XIUniverseReference> getUniverseReferences();
}
