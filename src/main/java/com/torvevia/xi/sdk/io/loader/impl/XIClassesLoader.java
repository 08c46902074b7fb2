/*
 * Reads a tree of universe classes, business objects and conditions from an XIInputStream and
 * builds the matching XIBOClass model under one root class. Each load call resets the root and the
 * stored core parameters, then loadClass recurses: every item in a class record carries a type
 * byte that sends it to loadClass, loadObject or loadProperty, and each of these first calls
 * loadObjectProperties for the shared id, name, SQL, reference and aggregate-aware data. Every
 * record is framed by beginObject and nextObject, so unread trailing bytes are skipped and the
 * stream stays aligned for the next record. When loading from a core reference universe, ids are
 * turned into global ids with the universe position and the items are flagged as inherited.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XICompulsoryType;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.ObjectFormatConverter;

import java.io.IOException;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

public class XIClassesLoader extends XIBaseLoader {

	/**
	 * Set only by the outermost loadClass call, the one with a null parent. It is cleared by
	 * initialize at the start of each load and returned by getRootClass.
	 */
	private XIBOClass xiRootClass;
	/**
	 * Type bytes that come before each item inside a class record and choose which loader reads
	 * that item.
	 */
	private static final int BO_CLASS = 1;
	private static final int BO_OBJECT = 2;
	private static final int BO_PROPERTY = 3;
	
	/**
	 * Internal universe version from which conditions store a compulsory type
	 */
	private static final int TITAN_UNW_FORMAT_VERSION = 2;

	/**
	 * Turns the encoded SQL strings of the where and select parts into XISQLFragment values. It
	 * receives both caches set on this loader.
	 */
	private final XISQLFragmentFactory sqlFragmentFactory = new XISQLFragmentFactory();

	/**
	 * Parses each object's output mask into a DisplayFormat. Only the strings cache is passed to
	 * it.
	 */
	private ObjectFormatConverter objectFormatConverter = new ObjectFormatConverter();
	
	/**
	 * Forwards the map so the loader, the SQL fragment factory and the format converter all share
	 * one strings cache.
	 */
	@Override
	protected void setStringsCache(Map<String, String> stringsCache)
	{
		super.setStringsCache(stringsCache);
		this.sqlFragmentFactory.setStringsCache(stringsCache);
		this.objectFormatConverter.setStringsCache(stringsCache);
	}

	@Override
	protected void setIntegersCache(Map<Integer, Integer> integersCache)
	{
		super.setIntegersCache(integersCache);
		this.sqlFragmentFactory.setIntegersCache(integersCache);
	}

	/**
	 * Replaced by every load call and null unless the five-argument load is used. loadProperty
	 * reads it to pick the internal version when a core universe at a position above 0 is being
	 * loaded.
	 */
	private XIParameters coreParameters = null;
	
	// Parameter to manage conversion from date to Dates dimension
	private boolean isConvertDate2DateOption = false;
	
	/**
	 * When left false, loadObject stores DATE objects as DATE_TIME. It must be set before load for
	 * it to take effect.
	 */
	public void setConvertDateOptions (boolean isConvertDateOptions) {
		this.isConvertDate2DateOption = isConvertDateOptions;
	} 

	
	/**
	 * Load Business Objects Universe classes from input stream into XIUniverse.XIBOClass
	 * @param universe XIUniverse
	 * @param inputStream Input Stream
	 * @throws IOException
	 */
	public void load(XIUniverse universe, XIInputStream inputStream)
			throws IOException {
		// By default load XIUniverse class from current universe
		this.load(universe, inputStream, false, 0);
	}

	/**
	 * Load Business Objects Universe classes from input stream into XIUniverse.XIBOClass
	 * @param universe XIUniverse
	 * @param inputStream Input Stream
	 * @param loadClassFromCoreReferenceUniverse true or false
	 * @param universePosition  universe position (in case of load from core universe)
	 * @throws IOException
	 */
	public void load(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition)
				throws IOException {
		// Clearing the root first means the top-level loadClass call below is the one that sets it
		// for this load.
		initialize();
		// Cleared on purpose so core parameters stored by an earlier five-argument load do not
		// change how conditions are read in this load.
		this.coreParameters = null; // No Core Universe Parameters defined
		// A null parent marks the class read here as the root of the tree.
		loadClass(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, null);
	}
	
	/**
	 * Load Business Objects Universe classes from input stream into XIUniverse.XIBOClass
	 * @param universe XIUniverse
	 * @param inputStream Input Stream
	 * @param loadClassFromCoreReferenceUniverse true or false
	 * @param universePosition  universe position (in case of load from core universe)
	 * @param parameters Core universe parameters
	 * @throws IOException
	 */
	public void load(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIParameters parameters)
				throws IOException {
		initialize();
		this.coreParameters = parameters; // Store Core parameters as to be used in loadProperty method
		loadClass(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, null);
	}

	
	/**
	 * Load Business Objects Universe class from the stream
	 * @param universe XIUniverse
	 * @param inputStream Input Stream
	 * @param loadClassFromCoreReferenceUniverse true or false
	 * @param universePosition  universe position (in case of load from core universe)
	 * @throws IOException
	 */
	private void loadClass(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIBOClass boParentClass)
				throws IOException {
		// Create new XIBOClass
		XIBOClass boClass = UniverseFactory.eINSTANCE.createXIBOClass(); 
		
		// A nested class is attached to its parent before its own contents are read, so the
		// parent's list keeps the same order as the stream.
		if (boParentClass == null) {
			xiRootClass = boClass;
		} else {
			boParentClass.getObjects().add(boClass);
		}

		// Opens the class record. loadObjectProperties opens a separate inner record for the
		// shared properties.
		inputStream.beginObject();
		
		// Load properties of the class
		loadObjectProperties(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, boClass);
		
		// Manage Hidden attribute
		boolean isHiddenClass = universe.getHiddenClasseIds().contains(boClass.getId());
		// This lookup needs the id that loadObjectProperties has just set, so it must come after
		// that call.
		boClass.setHidden(isHiddenClass);
		
		XIBOObject currentObject = null;
		
		// This is the same list that nested classes and conditions are added to, so objects,
		// subclasses and conditions sit in it in stream order.
		EList<XIBOObjectItem> items = boClass.getObjects();
		
		// Read number of objects contained into the class
		int nbObjects = inputStream.readULong();
		XIBOObject object = null;
		for (int i=0;i<nbObjects;i++) {
			// The switch has no default branch, so a type byte other than the three tags leaves
			// that item unread by this loop.
			int objectType = inputStream.readUByte();
			switch(objectType) {
			case BO_CLASS:
				// Load XIBOClass (recursive function)
				loadClass(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, boClass);
				break;
			case BO_PROPERTY:
				// Load XIBOCondition
				loadProperty(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, boClass);
				break;
			case BO_OBJECT:
				object = loadObject(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition);
				if (object != null) {
					// Manage "Details" BO
					int qualification = object.getQualification();
					if ((qualification!= 1) && (qualification!= 3)) {
						currentObject = object;
					}
					if ((qualification == 1) && (currentObject != null)) {
						currentObject.getDetails().add(object);
					} else {
						items.add(object);
					}
				}
				break;
			}
		}
		// Skips any bytes of the class record that were not read and returns the stream to the
		// enclosing record.
		inputStream.nextObject();
	}
	
	/**
	 * Initialize properties
	 */
	private void initialize() {
		this.xiRootClass = null;
	}
	
	/**
	 * Load XIBO Object Properties from universe inputStream
	 * @param universe
	 * @param inputStream
	 * @param loadClassFromCoreReferenceUniverse
	 * @param universePosition
	 * @param boObjectItem XIBOObjectItem (Business Object Class, Condition or Object)
	 * @throws IOException
	 */
	private void loadObjectProperties(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIBOObjectItem boObjectItem)
						throws IOException {
		
		// Object offsets
		inputStream.beginObject();
		
		// Object id
		int objectId = inputStream.readULong();
		
		// Global id built from the core reference universe position
		if (loadClassFromCoreReferenceUniverse) {
			// Only the object id is mapped here. The position and the inherited flag are recorded
			// so that later lookups know which core universe the item came from.
			objectId = XIUniverseHelper.getGlobalId(objectId, universePosition);
			boObjectItem.setCoreUniversePosition(universePosition);
			boObjectItem.setInherited(true);
		}
		boObjectItem.setId(super.getInteger(objectId));
		
		// Private flag
		boObjectItem.setPrivate(inputStream.readBoolean());

		// more data present ?
		if( inputStream.remainingBytes() <= 4)
		{
			// A record size counts its own 4-byte size prefix, so 4 or fewer remaining bytes means
			// only the id and the private flag were stored. Such an item is marked inherited and
			// keeps no name, SQL or references.
			boObjectItem.setInherited(true);
			inputStream.nextObject();
			return;	
		}

		String name;
		String description;
		
		// The loop repeats while more than 4 bytes remain. Each pass overwrites the name,
		// description and fragments with the latest values, while the reference, table and
		// aggregate-aware lists keep growing across passes.
		do {			
			name = inputStream.readUTF8String(true);
			boObjectItem.setName(name);
			
			description = inputStream.readUTF8String(true);
			boObjectItem.setDescription(description);
				
			// where part
			XISQLFragment whereFragment = this.sqlFragmentFactory.createFragmentFromEncodedSQL(inputStream.readUTF8String(true));
			boObjectItem.setWhereFragment(whereFragment);

			// Select Part
			XISQLFragment selectFragment = this.sqlFragmentFactory.createFragmentFromEncodedSQL(inputStream.readUTF8String(true));
			boObjectItem.setSelectFragment(selectFragment);

			// referenced object in Select part
			int nbReferencedObjectSelectPart = inputStream.readULong();
			XIReference reference = null;
			int referenceType = 0;
			for (int i=0; i < nbReferencedObjectSelectPart; i++)
			{
				// Each reference is a 4-byte id followed by one type byte, which
				// XIUniverseHelper.getReferenceType maps to the stored type.
				reference = UniverseFactory.eINSTANCE.createXIReference();
				reference.setId(super.getInteger(inputStream.readULong()));
				referenceType = XIUniverseHelper.getReferenceType(inputStream.readUByte());
				reference.setType(referenceType);
				boObjectItem.getSelectObjectReferences().add(reference);
			}

			// referenced object in Where part
			int nbReferencedObjectWherePart = inputStream.readULong();
			reference = null;
			referenceType = 0;
			for (int i=0; i < nbReferencedObjectWherePart; i++)
			{
				reference = UniverseFactory.eINSTANCE.createXIReference();
				reference.setId(super.getInteger(inputStream.readULong()));
				referenceType = XIUniverseHelper.getReferenceType(inputStream.readUByte());
				reference.setType(referenceType);
				boObjectItem.getWhereObjectReferences().add(reference);
			}

			// tables referenced in select
			int nbTablesSelectPart = inputStream.readULong();
			// Each table list is a 4-byte count followed by that many 4-byte table ids. A count of
			// zero or less reads nothing.
			for (int i=0; i < nbTablesSelectPart; i++)
			{
				boObjectItem.getSelectTables().add(super.getInteger(inputStream.readULong()));
			}

			// tables referenced in where
			int nbTablesWherePart = inputStream.readULong();
			for (int i=0; i < nbTablesWherePart; i++)
			{
				boObjectItem.getWhereTables().add(super.getInteger(inputStream.readULong()));
			}

			// extra tables
			int nbExtraTables = inputStream.readULong();
			for (int i=0; i < nbExtraTables; i++)
			{
				boObjectItem.getExtraTables().add(super.getInteger(inputStream.readULong()));
			}

			// select aggregate aware
			int nbAggregateAwareSelect = inputStream.readULong();
			XIAggregateAware aggregateAware = null;
			for (int i=0; i < nbAggregateAwareSelect; i++)
			{
				// The aggregate aware is added to the list before it is filled. Its layout is one
				// type byte followed by a counted list of calls.
				aggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();	
				boObjectItem.getSelectAggregateAwares().add(aggregateAware);
				aggregateAware.setType(inputStream.readUByte());
				loadAggregateAwareCalls(inputStream, aggregateAware);
			}

			// where part aggregate aware
			int nbAggregateAwareWhere = inputStream.readULong();
			for (int i=0; i < nbAggregateAwareWhere; i++)
			{
				aggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();
				boObjectItem.getWhereAggregateAwares().add(aggregateAware);
				aggregateAware.setType(inputStream.readUByte());
				loadAggregateAwareCalls(inputStream, aggregateAware);
			}
		} while(inputStream.remainingBytes() > 4);
					
		// Closes the inner properties record, skipping any fields that were not read.
		inputStream.nextObject();
	}

	/**
	 * Load Aggregate Aware
	 * @param inputStream
	 * @param aggregateAware
	 * @throws IOException
	 */
	protected void loadAggregateAwareCalls(XIInputStream inputStream, XIAggregateAware aggregateAware) throws IOException {
		// Each call is wrapped in an outer record here, and loadAggregateAwareCall opens another
		// record inside it. Both levels must be opened and closed for the stream to stay aligned.
		int nbAggregateAwareCalls = inputStream.readULong();

		for (int i=0; i < nbAggregateAwareCalls; i++)
		{
			inputStream.beginObject();
			
			loadAggregateAwareCall(inputStream, aggregateAware);
			
			inputStream.nextObject();
		}
		
	}

	/**
	 * Load Aggregate Aware Call
	 * @param inputStream
	 * @param aggregateAware
	 * @throws IOException
	 */
	private void loadAggregateAwareCall(XIInputStream inputStream, XIAggregateAware aggregateAware) throws IOException {
		
		inputStream.beginObject();
		// Id and flag of the call are not used
		inputStream.readULong();
		inputStream.readBoolean();
	
		// more data present ?
		if( inputStream.remainingBytes() <= 4)
		{
			inputStream.nextObject();
			return;	
		}

		String select;

		do {
		
			// Three strings not used
			inputStream.skipUTF8String();
			inputStream.skipUTF8String();		
			inputStream.skipUTF8String();		
		
			// Each pass of the loop adds exactly one select string, cached, to the calls of the
			// aggregate aware.
			select = inputStream.readUTF8String(true);
		
			aggregateAware.getCalls().add(select);

			int size;
			/*
			 * Skipped list of id/type pairs
			 */
			size = inputStream.readULong();
			// Each pair takes 5 bytes: a 4-byte id and a 1-byte type.
			for(int i=0; i<size; i++){
				inputStream.readULong();
				inputStream.readUByte();
			}
		
			/*
			 * Skipped list of id/type pairs
			 */
			size = inputStream.readULong();
			for(int i=0; i<size; i++){
				inputStream.readULong();
				inputStream.readUByte();
			}
		
			/*
			 * Skipped list of ids
			 */
			int nscore = inputStream.readULong();
			for (int i = 0; i < nscore; i++) {
				inputStream.readULong();
			}
		
			/*
			 * Skipped list of ids
			 */
			int nw = inputStream.readULong();
			for (int i = 0; i < nw; i++) {
				inputStream.readULong();
			}
			
			/*
			 * Skipped list of ids
			 */
			int nw1 = inputStream.readULong();
			for (int i = 0; i < nw1; i++) {
				inputStream.readULong();
			}
		
			/*
			 * Nested select aggregate awares (read but not kept)
			 */
			int nbAggregateAwareSelect = inputStream.readULong();
			XIAggregateAware anotherAggregateAware = null;		
			// Nested aggregate awares are parsed in full through loadAggregateAwareCalls only to
			// consume their bytes. The objects built here are then dropped.
			for (int i=0; i < nbAggregateAwareSelect; i++) {
				anotherAggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();		
				anotherAggregateAware.setType(inputStream.readUByte());
				loadAggregateAwareCalls(inputStream, anotherAggregateAware);
			}
		
			/*
			 * Nested where aggregate awares (read but not kept)
			 */
			int nbAggregateAwareWhere = inputStream.readULong();
			for (int i=0; i < nbAggregateAwareWhere; i++) {
				anotherAggregateAware = UniverseFactory.eINSTANCE.createXIAggregateAware();		
				anotherAggregateAware.setType(inputStream.readUByte());
				loadAggregateAwareCalls(inputStream, anotherAggregateAware);
			}					
		} while(inputStream.remainingBytes() > 4);
		
		inputStream.nextObject();
	}

	/**
	 * Load Business object from Universe inputstream
	 * @param universe
	 * @param inputStream
	 * @param loadClassFromCoreReferenceUniverse
	 * @param universePosition
	 * @return XIBOObject from Universe inputStream
	 * @throws IOException
	 */
	private XIBOObject loadObject(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition)
		throws IOException {
		// New XIobject to load
		XIBOObject boObject = UniverseFactory.eINSTANCE.createXIBOObject(); 
		// These flags are set before the properties are read. loadObjectProperties sets them again
		// when it loads from the core universe.
		if (loadClassFromCoreReferenceUniverse) {
			boObject.setInherited(true);
			boObject.setCoreUniversePosition(universePosition);
		}
		// Offset of the object in the stream
		inputStream.beginObject();

		// Load object properties
		loadObjectProperties(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, boObject);
		
		// more data present ?
		if( inputStream.remainingBytes() <= 4)
		{
			// An object record that ends after the shared properties gets no hidden flag, data
			// type, format or keys.
			boObject.setInherited(true);
			inputStream.nextObject();
			return boObject;	
		}
		
		// Manage hidden attribute of the Object
		boolean isHidden = universe.getHiddenObjectIds().contains(boObject.getId());
		boObject.setHidden(isHidden);
		
		// Data type of the object
		XIDataType xiDataType = XIUniverseHelper.getDataType(inputStream.readUByte());	
		
		// Manage Date to Dates option
		if (!isConvertDate2DateOption) {
			// When the option is off, DATE is widened to DATE_TIME, and the format below receives
			// the widened type.
			if (xiDataType == XIDataType.DATE) {
				xiDataType = XIDataType.DATE_TIME;
			}
		} 

		boObject.setDataType(xiDataType);
		

		// Object Qualification
		boObject.setQualification(inputStream.readUByte());

		// Manage hierarchies : axis Id
		int axisId = inputStream.readULong();
		if (loadClassFromCoreReferenceUniverse) {
			// The axis id is turned into a global id in the same way as the object id, so
			// hierarchy links point into the right core universe.
			axisId = XIUniverseHelper.getGlobalId(axisId, universePosition);
		}
		boObject.setAxisId(super.getInteger(axisId));
		
		// Aggregation Function
		boObject.setAggregationFunction(inputStream.readUByte());
		// Properties
		boObject.setProperties(inputStream.readULong());
		boObject.setSecurityLevel(inputStream.readUShort());
		
		boObject.setWeight(inputStream.readULong());
		boObject.setLov(inputStream.readUTF8String(true));
		boObject.setLovId(inputStream.readULong());
		// Condition id
		boObject.setConditionId(inputStream.readULong());
		
		// Year Id
		boObject.setYear(inputStream.readULong());
		// Quarter Id
		boObject.setQuarter(inputStream.readULong());
		// Month Id
		boObject.setMonth(inputStream.readULong());
		// Week id
		boObject.setWeek(inputStream.readULong());
		
		// Basic Date Id
		int basicDateId = inputStream.readULong();
		if (loadClassFromCoreReferenceUniverse) {
			basicDateId = XIUniverseHelper.getGlobalId(basicDateId, universePosition);
		}
		// The basic date id is mapped to a global id when loading from a core universe. The year,
		// quarter, month and week values above are stored as read.
		boObject.setBasicDate(basicDateId);
		
		// Derived date type
		boObject.setDerivedDateType(XIUniverseHelper.getDerivedDateType(inputStream.readUByte()));
		
		// Input mask
		boObject.setInputMask(inputStream.readUTF8String(true));
		
		// Output mask
		boObject.setOutputMask(inputStream.readUTF8String(true));
		
		//set format from output mask
		String formatString = boObject.getOutputMask();
		// The format is parsed from the output mask just stored, and its data format gets the
		// object's final data type, after any DATE to DATE_TIME change.
		DisplayFormat format = this.objectFormatConverter.parseObjectFormat(formatString);
		boObject.setFormat(format);

		if (format != null) {
			DataFormat dataFormat = format.getDataFormat();
			if (dataFormat != null) {
				dataFormat.setDataType(boObject.getDataType());
			}
		}
		
		// Dates input mask
		boObject.setDateInputFormat(inputStream.readUTF8String(true));
		
		// Each key is a 4-byte id, a primary-key flag byte and an enabled flag byte. A count of
		// zero or less adds no keys.
		int nbKeys = inputStream.readULong();
		if( nbKeys > 0)
		{
			// Get Keys list from Object
			EList<XIKey> keys = boObject.getKeys();
			
			for(int i = 0; i < nbKeys; i++) {
				// New XIKey
				XIKey key = UniverseFactory.eINSTANCE.createXIKey(); 
				int keyId = inputStream.readULong();
				if (loadClassFromCoreReferenceUniverse) {
					keyId = XIUniverseHelper.getGlobalId(keyId, universePosition);
				}
				key.setId(super.getInteger(keyId));
				key.setPrimaryKey(inputStream.readBoolean());
				key.setEnabled(inputStream.readBoolean());
				keys.add(key);
			}
		}
		
		// Skips any object fields that were not read, so the next item in the class starts at the
		// right offset.
		inputStream.nextObject();
		return boObject;
	}
	
	/**
	 * Load Business Object Condition
	 * @param universe XIUniverse
	 * @param inputStream
	 * @param loadClassFromCoreReferenceUniverse true or false
	 * @param universePosition Universe position (in case of load from core universe)
	 * @param boClass Class containing the condition
	 * @throws IOException
	 */
	private void loadProperty(XIUniverse universe, XIInputStream inputStream, boolean loadClassFromCoreReferenceUniverse, int universePosition, XIBOClass boClass)
		throws IOException {
		XIBOCondition condition = UniverseFactory.eINSTANCE.createXIBOCondition();

		// The condition is added to the class before its data is read, so it stays in the class
		// even if reading fails partway.
		boClass.getObjects().add(condition);
		if (loadClassFromCoreReferenceUniverse) {
			condition.setInherited(true);
			condition.setCoreUniversePosition(universePosition);
		}
		
		// Offsets
		inputStream.beginObject();
		
		// Load object condition properties
		loadObjectProperties(universe, inputStream, loadClassFromCoreReferenceUniverse, universePosition, condition);
		
		// Hidden conditions are looked up among the universe's hidden filter ids, using the id set
		// just above.
		boolean isHidden = universe.getHiddenFilterIds().contains(condition.getId());
		condition.setHidden(isHidden);
		
		XICompulsoryType type;
		int value;
		int nInternalVersion;
		
		// The version decides whether a compulsory-type byte follows. By default it comes from the
		// universe being loaded; for a core universe at a position above 0 with core parameters
		// given, the core's version is used instead.
		nInternalVersion = universe.getParameters().getInternalVersion(); 
		
		if (loadClassFromCoreReferenceUniverse && universePosition > 0 && this.coreParameters != null) {
			nInternalVersion = this.coreParameters.getInternalVersion(); 
		}
		
		
		// With a version of 1, no byte is read and the type is NORMAL. With a version of 2 or
		// more, one byte is read, and a value that XICompulsoryType.get does not recognise also
		// becomes NORMAL.
		if (nInternalVersion >= TITAN_UNW_FORMAT_VERSION) {
			value = inputStream.readUByte();
			type = XICompulsoryType.get(value);
			if (type == null) {
				type = XICompulsoryType.NORMAL;
			}
			condition.setCompulsoryType(type);
			
		} else {
			condition.setCompulsoryType(XICompulsoryType.NORMAL);
		}

		// Stop Offset
		inputStream.nextObject();
	}
	
	/**
	 * Get Universe Root class, could be null if method load not called
	 * @return XIBOClass Root class of the universe
	 */
	public XIBOClass getRootClass() {
		// Returns null before any load, and otherwise the root built by the most recent load.
		return this.xiRootClass;
	}

}
