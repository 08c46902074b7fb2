/*
 * Reads the connection record: name, network layer and database engine, as UTF-8 strings.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XIConnectionLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {

		final XIConnection connection = UniverseFactory.eINSTANCE.createXIConnection();
		// beginObject saves the enclosing record's counters and nextObject restores them,
		// bracketing this record; the three strings must be read in this order.
		inputStream.beginObject();
		connection.setName(inputStream.readUTF8String(false));
		connection.setNetworkLayer(inputStream.readUTF8String(false));
		connection.setDatabaseEngine(inputStream.readUTF8String(false));
		inputStream.nextObject();
		// The connection is attached only after its whole record has been read.
		universe.setConnection(connection);
	}
}
