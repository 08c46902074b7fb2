/*
 * A named key with two flags: whether it is primary and whether it is enabled.
 */
package com.torvevia.xi.sdk.universe;


/**
 * The model object '<em><b>XIKey</b></em>'.
 */
public interface XIKey extends XIEntity {
	boolean isPrimaryKey();
	void setPrimaryKey(boolean value);
	boolean isEnabled();
	void setEnabled(boolean value);
}
