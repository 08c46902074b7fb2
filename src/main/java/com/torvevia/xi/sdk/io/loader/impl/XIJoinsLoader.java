/*
 * Reads a counted list of join records from a binary universe stream and turns each live record
 * into an XIJoin that is added to the universe's join list. Each record is framed by beginObject
 * and nextObject, so fields that are not used can be skipped and deleted entries can be stepped
 * over. When the joins come from a referenced core universe, join and table ids are remapped with
 * XIUniverseHelper.getGlobalId using the universe position, and the joins are flagged as
 * inherited. Column names are qualified with the names of tables already in the universe, so the
 * tables should be loaded before the joins if the field names are to be readable.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.Map;

/**
 * This loader is intended to reconstitute XIJoin objects from a
 * stream containing binary data
 */
public class XIJoinsLoader extends XIBaseLoader {

    /** 
     * Factory building the SQL fragments of the joins from their encoded SQL
     */
    private final XISQLFragmentFactory sqlFragmentFactory = new XISQLFragmentFactory();
    
    /**
     * The strings cache is also handed to the SQL fragment factory, so fragments built from
     * encoded join SQL use the same cache as this loader.
     */
    @Override
    protected void setStringsCache(Map<String, String> stringsCache) {
        super.setStringsCache(stringsCache);
        sqlFragmentFactory.setStringsCache(stringsCache);
    }
    

    /** Invokes the full loader on the joins information contained
     *  in the data layer/business layer/prompts loaded into a java 
     *  InputStream, with context of universe = 0 and so joins NOT inherited.
     * 
     * @param universe The instance of the XIUniverse object that we are
     * loading the joins into.
     * @param inputStream The java stream containing the binary data.
     * @throws IOException Thrown when there was an error reading the data from the java stream.
     */
    public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {
        // Passing false and position 0 keeps every id exactly as stored and leaves the joins not
        // inherited.
        load(universe, inputStream, false, 0);
    }

