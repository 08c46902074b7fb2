/*
 * Reads the universe parameters record: id (u32), name, description (UTF-8 strings), internal
 * version (u32), then a counted list (u32) of referenced universe names. For the main universe
 * the parameters are set on the universe; for a core universe they are returned, and its id and
 * name are recorded with its position in the universe's core id infos.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;

import java.io.IOException;

public class XIParametersLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
		universe.setParameters(load(universe, inputStream, false, 0));
	}

	public XIParameters load(XIUniverse universe, XIInputStream inputStream, boolean loadFromCoreReferenceUniverse, int universePosition) throws IOException {

		final XIParameters parameters = UniverseFactory.eINSTANCE.createXIParameters();
		inputStream.beginObject();
		parameters.setId(getInteger(inputStream.readULong()));
		parameters.setName(inputStream.readUTF8String(true));
		parameters.setDescription(inputStream.readUTF8String(false));
		parameters.setInternalVersion(inputStream.readULong());
		final int nbReferences = inputStream.readULong();
		for (int ii = 0; ii < nbReferences; ii++) {
			final XIUniverseReference reference = UniverseFactory.eINSTANCE.createXIUniverseReference();
			reference.setName(inputStream.readUTF8String(true));
			parameters.getUniverseReferences().add(reference);
		}
		inputStream.nextObject();

		if (loadFromCoreReferenceUniverse) {
			final XIUniverseCoreIDInfo coreIDInfo = UniverseFactory.eINSTANCE.createXIUniverseCoreIDInfo();
			coreIDInfo.setId(parameters.getId());
			coreIDInfo.setName(parameters.getName());
			coreIDInfo.setPosition(universePosition);
			universe.getCoreIDInfos().add(coreIDInfo);
		}
		return parameters;
	}
}
