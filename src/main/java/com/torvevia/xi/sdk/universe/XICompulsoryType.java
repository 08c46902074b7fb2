/*
 * Lists the three compulsory types an XIBOCondition can carry, with NORMAL first at value 0.
 * Stored ints or strings are converted through the two get methods, which scan VALUES_ARRAY
 * linearly and return null for unknown input. getValue and getLiteral give the reverse mapping.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>XICompulsoryType</b></em>'.
 */
public enum XICompulsoryType implements Enumerator {
	NORMAL(0, "NORMAL", "NORMAL"),
	COMPULSORY_CLASS(1, "COMPULSORY_CLASS", "COMPULSORY_CLASS"),
	COMPULSORY_UNIVERSE(2, "COMPULSORY_UNIVERSE", "COMPULSORY_UNIVERSE");

	/**
	 * Order matches the int values 0, 1 and 2, so get(int) finds each value at its own index.
	 */
	private static final XICompulsoryType[] VALUES_ARRAY = new XICompulsoryType[] { NORMAL, COMPULSORY_CLASS, COMPULSORY_UNIVERSE };

	public static final List<XICompulsoryType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that literal, or null. */
	public static XICompulsoryType get(String literal) {
		for (XICompulsoryType result : VALUES_ARRAY) {
			// equals is case sensitive, so a literal such as normal does not match NORMAL.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/** The enumerator of that value, or null. */
	public static XICompulsoryType get(int value) {
		// get(1) yields COMPULSORY_CLASS; get(3) yields null.
		for (XICompulsoryType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XICompulsoryType(int value, String name, String literal) {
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
