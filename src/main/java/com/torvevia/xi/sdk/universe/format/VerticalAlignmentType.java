/*
 * Enumerates three vertical alignment choices, each with the integer value, name and literal that
 * EMF stores. get returns null for an unknown value, and ObjectFormatEnums replaces that null with
 * TOP.
 */
package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>VerticalAlignmentType</b></em>'.
 */
public enum VerticalAlignmentType implements Enumerator {
	TOP(0, "TOP", "TOP"),
	CENTER(1, "CENTER", "CENTER"),
	BOTTOM(2, "BOTTOM", "BOTTOM");

	/**
	 * Values 0 to 2 in declaration order; get scans this array, so a constant left out of it can
	 * never be found.
	 */
	private static final VerticalAlignmentType[] VALUES_ARRAY = new VerticalAlignmentType[] { TOP, CENTER, BOTTOM };

	public static final List<VerticalAlignmentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that value, or null. */
	public static VerticalAlignmentType get(int value) {
		// get(1) returns CENTER; get(3) matches nothing and returns null.
		for (VerticalAlignmentType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private VerticalAlignmentType(int value, String name, String literal) {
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
