/*
 * Alignment settings of a format: a horizontal alignment type with an int indentation, a vertical
 * alignment type, and flags for filling, text wrapping, row auto-fit and page repetition. Each
 * attribute has its own getter and setter.
 */
package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>AlignmentFormat</b></em>'.
 */
public interface AlignmentFormat extends EObject {
	HorizontalAlignmentType getHorizontalAlignmentType();

	void setHorizontalAlignmentType(HorizontalAlignmentType value);

	int getHorizontalIndentation();

	void setHorizontalIndentation(int value);

	VerticalAlignmentType getVerticalAlignmentType();

	void setVerticalAlignmentType(VerticalAlignmentType value);

	boolean isFilled();

	void setFilled(boolean value);

	/**
	 * A single char, kept next to the filled flag above.
	 */
	char getFillingCharacter();

	void setFillingCharacter(char value);

	boolean isTextWrapped();

	void setTextWrapped(boolean value);

	boolean isRowAutoFit();

	void setRowAutoFit(boolean value);

	boolean isPageRepeated();

	void setPageRepeated(boolean value);
}
