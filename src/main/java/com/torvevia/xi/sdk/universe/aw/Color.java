package com.torvevia.xi.sdk.universe.aw;

/**
 * An RGB color of the format model. Two colors with the same components are equal, so a map can
 * share one instance among them.
 */
public class Color {
	private final int red;
	private final int green;
	private final int blue;

	public Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Color)) {
			return false;
		}
		Color color = (Color)other;
		return red == color.red && green == color.green && blue == color.blue;
	}

	@Override
	public int hashCode() {
		return (red << 16) | (green << 8) | blue;
	}

	@Override
	public String toString() {
		return "Color(" + red + ", " + green + ", " + blue + ")";
	}
}
