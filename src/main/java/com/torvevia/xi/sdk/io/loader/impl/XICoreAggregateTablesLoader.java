/*
 * Reads a list of core tables and, for each one, the object ids and filter ids that are
 * incompatible with it, and adds these ids to that table's lists in the universe. All ids are read
 * from the stream even when the table is not found, so the stream stays aligned with the next
 * table.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

import org.eclipse.emf.common.util.EList;

public class XICoreAggregateTablesLoader extends XIBaseLoader {

	
	public void load(XIUniverse universe, XIInputStream inputStream)
		throws IOException {
		
		int lCountCoreTables=0;
		
		//No of Core Tables
		lCountCoreTables = inputStream.readULong();
		int i=0,j=0,tableId=0,objectId=0,filterId=0, nCountObjects=0,nCountProperties=0;
		XITable table = null;

		// Each table entry is a 4-byte table id, then a counted list of object ids, then a counted
		// list of filter ids.
		for(i=0;i<lCountCoreTables;i++)
		{
			//Table Id
			tableId = inputStream.readULong();	
			
			//Get the Table 
			table = universe.getTable(tableId);
			
			//Count of contradicting objects
			nCountObjects = inputStream.readULong();
			for(j=0;j<nCountObjects;j++)
			{
				//Object ID's contradictory with the table
				objectId = inputStream.readULong();	
				// When the table is not found, the id is still read but then dropped.
				if(table!=null)
				{
					if(checkIdIfNotExist(table.getIncompatibleObjectIds(), getInteger(objectId)))
					{
						table.getIncompatibleObjectIds().add(getInteger(objectId));
					}
				}
				
			}
			//Count of contradicting filters
			nCountProperties = inputStream.readULong();
			for(j=0;j<nCountProperties;j++)
			{
				//Filter ID contradictory with the table
				filterId = inputStream.readULong();	
				if(table!=null)
				{
					if(checkIdIfNotExist(table.getIncompatibleFilterIds(), getInteger(filterId)))
					{
						table.getIncompatibleFilterIds().add(getInteger(filterId));
					}
				}
			}
		}	

	}
	
	

	/**
	 * Check that the id is valid (at least 1) and not already in the list
	 * @param incompatibleItemIds
	 * @param checkId
	 * @return true if the id may be added to the list
	 */
	private boolean checkIdIfNotExist(EList<Integer> incompatibleItemIds, Integer checkId)
	{
		boolean ifNotExist = true;
		
		// Ids below 1, such as 0 or negative values, are never added.
		if(checkId.intValue()<1)
		{
			ifNotExist = false;
		}
		else
		{
			// This is a linear scan, so adding n ids to a table costs up to n squared comparisons.
			for(int index=0;index<incompatibleItemIds.size();index++)
			{
				if(checkId==incompatibleItemIds.get(index))
				{
					ifNotExist = false;
					break;
				}
			}
		}
		return ifNotExist;
	}
}
