/*
 * Enumerates the ten border line styles, each with the integer value, name and literal that EMF
 * stores. BorderStyleImpl uses NONE as its default and falls back to it when given null. get maps
 * a stored integer back to its enumerator, or returns null when none matches.
 */
package com.torvevia.xi.sdk.universe.format;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * The enumeration '<em><b>LineType</b></em>'.
 */
public enum LineType implements Enumerator {
	/**
	 * Default line type of BorderStyleImpl, so a style left at NONE reports its line type as not
	 * set.
	 */
	NONE(0, "NONE", "NONE"),
	THIN(1, "THIN", "THIN"),
	DASHED(2, "DASHED", "DASHED"),
	DOTTED(3, "DOTTED", "DOTTED"),
	DASH_DOT(4, "DASH_DOT", "DASH_DOT"),
	MEDIUM(5, "MEDIUM", "MEDIUM"),
	THICK(6, "THICK", "THICK"),
	DOUBLE(7, "DOUBLE", "DOUBLE"),
	MEDIUM_DASHED(8, "MEDIUM_DASHED", "MEDIUM_DASHED"),
	MEDIUM_DASH_DOT(9, "MEDIUM_DASH_DOT", "MEDIUM_DASH_DOT");

	/**
	 * Same order as the declarations, with values 0 to 9, so VALUES.get(i) has value i.
	 */
	private static final LineType[] VALUES_ARRAY = new LineType[] { NONE, THIN, DASHED, DOTTED, DASH_DOT, MEDIUM, THICK, DOUBLE, MEDIUM_DASHED, MEDIUM_DASH_DOT };

	public static final List<LineType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/** The enumerator of that value, or null. */
	public static LineType get(int value) {
		// Linear search; get(7) returns DOUBLE and get(10) returns null.
		for (LineType result : VALUES_ARRAY) {
			if (result.value == value) {
				return result;
			}
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private LineType(int value, String name, String literal) {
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
