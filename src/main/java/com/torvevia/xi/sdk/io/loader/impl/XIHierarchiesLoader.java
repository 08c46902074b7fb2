/*
 * Reads a counted list (u32) of hierarchy records: id (u32), name and description (UTF-8), then
 * a counted list of the ids (u32) of its objects, in order.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XIHierarchiesLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {

		final int nbHierarchies = inputStream.readULong();
		for (int ii = 0; ii < nbHierarchies; ii++) {
			inputStream.beginObject();
			final XIHierarchy hierarchy = UniverseFactory.eINSTANCE.createXIHierarchy();
			hierarchy.setId(getInteger(inputStream.readULong()));
			hierarchy.setName(inputStream.readUTF8String(true));
			hierarchy.setDescription(inputStream.readUTF8String(false));
			final int nbObjects = inputStream.readULong();
			for (int jj = 0; jj < nbObjects; jj++)
				hierarchy.getObjectIds().add(getInteger(inputStream.readULong()));
			inputStream.nextObject();
			universe.getHierarchies().add(hierarchy);
		}
	}
}
