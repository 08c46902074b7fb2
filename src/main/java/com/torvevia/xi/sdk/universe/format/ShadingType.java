/*
 * Enumerates ten fill patterns, from NONE through GRID, each with the integer value, name and
 * literal that EMF stores. get maps a stored integer back to its enumerator by scanning
 * VALUES_ARRAY and returns null for any value outside 0 to 9.
 */
package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>ShadingType</b></em>'.
 */
public enum ShadingType implements Enumerator {
	NONE(0, "NONE", "NONE"),
	SOLID(1, "SOLID", "SOLID"),
	DARK_GRAY(2, "DARK_GRAY", "DARK_GRAY"),
	MEDIUM_GRAY(3, "MEDIUM_GRAY", "MEDIUM_GRAY"),
	LIGHT_GRAY(4, "LIGHT_GRAY", "LIGHT_GRAY"),
	HORIZONTAL_STRIPE(5, "HORIZONTAL_STRIPE", "HORIZONTAL_STRIPE"),
	VERTICAL_STRIPE(6, "VERTICAL_STRIPE", "VERTICAL_STRIPE"),
	DIAGONAL_STRIPE(7, "DIAGONAL_STRIPE", "DIAGONAL_STRIPE"),
	REVERSE_DIAGONAL_STRIPE(8, "REVERSE_DIAGONAL_STRIPE", "REVERSE_DIAGONAL_STRIPE"),
	GRID(9, "GRID", "GRID");

	/**
	 * Declaration order with values 0 to 9, so VALUES.get(i) is the enumerator whose value is i; a
	 * new constant must be added here too, or neither get nor VALUES will see it.
	 */
	private static final ShadingType[] VALUES_ARRAY = new ShadingType[] { NONE, SOLID, DARK_GRAY, MEDIUM_GRAY, LIGHT_GRAY, HORIZONTAL_STRIPE, VERTICAL_STRIPE, DIAGONAL_STRIPE, REVERSE_DIAGONAL_STRIPE, GRID };

	public static final List<ShadingType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that value, or null. */
	public static ShadingType get(int value) {
		// Checks each value in turn; get(5) returns HORIZONTAL_STRIPE and get(-1) returns null.
		for (ShadingType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ShadingType(int value, String name, String literal) {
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
		// Returns the literal, which is the same text as the name for every constant here.
		return literal;
	}
}
