/*
 * Lists the three states an XITable can take, COLLAPSED, JOINS_ONLY and EXPANDED, valued 0 to 2.
 * The get methods scan VALUES_ARRAY in order and return null for unknown input.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>XITableState</b></em>'.
 */
public enum XITableState implements Enumerator {
	COLLAPSED(0, "COLLAPSED", "COLLAPSED"),
	JOINS_ONLY(1, "JOINS_ONLY", "JOINS_ONLY"),
	EXPANDED(2, "EXPANDED", "EXPANDED");

	/**
	 * Value order, so each constant sits at the index of its value.
	 */
	private static final XITableState[] VALUES_ARRAY = new XITableState[] { COLLAPSED, JOINS_ONLY, EXPANDED };

	public static final List<XITableState> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that literal, or null. */
	public static XITableState get(String literal) {
		// Matching is case sensitive through equals, so expanded does not find EXPANDED.
		for (XITableState result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/** The enumerator of that value, or null. */
	public static XITableState get(int value) {
		// get(1) yields JOINS_ONLY; get(3) yields null.
		for (XITableState result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XITableState(int value, String name, String literal) {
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
