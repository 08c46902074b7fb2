package com.torvevia.xi.sdk.universe;


/**
 * The model object '<em><b>XIReference</b></em>'.
 */
public interface XIReference extends XIEntity {
	int getType();
	void setType(int value);
}
