/*
 * Lists the seven data types that XIColumn and XIBOObject can take, with values 0 to 6 and NULL as
 * value 0. The get methods map stored ints or literals back to constants by a linear scan. They
 * return null when nothing matches, so callers converting stored data must check for null.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>XIDataType</b></em>'.
 */
public enum XIDataType implements Enumerator {
	NULL(0, "NULL", "NULL"),
	NUMERIC(1, "NUMERIC", "NUMERIC"),
	STRING(2, "STRING", "STRING"),
	DATE(3, "DATE", "DATE"),
	BLOB(4, "BLOB", "BLOB"),
	LONG_TEXT(5, "LONG_TEXT", "LONG_TEXT"),
	DATE_TIME(6, "DATE_TIME", "DATE_TIME");

	/**
	 * Declaration order equals value order, 0 for NULL through 6 for DATE_TIME.
	 */
	private static final XIDataType[] VALUES_ARRAY = new XIDataType[] { NULL, NUMERIC, STRING, DATE, BLOB, LONG_TEXT, DATE_TIME };

	public static final List<XIDataType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that literal, or null. */
	public static XIDataType get(String literal) {
		for (XIDataType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Returns Java null, which is not the constant NULL; get("NULL") returns that constant.
		return null;
	}

	/** The enumerator of that value, or null. */
	public static XIDataType get(int value) {
		// get(6) yields DATE_TIME, get(0) the constant NULL, and get(-1) Java null.
		for (XIDataType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XIDataType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
