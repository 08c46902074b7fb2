/*
 * Lists the three key types an XIColumn can have, PRIMARY, SECONDARY and FOREIGN, with values 0 to
 * 2. Both get methods scan VALUES_ARRAY and return null when the input matches no constant.
 */
package com.torvevia.xi.sdk.universe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>XIKeyType</b></em>'.
 */
public enum XIKeyType implements Enumerator {
	PRIMARY(0, "PRIMARY", "PRIMARY"),
	SECONDARY(1, "SECONDARY", "SECONDARY"),
	FOREIGN(2, "FOREIGN", "FOREIGN");

	private static final XIKeyType[] VALUES_ARRAY = new XIKeyType[] { PRIMARY, SECONDARY, FOREIGN };

	/**
	 * An unmodifiable view of VALUES_ARRAY; add or remove throws UnsupportedOperationException.
	 */
	public static final List<XIKeyType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that literal, or null. */
	public static XIKeyType get(String literal) {
		for (XIKeyType result : VALUES_ARRAY) {
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/** The enumerator of that value, or null. */
	public static XIKeyType get(int value) {
		// get(2) yields FOREIGN; any value outside 0 to 2 yields null.
		for (XIKeyType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private XIKeyType(int value, String name, String literal) {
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
