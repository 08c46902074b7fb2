package com.torvevia.xi.sdk.universe;


/**
 * The model object '<em><b>XIUniverseReference</b></em>'.
 */
public interface XIUniverseReference extends XIEntity {
}
