/*
 * Reads a counted list (u32) of context records: id (u32), name and description (UTF-8), then a
 * counted list of the ids (u32) of the joins in the context.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XIContextsLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {

		final int nbContexts = inputStream.readULong();
		for (int ii = 0; ii < nbContexts; ii++) {
			inputStream.beginObject();
			final XIContext context = UniverseFactory.eINSTANCE.createXIContext();
			context.setId(getInteger(inputStream.readULong()));
			context.setName(inputStream.readUTF8String(true));
			context.setDescription(inputStream.readUTF8String(false));
			final int nbJoins = inputStream.readULong();
			for (int jj = 0; jj < nbJoins; jj++)
				context.getJoinIds().add(getInteger(inputStream.readULong()));
			inputStream.nextObject();
			universe.getContexts().add(context);
		}
	}
}
