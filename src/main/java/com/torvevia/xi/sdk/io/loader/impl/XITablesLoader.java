/*
 * Reads a counted list of table records from a binary universe stream into XITable objects, each
 * record framed by beginObject and nextObject. A record with more than four bytes left after its
 * fixed header becomes a full table added to the universe. A full table carries its name, alias
 * id, columns (for real tables only), weight, line count, properties, incompatible object and
 * filter ids, and optional derived SQL. Shorter records go only into a side list of overloaded
 * tables, which is emptied at the start of each load. For tables from a referenced core universe,
 * the table, alias, column and incompatible ids are remapped with XIUniverseHelper.getGlobalId,
 * and the tables are flagged as inherited.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This loader is intended to reconstitute XITable objects from a
 * stream containing binary data
 */
public class XITablesLoader extends XIBaseLoader {

	private List<XITable> overloadTables = new ArrayList<XITable>();

    /** Invokes the full loader on the table information contained
     *  in a java InputStream
     *  
     * @param inputStream The java stream containing the binary data, of universe = 0, so tables NOT inherited
     * @throws IOException Thrown when there was an error reading the data from the java stream.
     */
	@SuppressWarnings("unchecked")
	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
        // Passing false and position 0 keeps the stored ids unchanged and leaves the tables not
        // inherited.
        load(universe, inputStream, false, 0);
	}

    /** Full loader on the table information contained
     *  in a java InputStream
     *  
     * @param inputStream The java stream containing the binary data
     * @param loadTableFromCoreReferenceUniverse If true, the tables are inherited and their Ids are converted to global Ids
     * @param universePosition The position of the universe used to compute the global Ids
     * @throws IOException Thrown when there was an error reading the data from the java stream.
     */
	@SuppressWarnings("unchecked")
	public void load(XIUniverse universe, XIInputStream inputStream, boolean loadTableFromCoreReferenceUniverse, int universePosition) throws IOException {
		
        // The overloaded list is cleared here, so it holds only records from the stream read by
        // this call.
        initialize();

		// Number of tables in this stream
		int nbTables = inputStream.readULong();
		// Table instance
		XITable table = null;
		// Column instance
		XIColumn column = null;
		
		// Read all tables binary data
		for (int ii = 0; ii < nbTables; ii++) {

			inputStream.beginObject();

			// The table object is created before it is known whether the record is full, because
			// the header fields are set on it in either case.
			table = UniverseFactory.eINSTANCE.createXITable();
			
			//ID	
			int tableId = inputStream.readULong();

			if (loadTableFromCoreReferenceUniverse) {
				table.setInherited(true);
				tableId = XIUniverseHelper.getGlobalId(tableId, universePosition);
			}
			// The stored id is the remapped one. The scroll, state and four corner positions that
			// follow are read for every record, full or not.
			table.setId(getInteger(tableId));
			// Scroll 
			table.setScroll(inputStream.readUShort());			
			// Table State
			table.setTableState(XIUniverseHelper.getTableState(inputStream.readUByte()));
			// Position left corner of table
			table.setLeftPosition(inputStream.readULong());
			// Position bottom corner of table
			table.setBottomPosition(inputStream.readULong());
			// Position right corner of table			
			table.setRightPosition(inputStream.readULong());
			// Position top corner of table
			table.setTopPosition(inputStream.readULong());
			
			// The table is added to the universe's list before its remaining fields are read.
			if( inputStream.remainingBytes() > 4){
				// If there are more than four bytes left, we have 
				// a table and not just an empty entry
				universe.getTables().add(table);
				
				// get table name
				table.setName(inputStream.readUTF8String(true));

				// table alias (0 for a real table)
				int aliasId = inputStream.readULong();
				if (loadTableFromCoreReferenceUniverse) {
					aliasId = XIUniverseHelper.getGlobalId(aliasId, universePosition);
				}
				// An alias id of 0 marks a real table. Only real tables carry a column list; for
				// an alias, reading goes straight on to the weight.
				table.setAliasId(aliasId);
				
				// check aliasId if real table or alias
				if (aliasId == 0){
					int nbColumns = inputStream.readULong(); 
					int columnId = 0;
					// read all columns
					for (int jj = 0; jj < nbColumns; jj++){
						// Each column is framed as its own object, so nextObject skips any column
						// bytes not read here.
						inputStream.beginObject();
						
						// read column data into XIColumn instance
						column = UniverseFactory.eINSTANCE.createXIColumn();
						
						table.getColumns().add(column);

						// col ID
						columnId = inputStream.readULong();
						// Column ids are remapped in the same way as table ids.
						if (loadTableFromCoreReferenceUniverse) {
							columnId = XIUniverseHelper.getGlobalId(columnId, universePosition);
						}
						column.setId(getInteger(columnId));
						// col name
						column.setName(inputStream.readUTF8String(true));
						// Data type
						column.setDataType(XIUniverseHelper.getDataType(inputStream.readUByte()));
						// Key type
						column.setKeyType(XIUniverseHelper.getKeyType(inputStream.readUByte()));
						// The null flag and the level are stored exactly as read, without
						// decoding.
						column.setNull(inputStream.readUByte());
						column.setLevel(inputStream.readUByte());
						// Get ID of primary key
						column.setPrimaryKeyId(inputStream.readULong());
						column.setPrimaryKeyName(inputStream.readUTF8String(true));
						
						// point to next object
						inputStream.nextObject();
					}
				}

				// Weight of table, stored plus one
				int weight = inputStream.readULong();
				// The weight is stored plus one, so 5 in the stream gives 4, and 0 gives 0 rather
				// than -1.
				table.setWeight(weight>0? weight-1 : 0);

				// Number of lines of the table
				table.setNumberOfLines(inputStream.readULong());
				// Properties of table
				int properties = inputStream.readULong();
				table.setProperties(properties);
				
				// Read all contradictory objects of the table in binary
				int nbContradictoryObjects = inputStream.readULong();
				int contradictoryObjectId = 0;
				for(int jj = 0; jj < nbContradictoryObjects; jj++){
					// Objet ID
					contradictoryObjectId = inputStream.readULong(); 
					
					// Incompatible object ids, and the filter ids below, are remapped in the same
					// way as table ids.
					if (loadTableFromCoreReferenceUniverse) {
						contradictoryObjectId = XIUniverseHelper.getGlobalId(contradictoryObjectId, universePosition);
					}
					table.getIncompatibleObjectIds().add(getInteger(contradictoryObjectId));
				}
				
				// Read all contradictory filters of the table in binary
				int nbContradictoryFilters = inputStream.readULong();
				int contradictoryFilterId = 0;
				for(int jj = 0; jj < nbContradictoryFilters; jj++){
					contradictoryFilterId = inputStream.readULong(); // ID filter

					if (loadTableFromCoreReferenceUniverse) {
						contradictoryFilterId = XIUniverseHelper.getGlobalId(contradictoryFilterId, universePosition);
					}
					table.getIncompatibleFilterIds().add(getInteger(contradictoryFilterId));
				}

				// Is the table derived
				boolean isDerivedTable = inputStream.readBoolean();
				// Derived SQL is read only when the flag is true. Otherwise it stays unset, and
				// the prompt loader skips the table as not derived.
				if (isDerivedTable) {
					// Derived Table SQL
					String derivedTableSQL = inputStream.readUTF8String(true);
					table.setDerivedTableSQL(derivedTableSQL);
				}

				// nextObject moves to the next record even if some of this record's bytes were
				// left unread.
				inputStream.nextObject();
				
			} else {
				// This table has no data: it is kept aside as an "overloaded" table,
				// not added to the universe.
				overloadTables.add(table);
				// Overloaded tables keep their id and header values but are never added to the
				// universe.
				inputStream.nextObject();
			}
		}
	}

	/**
	 * Clears the overloaded tables; called at the beginning of each load
	 */
	public void initialize() {
		overloadTables.clear();
	}
	
	/**
	 * This method should be called only when load has been done. 
	 * @return the list of overloaded tables in the current universe.
	 */
	public List<XITable> getOverloadTables() {
		// The live list is returned, so a caller holding on to it will see it emptied by the next
		// load or initialize.
		return overloadTables;
	}
}
