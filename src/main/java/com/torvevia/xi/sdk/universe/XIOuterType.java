/*
 * Enumerates the outer types an XIJoin can carry, valued 0 to 4 from OUTER_NONE to OUTER_UNKNOWN.
 * get(String) and get(int) scan VALUES_ARRAY in order. When the input matches nothing they return
 * Java null, not OUTER_UNKNOWN.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>XIOuterType</b></em>'.
 */
public enum XIOuterType implements Enumerator {
	OUTER_NONE(0, "OUTER_NONE", "OUTER_NONE"),
	OUTER_LEFT(1, "OUTER_LEFT", "OUTER_LEFT"),
	OUTER_RIGHT(2, "OUTER_RIGHT", "OUTER_RIGHT"),
	OUTER_FULL(3, "OUTER_FULL", "OUTER_FULL"),
	OUTER_UNKNOWN(4, "OUTER_UNKNOWN", "OUTER_UNKNOWN");

	private static final XIOuterType[] VALUES_ARRAY = new XIOuterType[] { OUTER_NONE, OUTER_LEFT, OUTER_RIGHT, OUTER_FULL, OUTER_UNKNOWN };

	/**
	 * Read-only view of VALUES_ARRAY; modifying calls throw UnsupportedOperationException.
	 */
	public static final List<XIOuterType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that literal, or null. */
	public static XIOuterType get(String literal) {
		// equals never matches null, so get(null) returns null.
		for (XIOuterType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/** The enumerator of that value, or null. */
	public static XIOuterType get(int value) {
		// get(1) yields OUTER_LEFT; get(9) yields null.
		for (XIOuterType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XIOuterType(int value, String name, String literal) {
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
