package com.torvevia.xi.sdk.universe.format;

/**
 * Maps the alignment codes stored in object-format strings onto the format model's enumerations;
 * an unknown code gives the default alignment.
 */
public final class ObjectFormatEnums {
	private ObjectFormatEnums() {
	}

	public static HorizontalAlignmentType getHorizontalAlignment(int value) {
		HorizontalAlignmentType type = HorizontalAlignmentType.get(value);
		return type == null ? HorizontalAlignmentType.GENERAL : type;
	}

	public static VerticalAlignmentType getVerticalAlignment(int value) {
		VerticalAlignmentType type = VerticalAlignmentType.get(value);
		return type == null ? VerticalAlignmentType.TOP : type;
	}
}
