package com.torvevia.xi.sdk.universe;


/**
 * The model object '<em><b>XILov</b></em>'.
 */
public interface XILov extends XIEntity {
	boolean isInherited();
	void setInherited(boolean value);
}
