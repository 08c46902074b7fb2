/*
 * Reads a counted list (u32) of records giving a table id (u32) and its qualified name (UTF-8),
 * and sets that name on the universe table of that id.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XIDotTablesLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {

		final int nbTables = inputStream.readULong();
		for (int ii = 0; ii < nbTables; ii++) {
			inputStream.beginObject();
			final XITable table = universe.getTable(inputStream.readULong());
			final String qualifiedName = inputStream.readUTF8String(false);
			if (table != null)
				table.setQualifiedName(qualifiedName);
			inputStream.nextObject();
		}
	}
}
