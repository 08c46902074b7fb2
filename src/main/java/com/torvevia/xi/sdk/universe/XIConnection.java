/*
 * A named entity holding two strings, network layer and database engine, each with a getter and a
 * setter.
 */
package com.torvevia.xi.sdk.universe;


/**
 * The model object '<em><b>XIConnection</b></em>'.
 */
public interface XIConnection extends XIEntity {
	String getNetworkLayer();
	void setNetworkLayer(String value);
	String getDatabaseEngine();
	void setDatabaseEngine(String value);
}
