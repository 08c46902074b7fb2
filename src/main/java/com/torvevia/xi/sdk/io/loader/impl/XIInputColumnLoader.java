/*
 * Reads a counted list (u32) of input column records: column id, behaviour and list of values id
 * (u32, 0 for none), question (UTF-8), then a counted list of fixed values (UTF-8). The column is
 * looked up among the columns of the universe's tables.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XITable;

import java.io.IOException;

public class XIInputColumnLoader extends XIBaseLoader {

	public void load(XIInputStream inputStream) throws IOException {

		final int nbInputColumns = inputStream.readULong();
		for (int ii = 0; ii < nbInputColumns; ii++) {
			inputStream.beginObject();
			final XIInputColumn inputColumn = UniverseFactory.eINSTANCE.createXIInputColumn();
			final Integer columnId = getInteger(inputStream.readULong());
			inputColumn.setId(columnId);
			inputColumn.setColumn(findColumn(columnId));
			inputColumn.setBehavior(inputStream.readULong());
			final int lovId = inputStream.readULong();
			inputColumn.setLoveId(lovId == 0 ? null : getInteger(lovId));
			inputColumn.setQuestion(inputStream.readUTF8String(false));
			final int nbFixedValues = inputStream.readULong();
			for (int jj = 0; jj < nbFixedValues; jj++)
				inputColumn.getFixedValues().add(inputStream.readUTF8String(true));
			inputStream.nextObject();
			getUniverse().getInputColumns().add(inputColumn);
		}
	}

	private XIColumn findColumn(Integer columnId) {
		for (XITable table : getUniverse().getTables())
			for (XIColumn column : table.getColumns())
				if (columnId.equals(column.getId()))
					return column;
		return null;
	}
}
