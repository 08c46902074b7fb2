/*
 * Enumerates the horizontal alignment choices, each with the integer value, name and literal that
 * EMF stores. get maps a stored integer back to its enumerator and returns null for an unknown
 * one, which ObjectFormatEnums turns into GENERAL.
 */
package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>HorizontalAlignmentType</b></em>'.
 */
public enum HorizontalAlignmentType implements Enumerator {
	/**
	 * Value 0, and the fallback ObjectFormatEnums uses when get finds no match.
	 */
	GENERAL(0, "GENERAL", "GENERAL"),
	LEFT(1, "LEFT", "LEFT"),
	CENTER(2, "CENTER", "CENTER"),
	RIGHT(3, "RIGHT", "RIGHT");

	private static final HorizontalAlignmentType[] VALUES_ARRAY = new HorizontalAlignmentType[] { GENERAL, LEFT, CENTER, RIGHT };

	public static final List<HorizontalAlignmentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that value, or null. */
	public static HorizontalAlignmentType get(int value) {
		// Compares each enumerator's value in turn; get(2) returns CENTER and get(9) returns null.
		for (HorizontalAlignmentType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private HorizontalAlignmentType(int value, String name, String literal) {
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
