package com.torvevia.xi.sdk.universe;


/**
 * The model object '<em><b>XIUniverseCoreIDInfo</b></em>'.
 */
public interface XIUniverseCoreIDInfo extends XIEntity {
	int getPosition();
	void setPosition(int value);
}