    /** 
     * Full loader intended to manage the case of universe containing other universes.
     * Loads the set of joins contained in the stream into XIJoin objects.
     * 
     * @param universe The instance of the XIUniverse object that we are
     * loading the joins into.
     * @param inputStream The java stream containing the binary data.
     * @param loadJoinFromCoreReferenceUniverse If true, the joins are inherited and the
     * joins and tables Ids are converted to global Ids.
     * @param universePosition The position of the universe used to compute the global Ids
     * @throws IOException Thrown when there was an error reading the data from the java stream.
     */
    @SuppressWarnings("unchecked")
	public void load(XIUniverse universe, XIInputStream inputStream, boolean loadJoinFromCoreReferenceUniverse, int universePosition) throws IOException {
        
        // join instance 
        XIJoin join = null;
    	XISQLFragment sqlFragment = null;
    	
        // Numbers of joins in this stream
        int nbJoins = inputStream.readULong(); 

        // Load all joins into the instance
        for ( int i = 0; i < nbJoins; i ++){

            /*
             * We have the token followed by the size in bytes of the object in the BLOB.
             */
            inputStream.beginObject();

            // join identifier
            int joinId = inputStream.readULong();

            // Unused values
            inputStream.readULong();  
            inputStream.readULong();
            inputStream.readULong();
            inputStream.readULong();
            
            // Deleted joins have no name or other information
            if (inputStream.remainingBytes() > 4){

                // A record with more than four bytes left after its leading values is treated as a
                // live join; any other record is taken as deleted and skipped by nextObject in the
                // else branch.
                join = UniverseFactory.eINSTANCE.createXIJoin();
                
                if (loadJoinFromCoreReferenceUniverse) {
                	join.setInherited(true);
                	joinId = XIUniverseHelper.getGlobalId(joinId, universePosition);                	
                }
                // join identifier
                join.setId(getInteger(joinId));

                // Table identifiers
                int idTable1 = inputStream.readULong();
                int idTable2 = inputStream.readULong();
                // The table ids are remapped before they are stored. The column mapping table ids
                // and the per-column comparisons below therefore compare global ids with global
                // ids.
                if (loadJoinFromCoreReferenceUniverse) {
                	idTable1 = XIUniverseHelper.getGlobalId(idTable1, universePosition);
                	idTable2 = XIUniverseHelper.getGlobalId(idTable2, universePosition);
                }
                join.setPrimaryTableId(getInteger(idTable1));
                join.setForeignTableId(getInteger(idTable2));

                // Encoded SQL
                String genericExpression = inputStream.readUTF8String(true);
                // The encoded SQL is kept in an XISQLFragment. The prompt loader later scans this
                // fragment's encoded SQL for prompts.
                sqlFragment = sqlFragmentFactory.createFragmentFromEncodedSQL(genericExpression);
                join.setSqlExpression(sqlFragment);

                /* Cardinality and join type */
                int properties = inputStream.readULong(); 
                // A single properties value carries the cardinality and the shortcut and regular
                // flags, and XIUniverseHelper decodes each of them from that same value.
                join.setCardinality(XIUniverseHelper.getCardinality(properties));
                join.setShortcut(XIUniverseHelper.isShortCut(properties));
                join.setRegular(XIUniverseHelper.isRegular(properties));

                // SQL92 join
                int outerType = inputStream.readUByte();
                // The outer type and the ANSI 92 level are each one unsigned byte, decoded through
                // XIUniverseHelper.
                join.setOuterType(XIUniverseHelper.getOuterType(outerType));		                 
                int level = inputStream.readUByte();
                join.setAnsi92Level(XIUniverseHelper.getAnsi92Level(level));
                int size = inputStream.readULong(); // object IDs

                // The object ids are appended in stream order, and a count of zero leaves the list
                // empty.
                for (int j = 0; j < size; j++) {
                    join.getAnsi92FromObjectIds().add(getInteger(inputStream.readULong()));
                }

                // XIJoin has no field for condition ids, but their count and values must still be
                // read so that the column list starts at the right byte.
                size = inputStream.readULong(); // condition IDs, skipped
                for (int j = 0; j < size; j++) {
                    inputStream.readULong();
                }

                /*
  				* Columns used in the current join and their tables.
  				* The XIColumnMapping structures of the join are filled at the same time.
  				* */
                StringBuilder columnNameBuffer = new StringBuilder(40);
                // Each column entry is a table id followed by a column name. One entry feeds
                // tableIds, columnNames, the qualified fields list and at most one of the two
                // column mappings.
                int nbColumns = inputStream.readULong();
                // get the column mapping structure for the current join
                XIColumnMapping columnMappingsTable1 =  UniverseFactory.eINSTANCE.createXIColumnMapping();
                // Both mappings are created even when no column matches their table. Every loaded
                // join therefore gets exactly two mappings, the primary table first and the
                // foreign table second.
                columnMappingsTable1.setTableId(idTable1);			 
                XIColumnMapping columnMappingsTable2 =  UniverseFactory.eINSTANCE.createXIColumnMapping();
                columnMappingsTable2.setTableId(idTable2);		
                
                for (int j = 0; j < nbColumns; j++){
                    int tableId = inputStream.readULong(); // tableId 	
                    if (loadJoinFromCoreReferenceUniverse) {
                    	tableId = XIUniverseHelper.getGlobalId(tableId, universePosition);
                    }

                    join.getTableIds().add(getInteger(tableId)); 		
                    String columnName = inputStream.readUTF8String(true); 
                    join.getColumnNames().add(columnName); 

                    // The lookup uses the remapped id. When no table has that id, a placeholder is
                    // used instead; for example, table id 12 and column CUST_ID give
                    // Table_ID:12.CUST_ID.
                    XITable table = universe.getTable(tableId);
                    String tableFullName = (table==null)? "Table_ID:" + tableId : table.getName();
                    // One buffer is reused for every column, so it is emptied before each name is
                    // built; table ORDERS and column ID give ORDERS.ID.
                    columnNameBuffer.delete(0, columnNameBuffer.length());
                    columnNameBuffer.append(tableFullName).append('.').append(columnName);
                    join.getFields().add(columnNameBuffer.toString());

                    
                    // A colum is linked to the join.
                    // fill the appropriate XIColumnMapping
                    if (idTable1 == tableId){
                    	// A column goes to the first mapping whose table id matches. When both
                    	// join table ids are equal, every column goes to the primary mapping, and
                    	// columns of any other table go into neither mapping.
                    	columnMappingsTable1.getColumnNames().add(columnName);	                 
                    } else if (idTable2 == tableId){
                    	columnMappingsTable2.getColumnNames().add(columnName);
                    }	                 
                }
              
                //add column mappings to join
                join.getColumnMappings().add(columnMappingsTable1);
                join.getColumnMappings().add(columnMappingsTable2);
                
                // add join to universe
                universe.getJoins().add(join);
            
                // position on next join
                inputStream.nextObject();
            } else {
                // Deleted join
                inputStream.nextObject();
            }		             
        }
    }
}
