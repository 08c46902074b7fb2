/*
 * Lists five derived date kinds used by XIBOObject, from NO_DERIVED_DATE at value 0 to WEEK_DATE
 * at 4. Callers convert stored ints with get(int) and strings with get(String). Both scan
 * VALUES_ARRAY in declaration order and return null for input that matches no constant. getValue,
 * getName and getLiteral give the reverse mapping.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>XIDerivedDateType</b></em>'.
 */
public enum XIDerivedDateType implements Enumerator {
	NO_DERIVED_DATE(0, "NO_DERIVED_DATE", "NO_DERIVED_DATE"),
	YEAR_DATE(1, "YEAR_DATE", "YEAR_DATE"),
	QUARTER_DATE(2, "QUARTER_DATE", "QUARTER_DATE"),
	MONTH_DATE(3, "MONTH_DATE", "MONTH_DATE"),
	WEEK_DATE(4, "WEEK_DATE", "WEEK_DATE");

	/**
	 * Kept in value order, so the scan meets NO_DERIVED_DATE first.
	 */
	private static final XIDerivedDateType[] VALUES_ARRAY = new XIDerivedDateType[] { NO_DERIVED_DATE, YEAR_DATE, QUARTER_DATE, MONTH_DATE, WEEK_DATE };

	public static final List<XIDerivedDateType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that literal, or null. */
	public static XIDerivedDateType get(String literal) {
		for (XIDerivedDateType result : VALUES_ARRAY) {
			// toString returns the literal, and the names are the same strings, so a lookup by
			// name also succeeds.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/** The enumerator of that value, or null. */
	public static XIDerivedDateType get(int value) {
		// get(2) yields QUARTER_DATE; get(5) yields null.
		for (XIDerivedDateType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XIDerivedDateType(int value, String name, String literal) {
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
