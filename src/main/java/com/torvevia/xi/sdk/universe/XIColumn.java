/*
 * A column entity with a data type, a key type, an int read through getNull, a level, and a
 * primary key id and name. Each of these is a scalar with its own getter and setter.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;

/**
 * The model object '<em><b>XIColumn</b></em>'.
 */
public interface XIColumn extends XIEntity {
	XIDataType getDataType();
	void setDataType(XIDataType value);
	XIKeyType getKeyType();
	void setKeyType(XIKeyType value);
	int getNull();
	void setNull(int value);
	int getLevel();
	void setLevel(int value);
	int getPrimaryKeyId();
	void setPrimaryKeyId(int value);
	String getPrimaryKeyName();
	void setPrimaryKeyName(String value);
}
