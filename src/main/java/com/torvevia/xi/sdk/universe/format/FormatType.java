/*
 * Enumerates the four kinds a NumberFormat can take, each with the integer value, name and literal
 * that EMF stores and shows. Lookups go through VALUES_ARRAY, either by stored value or by
 * position, and return null rather than throwing for an unknown input.
 */
package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>FormatType</b></em>'.
 */
public enum FormatType implements Enumerator {
	NUMBER(0, "NUMBER", "NUMBER"),
	DATE(1, "DATE", "DATE"),
	TEXT(2, "TEXT", "TEXT"),
	BOOLEAN(3, "BOOLEAN", "BOOLEAN");

	/**
	 * Kept in declaration order, so position and value coincide here: index 2 and value 2 both
	 * give TEXT.
	 */
	private static final FormatType[] VALUES_ARRAY = new FormatType[] { NUMBER, DATE, TEXT, BOOLEAN };

	public static final List<FormatType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that value, or null. */
	public static FormatType get(int value) {
		// Linear search over the four enumerators; get(3) returns BOOLEAN and get(4) falls through
		// to null.
		for (FormatType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	/** The enumerator at that position of VALUES, or null outside it. */
	public static FormatType getByIndex(int index) {
		// The bounds check keeps out-of-range input from throwing: getByIndex(-1) and
		// getByIndex(4) both return null.
		return index >= 0 && index < VALUES_ARRAY.length ? VALUES_ARRAY[index] : null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private FormatType(int value, String name, String literal) {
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
		// Returns the literal, so string concatenation prints the same text that getLiteral gives.
		return literal;
	}
}
