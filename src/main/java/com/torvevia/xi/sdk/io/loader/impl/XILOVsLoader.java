/*
 * Reads a counted list (u32) of list of values records: id (u32) and name (UTF-8). Lists of values
 * from a core universe get global ids and are flagged as inherited.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XILOVsLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
		load(universe, inputStream, false, 0);
	}

	public void load(XIUniverse universe, XIInputStream inputStream, boolean loadFromCoreReferenceUniverse, int universePosition) throws IOException {

		final int nbLovs = inputStream.readULong();
		for (int ii = 0; ii < nbLovs; ii++) {
			inputStream.beginObject();
			final XILov lov = UniverseFactory.eINSTANCE.createXILov();
			int id = inputStream.readULong();
			if (loadFromCoreReferenceUniverse) {
				id = XIUniverseHelper.getGlobalId(id, universePosition);
				lov.setInherited(true);
			}
			lov.setId(getInteger(id));
			lov.setName(inputStream.readUTF8String(true));
			inputStream.nextObject();
			universe.getLovs().add(lov);
		}
	}
}
