/*
 * Enumerates the five ANSI-92 levels an XIJoin can carry, each with an int value, a name and a
 * literal. Both get methods scan VALUES_ARRAY in declaration order and return null when nothing
 * matches, so callers converting stored data must handle null.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>XIAnsi92Level</b></em>'.
 */
public enum XIAnsi92Level implements Enumerator {
	DEFAULT(0, "DEFAULT", "DEFAULT"),
	ALL_OBJECTS(1, "ALL_OBJECTS", "ALL_OBJECTS"),
	ANY_OBJECTS(2, "ANY_OBJECTS", "ANY_OBJECTS"),
	EXCEPT_OBJECTS(3, "EXCEPT_OBJECTS", "EXCEPT_OBJECTS"),
	NONE(4, "NONE", "NONE");

	/**
	 * Declaration order, with values equal to positions 0 to 4; both get methods scan this array.
	 */
	private static final XIAnsi92Level[] VALUES_ARRAY = new XIAnsi92Level[] { DEFAULT, ALL_OBJECTS, ANY_OBJECTS, EXCEPT_OBJECTS, NONE };

	/**
	 * Read-only view over the same array; add or remove throws UnsupportedOperationException.
	 */
	public static final List<XIAnsi92Level> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that literal, or null. */
	public static XIAnsi92Level get(String literal) {
		for (XIAnsi92Level result : VALUES_ARRAY) {
			// Compares against toString(), which returns the literal; equals never matches null,
			// so get(null) returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/** The enumerator of that value, or null. */
	public static XIAnsi92Level get(int value) {
		for (XIAnsi92Level result : VALUES_ARRAY) {
			// For example get(3) returns EXCEPT_OBJECTS and get(5) returns null.
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XIAnsi92Level(int value, String name, String literal) {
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
