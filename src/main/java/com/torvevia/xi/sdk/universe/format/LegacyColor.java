package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.aw.Color;

/**
 * The sixteen colors that legacy number formats name by index.
 */
public enum LegacyColor {
	BLACK(0, 0, 0),
	BLUE(0, 0, 128),
	GREEN(0, 128, 0),
	CYAN(0, 128, 128),
	RED(128, 0, 0),
	MAGENTA(128, 0, 128),
	BROWN(128, 128, 0),
	LIGHT_GRAY(192, 192, 192),
	GRAY(128, 128, 128),
	LIGHT_BLUE(0, 0, 255),
	LIGHT_GREEN(0, 255, 0),
	LIGHT_CYAN(0, 255, 255),
	LIGHT_RED(255, 0, 0),
	LIGHT_MAGENTA(255, 0, 255),
	YELLOW(255, 255, 0),
	WHITE(255, 255, 255);

	private final Color color;

	private LegacyColor(int red, int green, int blue) {
		color = new Color(red, green, blue);
	}

	/** The legacy color of that index, or null outside the palette. */
	public static LegacyColor getLegacyColor(int index) {
		LegacyColor[] values = values();
		return index >= 0 && index < values.length ? values[index] : null;
	}

	public Color getColor() {
		return color;
	}
}
