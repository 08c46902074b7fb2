package com.torvevia.xi.sdk.universe;


/**
 * The model object '<em><b>XIPrompt</b></em>'.
 */
public interface XIPrompt extends XIEntity {
}
