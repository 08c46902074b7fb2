/*
 * Enumerates the five cardinalities an XIJoin can carry, with values 0 to 4 and CUNKNOWN last.
 * Both get methods scan VALUES_ARRAY in order and return null on no match rather than throwing.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>XICardinality</b></em>'.
 */
public enum XICardinality implements Enumerator {
	C1_1(0, "C1_1", "C1_1"),
	C1_N(1, "C1_N", "C1_N"),
	CN_1(2, "CN_1", "CN_1"),
	CN_N(3, "CN_N", "CN_N"),
	CUNKNOWN(4, "CUNKNOWN", "CUNKNOWN");

	/**
	 * Order matches the values 0 to 4, so each constant sits at the index of its own value.
	 */
	private static final XICardinality[] VALUES_ARRAY = new XICardinality[] { C1_1, C1_N, CN_1, CN_N, CUNKNOWN };

	public static final List<XICardinality> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that literal, or null. */
	public static XICardinality get(String literal) {
		// Matches the literal through toString; name and literal are the same string for every
		// constant here, so a lookup by name works too.
		for (XICardinality result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/** The enumerator of that value, or null. */
	public static XICardinality get(int value) {
		// get(2) yields CN_1; an out-of-range value such as 7 yields null.
		for (XICardinality result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XICardinality(int value, String name, String literal) {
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
