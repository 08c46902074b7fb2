package com.torvevia.xi.sdk.universe;


/**
 * The model object '<em><b>XIFragment</b></em>'.
 */
public interface XIFragment extends XIEntity {
	String getText();
	void setText(String value);
}
