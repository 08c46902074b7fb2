/*
 * A text comment with four int positions for its left, top, right and bottom edges, each with its
 * own getter and setter.
 */
package com.torvevia.xi.sdk.universe;


/**
 * The model object '<em><b>XIGraphicalComment</b></em>'.
 */
public interface XIGraphicalComment extends XIEntity {
	String getText();
	void setText(String value);
	int getLeftPosition();
	void setLeftPosition(int value);
	int getTopPosition();
	void setTopPosition(int value);
	int getRightPosition();
	void setRightPosition(int value);
	int getBottomPosition();
	void setBottomPosition(int value);
}
