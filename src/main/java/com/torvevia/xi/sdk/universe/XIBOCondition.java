/*
 * An item that adds only a compulsory type, one of the three XICompulsoryType values, with a
 * getter and a setter.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XICompulsoryType;

/**
 * The model object '<em><b>XIBOCondition</b></em>'.
 */
public interface XIBOCondition extends XIBOObjectItem {
	XICompulsoryType getCompulsoryType();
	void setCompulsoryType(XICompulsoryType value);
}
