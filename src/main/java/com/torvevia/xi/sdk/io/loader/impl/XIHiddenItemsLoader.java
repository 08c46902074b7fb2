/*
 * Reads three counted lists (u32) of ids (u32): hidden classes, hidden objects and hidden
 * filters. Ids from a core universe are turned into global ids with its position.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.List;

public class XIHiddenItemsLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
		load(universe, inputStream, false, 0);
	}

	public void load(XIUniverse universe, XIInputStream inputStream, boolean loadFromCoreReferenceUniverse, int universePosition) throws IOException {
		readIds(inputStream, universe.getHiddenClasseIds(), loadFromCoreReferenceUniverse, universePosition);
		readIds(inputStream, universe.getHiddenObjectIds(), loadFromCoreReferenceUniverse, universePosition);
		readIds(inputStream, universe.getHiddenFilterIds(), loadFromCoreReferenceUniverse, universePosition);
	}

	private void readIds(XIInputStream inputStream, List<Integer> ids, boolean loadFromCoreReferenceUniverse, int universePosition) throws IOException {
		final int nbIds = inputStream.readULong();
		for (int ii = 0; ii < nbIds; ii++) {
			int id = inputStream.readULong();
			if (loadFromCoreReferenceUniverse)
				id = XIUniverseHelper.getGlobalId(id, universePosition);
			ids.add(getInteger(id));
		}
	}
}
