/*
 * Reads a universe file into an XIUniverse model by opening its internal streams and handing each
 * one to a dedicated sub-loader in a fixed order, with optional sections gated by bits of a load
 * mask. Every sub-loader wired through initialiseBaseLoader shares the same universe and the
 * integer and string caches, which live for one load(File) call and are dropped in its finally
 * block. Linked (core) universes named in the parameters are read from their own files at
 * positions 1, 2 and so on, while the main universe uses position 0. Each position can contribute
 * a root class. After classes are read, the main class tree is merged with the core trees: items
 * that match a core item by id and type are rebuilt from copies of that core item, the rest are
 * copied from the main tree, and repeated class names get a numeric suffix.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.io.common.XIStreamId;
import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;
import com.torvevia.xi.sdk.io.loader.IXILoaderHandler;
import com.torvevia.xi.sdk.io.loader.IXIUniverseLoader;
import com.torvevia.xi.sdk.localisation.UnvLocXmlReader;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import com.torvevia.xi.sdk.universe.impl.XIUniverseImpl;
import com.sap.tracelog.DevTrace;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Holds per-load state, so one instance loads one universe at a time; initialise clears the
 * overload tables and root classes at the start of each load(File).
 */
public class XIUniverseLoader extends XIBaseLoader implements IXIUniverseLoader {
	
	/**
	 * Bits that choose the optional sections: 1 connection, 2 tables with input columns and dot
	 * tables, 4 joins, 8 classes, 16 graphical comments, 32 LOVs, 64 prompts, 128 localization,
	 * 256 aggregate tables. All sixteen low bits start set, and the constructor then clears 64 and
	 * 128.
	 */
	private int loadMask=65535;

	/**
	 * Provides the core universe files of a linked universe
	 */
	private IXICoreUniverseProvider xiCoreUniverseProvider;
	/**
	 * Handler used to control secured universes
	 */
	private IXILoaderHandler loaderHandler;
	// ---------------------------------------- //

	// Related to universe page
	/**
	 * Mainly use to save data that will be overloaded
	 */
	private List<XITable> overloadTables = new ArrayList<XITable>();
	/**
	 * Contain all root classes found, by universe position
	 */
	private HashMap<Integer, XIBOClass> xiRootClasses = new HashMap<Integer, XIBOClass>(); 
	/**
	 * Stores the parameters of each core universe, by universe position
	 */
	private HashMap<Integer, XIParameters> parametersMapForCoreUniverse = new HashMap<Integer, XIParameters>();
	
	/**
	 * Set only by loadLocalization, so it stays null unless mask bit 128 was enabled for a load.
	 */
	private UnvLocalizer unvLocalizer;
	
	// Related to parsing
	/**
	 * Store each number to avoid duplications
	 */
	private Map<Integer, Integer> integers;
	/**
	 * Store each String to avoid duplications 
	 */
	private Map<String, String> strings;
	
	
	/**
	 * Both copiers are created anew in updateClassesOverloads. objectItemCopier copies core items
	 * that match a main item, and copier (an EMF copier with proxy resolution off) copies main
	 * items that have no core match.
	 */
	private EcoreUtil.Copier objectItemCopier;
	private EcoreUtil.Copier copier;
	/**
	 * True when the universe is loaded for test purpose only
	 */
	private boolean isForTestOnly = false;
	/**
	 * Convert linked universe
	 */
	private boolean bConvertLinkedUniverse = false;
	/**
	 * Convert Date To Date options
	 */
	private boolean bConvertDate2DateOption = false;
	/**
	 * Name of the hidden class holding key objects; such classes get their own merge path and keep
	 * their name when it is repeated.
	 */
	private final String KEY_OBJECTS_CLASS  = "Key Objects";
	/**
	 * Store name and id use to control double named objects.
	 */
	private Map<String, String> uniqueNames;

	/**
	 * If core universe is found.
	 * @return true if universe linked with core universe otherwise false.
	 */
	public boolean isCoresUnivers(){
		
		// More than one entry means root classes came from at least two positions, so at least one
		// core universe was read.
		if (xiRootClasses != null) {
			return (xiRootClasses.keySet().size() > 1);
		} else {
			return false;
		}
	}
	
	/**
	 * Marks the universe as loaded for test purpose only
	 */
	@Override
	public void setForTestOnly() {
		// Only changes whether load(File) builds its own file-based core universe provider.
		isForTestOnly = true;
	}

	public XIUniverseLoader() {
		
		// 65535 & ~192 = 65343, so every optional section except bits 64 and 128 is read unless
		// the mask is changed.
		super();
		// prompts (64) and localization (128) are not loaded by default
		enableMask(LOAD_PROMPT | LOAD_LOCALIZATION, false);
	}
	
	@Override
	public void setConvertLinkedUniverse(boolean bConvertLinked) {
		this.bConvertLinkedUniverse = bConvertLinked;
	}

	@Override
	public void setConvertDate2DateOption(boolean bDate2DateOption) {
		this.bConvertDate2DateOption = bDate2DateOption;
	}
	
	@Override
	public XIUniverse load(File universeFile) throws IOException {

		// initialise must run first: it creates the universe returned below and the caches that
		// the stream reader and sub-loaders share.
		initialise();

		XIUniverse universe = getUniverse();
		// Provisional id; loadDescriptor replaces it with the id stored in the file when the
		// descriptor stream exists.
		universe.setId(getInteger(0));
		String universeName = XIUniverseHelper.getUniverseName(universeFile.getName());
		universe.setName(universeName);
		
		XIStreamReader xiStreamReader = null;
		try {
			xiStreamReader = XIStreamReader.create(universeFile, strings);
			// A test-only load creates no file-based provider unless linked conversion was
			// requested, so whatever setCoreUniverseProvider supplied is used.
			if (!isForTestOnly || bConvertLinkedUniverse) {
				xiCoreUniverseProvider = new XICoreUniverseProvider(universeFile);
			}
			load(universe, xiStreamReader, xiCoreUniverseProvider);
		} finally {
			
			// The caches and the name map are released even when loading fails; initialise
			// rebuilds the caches and the core parameters map, and updateClassesOverloads
			// rebuilds uniqueNames when needed.
			if (integers != null) {
				integers.clear();
				integers = null;
			}
			if (strings != null) {
				strings.clear();
				strings = null;
			}
			if (uniqueNames != null) {
				uniqueNames.clear();
				uniqueNames = null;
			}
			// The core parameters map is dropped only when core universes stored parameters in it;
			// an empty map is kept.
			if (parametersMapForCoreUniverse != null && parametersMapForCoreUniverse.size() > 0 ) {
				parametersMapForCoreUniverse.clear();
				parametersMapForCoreUniverse = null;
			}
			
			// Close failures are traced, not thrown, so they never replace an exception from the
			// load and never fail a load that succeeded.
			if (xiStreamReader != null) {
				try {
					xiStreamReader.closeStream();
				} catch (IOException e) {
					DevTrace.Error(e, universeFile.getPath());
				}
			}
		}
		return universe;
	}
	
	@Override
	public UnvLocalizer getLocalizer() {
		return unvLocalizer;
	}
	
	/**
	 * Initialize all internals collections
	 */
	private void initialise() {
		// Clearing here keeps root classes and overload tables of an earlier load out of this one.
		overloadTables.clear();
		xiRootClasses.clear();
		setUniverse( UniverseFactory.eINSTANCE.createXIUniverse() );
		integers = new HashMap<Integer, Integer>(1000);
		strings = new HashMap<String, String>(5000);
		parametersMapForCoreUniverse = new HashMap<Integer, XIParameters>();
		// The same wiring is applied to this loader itself, since it extends XIBaseLoader.
		initialiseBaseLoader(this);
	}
	
	private <T extends XIBaseLoader> T initialiseBaseLoader(T loader) {
		// Returns the same loader so it can be created and wired in one expression; each
		// sub-loader wired here writes into the current universe and shares the caches of the
		// current load.
		loader.setUniverse(getUniverse());
		loader.setIntegersCache(integers);
		loader.setStringsCache(strings);
		return loader;
	}

	@Override
	public void setCoreUniverseProvider(IXICoreUniverseProvider xiCoreUniverseProvider) {
		this.xiCoreUniverseProvider = xiCoreUniverseProvider;
	}
	@Override
	public void setLoaderHandler(IXILoaderHandler loaderHandler) {
		this.loaderHandler = loaderHandler;
	}

	@Override
	public int getLoadMask() {
		return loadMask;
	}

	@Override
	public int setLoadMask(int loadMask) {
		this.loadMask = loadMask;
		// Returns the value just stored, like enableMask returns the new mask.
		return loadMask;
	}

	@Override
	public int enableMask(int mask, boolean enable) {
		
		// Example: from 65343, enableMask(64, true) gives 65407 and turns prompts back on;
		// enableMask(8, false) gives 65335 and skips classes.
		if (enable) {
			return (this.loadMask |= mask);
		} else {
			return (this.loadMask &= (~mask));
		}
	}

	private boolean doLoad(int mask) {
		// True when any bit of mask is set; with the single-bit masks passed here it tests one
		// section.
		if ((loadMask & mask) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Loads the universe content from its streams
	 * 
	 * @param universe
	 *            Universe to load
	 * @param xiStreamReader
	 *            reader giving access to the universe streams
	 * @param coreUniverseProvider
	 *            provider of the core universe files
	 * @throws IOException
	 */
	private void load(XIUniverse universe, XIStreamReader xiStreamReader, IXICoreUniverseProvider coreUniverseProvider) throws IOException {

		// Order matters: the descriptor overwrites the provisional id, and the cluster GUID is
		// always set, possibly to an empty string, before the CUID step reads it.
		loadDescriptor(universe, xiStreamReader);
		
		loadClusterGuid(universe, xiStreamReader);
		
		if (universe.getClusterGuid().length() >=0) {
			loadCuid(universe, xiStreamReader);
		}
		
		// Load the universe parameters
		loadParameters(universe, xiStreamReader);
		
		// Parameters must come before the core universe step, which walks the universe references
		// they hold; parameters, hidden items and core universes are read whatever the mask.
		loadHiddenItems(universe, xiStreamReader);

		// Deal with LINKED UNIVERSE
		loadCoreUniverses(universe, coreUniverseProvider);
		
		// Load the universe connection if needed
		if (doLoad(LOAD_CONNECTION)) 
			loadConnection(universe, xiStreamReader);

		// Load the universe tables if needed
		if (doLoad(LOAD_TABLES)) {
			// updateTables uses the overload tables that loadTables collects, so these calls stay
			// together and in this order.
			loadTables(universe, xiStreamReader);
			updateTables(universe);
			loadInputColumns(xiStreamReader);
			loadDotTables(universe, xiStreamReader);
		}

		// Load Aggregates Tables
		if (doLoad(LOAD_UPWARDAGGREGATEAWARE))
			loadCoreAggregateTables(universe, xiStreamReader);
		
		// Load the joins if needed
		if (doLoad(LOAD_JOINS)) 
			loadJoins(universe, xiStreamReader);
		
		// Load contexts
		loadContexts(universe, xiStreamReader);
		
		// Load the classes if needed
		if (doLoad(LOAD_CLASSES)) {
			// updateClasses needs the main root class stored here and the core root classes stored
			// earlier by loadCoreUniverses; with bit 8 cleared no root class is set on the
			// universe.
			loadClasses(universe, xiStreamReader);
			updateClasses(universe);
		}
		
		// Hierarchies, like contexts, are read whatever the mask holds.
		loadHierarchies(universe, xiStreamReader);
		
		// Load the Graphical Comments if needed
		if (doLoad(LOAD_GRAPHICAL_COMMENT)) 
			loadGraphicalComments(universe, xiStreamReader);


		// Load the Lovs if needed
		if (doLoad(LOAD_LOVS)) 
			loadLovs(universe, xiStreamReader);
		
		// Load the prompts if needed
		if (doLoad(LOAD_PROMPT))
			loadPrompts(universe, xiStreamReader);
		
		// The document locale is also read unconditionally; only localization below depends on bit
		// 128.
		loadDocumentLocale(universe, xiStreamReader);
		
		if (doLoad(LOAD_LOCALIZATION)) 		
			loadLocalization(universe, xiStreamReader);
	}

	private void check(XIUniverse universe) {
		// With no handler set this always throws; otherwise the handler decides about the
		// universe.
		if (loaderHandler == null)
			throw new RuntimeException("Can't load secured universe "+universe.getName());
		else
			loaderHandler.checkUniverse(universe);
	}
	
	
	/**
	 * Load universe Parameter (UniverseType, ID, name, etc.)
	 * @param universe
	 * @param xiStreamReader
	 * @throws IOException
	 */
	private void loadParameters(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream parametersInputStream = xiStreamReader.getStream(XIStreamId.PARAMETERS);
		final XIParametersLoader parametersLoader = initialiseBaseLoader(new XIParametersLoader());
		parametersLoader.load(universe, parametersInputStream);
	}
	
	private void loadConnection(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		// Unlike most sections, the connection loader is not wired to the shared universe and
		// caches.
		final XIInputStream connectionInputStream = xiStreamReader.getStream(XIStreamId.CONNECTION);
		final XIConnectionLoader connectionLoader = new XIConnectionLoader();
		connectionLoader.load(universe, connectionInputStream);
	}
	
	private void loadTables(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.TABLES);
		final XITablesLoader tablesLoader = initialiseBaseLoader(new XITablesLoader());
		tablesLoader.load(universe, inputStream);
		// Overload tables are only collected here; updateTables applies them once all tables
		// exist.
		if (tablesLoader.getOverloadTables().size() > 0)
			overloadTables.addAll(tablesLoader.getOverloadTables());
	}
		
	/**
	 *  Special input column table reference values eg Column(2) or Row(2)
	 */
	private void loadInputColumns(XIStreamReader xiStreamReader) throws IOException {

		// Input columns and dot tables are optional: a missing stream is skipped, whereas the
		// other sections pass the stream to their loader as returned.
		final XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.INPUT_COLUMNS);
		if (inputStream != null) {
			final XIInputColumnLoader inputColumnLoader = initialiseBaseLoader(new XIInputColumnLoader());
			inputColumnLoader.load(inputStream);
		}
	}
	
	private void loadDotTables(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.DOT_TABLES);
		if (inputStream != null) {
			final XIDotTablesLoader dotTablesLoader = initialiseBaseLoader(new XIDotTablesLoader());
			dotTablesLoader.load(universe, inputStream);
		}
	}
	private void loadCoreAggregateTables(final XIUniverse universe, XIStreamReader xiStreamReader) throws IOException{
		
		final XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.UPWARD_AGGREGATEAWARE);
		final XICoreAggregateTablesLoader coreAggregateTablesLoader = initialiseBaseLoader(new XICoreAggregateTablesLoader());
		coreAggregateTablesLoader.load(universe, inputStream);
	}

	private void loadJoins(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream joinsInputStream = xiStreamReader.getStream(XIStreamId.JOINS);
		final XIJoinsLoader joinsLoader = initialiseBaseLoader(new XIJoinsLoader());
		joinsLoader.load(universe, joinsInputStream);
	}
	
	private void loadContexts(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream contextsInputStream = xiStreamReader.getStream(XIStreamId.CONTEXTS);
		final XIContextsLoader contextsLoader = initialiseBaseLoader(new XIContextsLoader());
		contextsLoader.load(universe, contextsInputStream);
	}
	
	private void loadClasses(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream classesInputStream = xiStreamReader.getStream(XIStreamId.CLASSES);
		final XIClassesLoader classesLoader = initialiseBaseLoader(new XIClassesLoader());
		// The same date option is passed to the classes loaders of core universes in
		// loadClassesFromCoreUniverse.
		classesLoader.setConvertDateOptions(bConvertDate2DateOption);
		classesLoader.load(universe, classesInputStream);
		XIBOClass xiRootClass = classesLoader.getRootClass();
		if (xiRootClass != null) {
			// The main universe's root class is keyed by position 0, which updateClasses and
			// updateClassesOverloads treat as the tree to merge.
			xiRootClasses.put(getInteger(0), xiRootClass);
		}
		// Dynamic properties are read only as part of the classes section, so they also depend on
		// mask bit 8.
		loadDynamicProperties(universe, xiStreamReader);
	}
	
	private void loadHiddenItems(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream hiddenItemsInputStream = xiStreamReader.getStream(XIStreamId.HIDDEN_ITEMS);
		final XIHiddenItemsLoader hiddenItemsLoader = initialiseBaseLoader(new XIHiddenItemsLoader());
		hiddenItemsLoader.load(universe, hiddenItemsInputStream);
	}
	private void loadHierarchies(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream hierarchiesInputStream = xiStreamReader.getStream(XIStreamId.HIERARCHIES);
		final XIHierarchiesLoader hierarchiesLoader = initialiseBaseLoader(new XIHierarchiesLoader());
		hierarchiesLoader.load(universe, hierarchiesInputStream);
	}
	
	private void loadGraphicalComments(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream graphicalCommentsInputStream = xiStreamReader.getStream(XIStreamId.GRAPHICAL_COMMENTS);
		final XIGraphicalCommentsLoader graphicalCommentsLoader = initialiseBaseLoader(new XIGraphicalCommentsLoader());
		graphicalCommentsLoader.load(universe, graphicalCommentsInputStream);
	}
	
	/**
	 * LOV load
	 * @param universe
	 * @param xiStreamReader
	 * @throws IOException
	 */
	private void loadLovs(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream lovsInputStream = xiStreamReader.getStream(XIStreamId.CUSTOMIZED_LOV);
		final XILOVsLoader lovsLoader = initialiseBaseLoader(new XILOVsLoader());
		lovsLoader.load(universe, lovsInputStream);
	}
	
	private void loadPrompts(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		// The prompt loader takes no stream or universe argument; what it uses comes through
		// initialiseBaseLoader.
		final XIPromptLoader loader = initialiseBaseLoader(new XIPromptLoader());
		loader.load();
	}
	
	private void loadCoreUniverses(XIUniverse universe, IXICoreUniverseProvider coreUniverseProvider) throws IOException {

		XIStreamReader xiStreamReader = null;
		// Positions count only core files that exist: with references A (not found), B and C, B
		// gets position 1 and C position 2.
		int coreUniversePosition = 0;
		File coreUniverseFile;
		
		XIParameters parameters = universe.getParameters();
		// Each reference is resolved by name through the provider; a null or non-existent file is
		// skipped without error.
		for (XIUniverseReference universeReference : parameters.getUniverseReferences()) {
			coreUniverseFile = coreUniverseProvider.getCoreUniverseFile(universeReference.getName());
			if (coreUniverseFile != null && coreUniverseFile.exists()) {
				// Each core file gets its own reader but shares the string cache of the main load.
				xiStreamReader = XIStreamReader.create(coreUniverseFile, strings);
				
				// coreUniversePosition is the position for linked universe (it starts with 1)
				coreUniversePosition++;
				try {
					loadCoreUniverse(universe, xiStreamReader, coreUniversePosition);
				} finally {
					// The core reader is closed as soon as its sections are read, or fail to be
					// read; a close failure is only traced.
					if (xiStreamReader != null) {
						try {
							xiStreamReader.closeStream();
						} catch (IOException e) {
							DevTrace.Error(e, coreUniverseFile.getPath());
						}
					}
				}
			}
		}
	}
	/**
	 * Loads the linked universe objects
	 * @param universe
	 * @param xiStreamReader
	 * @param universePosition
	 * @throws IOException
	 */
	private void loadCoreUniverse(XIUniverse universe, XIStreamReader xiStreamReader, int universePosition) throws IOException {
		
		// Parameters come first because loadClassesFromCoreUniverse looks up the parameters stored
		// under this position; only these six sections are taken from a core universe.
		loadParametersFromCoreUniverse(universe, xiStreamReader, universePosition);
		loadHiddenItemsFromCoreUniverse(universe, xiStreamReader, universePosition);
		loadTablesFromCoreUniverse(universe, xiStreamReader, universePosition);
		loadJoinsFromCoreUniverse(universe, xiStreamReader, universePosition);
		loadClassesFromCoreUniverse(universe, xiStreamReader, universePosition);
		loadLovsFromCoreUniverse(universe, xiStreamReader, universePosition);
	}
	/**
	 * Connection object is not loaded
	 * @param universe
	 * @param xiStreamReader
	 * @param universePosition
	 * @throws IOException
	 */
	private void loadParametersFromCoreUniverse(XIUniverse universe, XIStreamReader xiStreamReader, int universePosition) throws IOException {

		final XIInputStream parametersInputStream = xiStreamReader.getStream(XIStreamId.PARAMETERS);
		final XIParametersLoader parametersLoader = initialiseBaseLoader(new XIParametersLoader());
		// The true flag and position mark the data as coming from a core universe; a null result
		// stores nothing, so the classes step then receives null parameters for this position.
		XIParameters coreParameters = parametersLoader.load(universe, parametersInputStream, true, universePosition);
		if (coreParameters != null)
			parametersMapForCoreUniverse.put(universePosition, coreParameters);
	}

	/**
	 * Load of hidden items from linked universe
	 * @param universe
	 * @param xiStreamReader
	 * @param universePosition
	 * @throws IOException
	 */
	private void loadHiddenItemsFromCoreUniverse(XIUniverse universe, XIStreamReader xiStreamReader, int universePosition) throws IOException {
		
		final XIInputStream hiddenItemsInputStream = xiStreamReader.getStream(XIStreamId.HIDDEN_ITEMS);
		final XIHiddenItemsLoader hiddenItemsLoader = initialiseBaseLoader(new XIHiddenItemsLoader());
		hiddenItemsLoader.load(universe, hiddenItemsInputStream, true, universePosition);
	}
	
	/**
	 * Load the tables from linked universe
	 * @param universe
	 * @param xiStreamReader
	 * @param universePosition
	 * @throws IOException
	 */
	private void loadTablesFromCoreUniverse(XIUniverse universe, XIStreamReader xiStreamReader, int universePosition) throws IOException {
		
		final XIInputStream tablesInputStream = xiStreamReader.getStream(XIStreamId.TABLES);
		final XITablesLoader tablesLoader = initialiseBaseLoader(new XITablesLoader());
		tablesLoader.load(universe, tablesInputStream, true, universePosition);
	}
	/**
	 * Load the joins from linked universe
	 * @param universe
	 * @param xiStreamReader
	 * @param universePosition
	 * @throws IOException
	 */
	private void loadJoinsFromCoreUniverse(XIUniverse universe, XIStreamReader xiStreamReader, int universePosition) throws IOException {
		
		final XIInputStream joinsInputStream = xiStreamReader.getStream(XIStreamId.JOINS);
		final XIJoinsLoader joinsLoader = initialiseBaseLoader(new XIJoinsLoader());
		joinsLoader.load(universe, joinsInputStream, true, universePosition);
	}
	/**
	 * Load the BOObjectItemTree from linked universe
	 * @param universe
	 * @param xiStreamReader
	 * @param universePosition
	 * @throws IOException
	 */
	private void loadClassesFromCoreUniverse(XIUniverse universe, XIStreamReader xiStreamReader, int universePosition) throws IOException {
		
		final XIInputStream classesInputStream = xiStreamReader.getStream(XIStreamId.CLASSES);
		final XIClassesLoader classesLoader = initialiseBaseLoader(new XIClassesLoader());
		classesLoader.setConvertDateOptions(bConvertDate2DateOption);
		// Null when no parameters were stored for this position.
		XIParameters coreParameters = parametersMapForCoreUniverse.get(universePosition);
		classesLoader.load(universe, classesInputStream, true, universePosition, coreParameters);
		XIBOClass xiRootClass = classesLoader.getRootClass();
		if (xiRootClass != null) {
			// Keyed by the core position, so each core file read contributes at most one root
			// class.
			xiRootClasses.put(getInteger(universePosition), xiRootClass);
		}
	}
	
	/**
	 * LOV load from linked universe
	 * @param universe
	 * @param xiStreamReader
	 * @param universePosition
	 * @throws IOException
	 */
	private void loadLovsFromCoreUniverse(XIUniverse universe, XIStreamReader xiStreamReader, int universePosition) throws IOException {
		
		final XIInputStream lovsInputStream = xiStreamReader.getStream(XIStreamId.CUSTOMIZED_LOV);
		final XILOVsLoader lovsLoader = initialiseBaseLoader(new XILOVsLoader());
		lovsLoader.load(universe, lovsInputStream, true, universePosition);
	}

	
	// #########################################################################################
	//  						DEALING WITH CUID
	// #########################################################################################
	/**
	 * Reads the universe's CUID.
	 * @param universe
	 * @param xiStreamReader
	 * @throws IOException
	 */
	private void loadCuid(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException{

		String cuid = null;
		// The CUID is the first string of the first object in this stream; with no stream the
		// universe's CUID is left unchanged.
		final XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.CRYSTAL_REFERENCES);
		if (inputStream != null) {
			inputStream.beginObject();
			cuid = inputStream.readUTF8String(true);
		}
		if (cuid != null) {
			universe.setCuid(cuid);
		}
	}

	/**
	 * Reads the universe clusterGuid.
	 * @param universe
	 * @param xiStreamReader
	 */
	private void loadClusterGuid(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {

		final XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.B_DESCRIPTOR);
		String clusterGuid = null;
		if (inputStream != null) {
			clusterGuid = inputStream.readBOString();
		}
		// Never null afterwards: a missing stream or value gives an empty string.
		universe.setClusterGuid(clusterGuid != null ? clusterGuid : "");
	}

	private void loadDescriptor(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {

		final XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.DESCRIPTOR);
		// Without a descriptor the universe keeps the provisional id from load(File) and is not
		// flagged as password protected.
		if (inputStream == null) {
			return;
		}
		// These leading fields are read only to advance the stream to the id; their values are not
		// used.
		inputStream.readBOString();
		inputStream.readUShort();
		inputStream.readUShort();
		inputStream.readBOString();
		inputStream.readBOString();
		inputStream.readULong();

		int cmsUniverseId = inputStream.readULong();
		String password = inputStream.readBOString(); // pwd
		String reservationPassword = inputStream.readBOString(); // cred
		universe.setId(cmsUniverseId);
		
		// Either value being non-empty marks the universe protected, and check then refuses it
		// unless the loader handler accepts it; both empty leaves the flag as it was.
		if (password.length() + reservationPassword.length() > 0) {
			((XIUniverseImpl)universe).setPasswordProtected(true);
			check(universe);
		}
	}
	
	private void loadDocumentLocale(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
	
		final XIInputStream istream = xiStreamReader.getStream(XIStreamId.BUILDORIGIN);
		if (istream != null) {
			// Expects five bytes: two language letters, one byte that is skipped, two country
			// letters; for example the bytes of "en_US" give Locale("en", "US"). A shorter read
			// leaves the document locale unset.
			final byte[] buff = new byte[5];
			final int nRead = istream.read(buff);
			if (nRead == buff.length) {
				final String lang = new String(buff, 0, 2, "UTF-8");
				final String country = new String(buff, 3, 2, "UTF-8");
				final Locale documentLocale = new Locale(lang, country);
				universe.setDocumentLocale(documentLocale);
			}
		}
	}
	
	private void loadLocalization(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
	
		final InputStream inputStream = xiStreamReader.getJavaStream(XIStreamId.LOCALIZATION);
		if (inputStream == null) {
			// A missing localization stream still yields an empty localizer, so getLocalizer is
			// non-null once this step has run.
			unvLocalizer = new UnvLocalizer();
		}
		else {
			final UnvLocXmlReader reader = initialiseBaseLoader(new UnvLocXmlReader());
			unvLocalizer = reader.read(inputStream, "UTF-8");
		}
		unvLocalizer.setUniverse(universe);
	}
	

	private void loadDynamicProperties(XIUniverse universe, XIStreamReader xiStreamReader) throws IOException {
		
		final XIInputStream inputStream = xiStreamReader.getStream(XIStreamId.DYNAMIC_OBJECTS_DESCRIPTIONS);
		// Absent stream means no dynamic properties; this loader is not wired to the shared
		// caches.
		if (inputStream != null) {
			final DynamicPropertiesLoader dynPropLoader = new DynamicPropertiesLoader();
			dynPropLoader.load(universe, inputStream);
		}
	}
	
	/**
	 * All tables properties are rewrite
	 * List of properties that is rewrite is:
	 * 	scroll === ServerHorizontalScroll = "3750" ... ServerVerticalScroll = "319" 
	 * 	tableState === e.g: TableState = "2"
	 *  leftPosition === e.g: LeftPosition = "1055"
	 *  bottomPosition === e.g: BottomPosition = "2376"
	 *  rightPosition === e.g: RightPosition = "1094"
	 *  topPosition === e.g: TopPosition = "2337"
	 * @param universe
	 */
	private void updateTables(final XIUniverse universe) {
		// Matches by id; an overload entry with no table of that id in the universe is ignored.
		// Only scroll, state and the four positions are copied, other properties keep their loaded
		// values.
		XITable overloadedTable = null;
		for (XITable overloadTable : overloadTables) {
			overloadedTable = universe.getTable(overloadTable.getId());
			if (overloadedTable != null) {
				overloadedTable.setScroll(overloadTable.getScroll());
				overloadedTable.setTableState(overloadTable.getTableState());
				overloadedTable.setLeftPosition(overloadTable.getLeftPosition());
				overloadedTable.setBottomPosition(overloadTable.getBottomPosition());
				overloadedTable.setRightPosition(overloadTable.getRightPosition());
				overloadedTable.setTopPosition(overloadTable.getTopPosition());
			}
		}
	}
	/**
	 * Update the linked object
	 * @param universe
	 */
	private void updateClasses(XIUniverse universe) {

		// No root class leaves the universe without one; a single root is taken from position 0
		// and set as is, with no copy; two or more trigger the merge.
		if (xiRootClasses.keySet().size() == 0) {
			return;
			
		} else if (xiRootClasses.keySet().size() == 1) {
			XIBOClass rootClass = xiRootClasses.get(0);
			universe.setRootClass(rootClass);
			
		} else {
			updateClassesOverloads(universe);
			
		}
	}

	private void updateClassesOverloads(XIUniverse universe) {
		
		final List<XIBOObjectItem> coreObjects = new ArrayList<XIBOObjectItem>();
		List<XIBOObjectItem> objects = null;
		XIBOClass xiRootBOClass = null;
		
		// Related to key Object: Key Object systems are defined by a class "Key Objects"
		// composed of linked items
		if (isCoresUnivers() && uniqueNames == null) {
			uniqueNames = new HashMap<String, String>();
		}
		

		for (Integer i: xiRootClasses.keySet()) {
	
			// obtain all BO Objects for current root BO
			xiRootBOClass = xiRootClasses.get(i);
			// The walk runs for every position, including 0, so class names of the main tree are
			// also registered in uniqueNames and may be renamed; only core items are collected for
			// matching.
			objects = getAllBOObjectItems(xiRootBOClass);

			if (i == 0)
				continue;

			// copy the objects from the other classes
			coreObjects.addAll(objects);
		}
		
		updateClassesOverloads(universe, coreObjects);
	}

	private void updateClassesOverloads(XIUniverse universe,
			final List<XIBOObjectItem> coreObjects) {
		
		// Position 0 is the tree to merge. If a core item has the root's id and a compatible type,
		// a copy of that core root becomes the new root; otherwise the main root itself receives
		// the merged children.
		final XIBOClass overloadedRootClass = xiRootClasses.get(0);
		XIBOClass xiRootClass = overloadedRootClass;
		XIBOObjectItem xiCoreObjectItem = getOverloadedObjectFromCore(coreObjects, overloadedRootClass);
		// New copiers for each merge, so their original-to-copy maps start empty.
		objectItemCopier = new XIBOObjectItemCopier();
		copier = new EcoreUtil.Copier(false);
		if (xiCoreObjectItem != null) {
			xiRootClass = (XIBOClass)objectItemCopier.copy(xiCoreObjectItem);
		}
		
		fillOverloadClass(overloadedRootClass.getObjects(), xiRootClass, coreObjects);
		universe.setRootClass(xiRootClass);
	}


	private boolean fillLinkedKeyObjectsClass(XIBOObjectItem overloadObject, XIBOClass xiCurrentClass, List<XIBOObjectItem> coreObjects) {
	
		// Returns true only for a hidden class named Key Objects that has a parent and at least
		// one inherited direct child; that class is then copied with objectItemCopier, added, and
		// its children merged recursively, so the caller must not add it again.
		boolean bCoreKeyObjects = false;
		
		if (overloadObject == null) {
			return bCoreKeyObjects;
		}
		String className = overloadObject.getName();
		if((className != null) && overloadObject.isHidden()) {
			if (className.equals(KEY_OBJECTS_CLASS)) {
				if(overloadObject.getParentClass() == null) {
					return bCoreKeyObjects;
				}
				if (overloadObject instanceof XIBOClass) { // process only classes
					List<XIBOObjectItem> boLinkedObjectItems = new ArrayList<XIBOObjectItem>();
					// Counts inherited items only at the first level, since counts from nested
					// classes are discarded; it also runs checkClassName on nested classes as it
					// goes.
					int nLinkedObjects = fillBOObjectItems(((XIBOClass)overloadObject).getObjects(),
							boLinkedObjectItems);
					if (nLinkedObjects> 0) {
						bCoreKeyObjects = true;
						XIBOObjectItem xiBOObjectItem = (XIBOObjectItem)objectItemCopier.copy(overloadObject);
						xiCurrentClass.getObjects().add(xiBOObjectItem);
						fillOverloadClass(((XIBOClass)overloadObject).getObjects(), (XIBOClass)xiBOObjectItem,coreObjects);
					}
				}
			}
		}
		return bCoreKeyObjects;
	}
	
	private void fillOverloadClass(List<XIBOObjectItem> overloadObjects, XIBOClass xiCurrentClass, List<XIBOObjectItem> coreObjects) {
		boolean isDetailObject = false;
		for (XIBOObjectItem overloadObject : overloadObjects) {
			// Each main item is looked up among all core items, at any depth, by id and type.
			XIBOObjectItem overloadedObject = getOverloadedObjectFromCore(coreObjects, overloadObject );
			if (overloadedObject == null) { // New item from core
				
				// Related to LinkedKey 
				boolean bCoreKeyObjects = fillLinkedKeyObjectsClass(overloadObject, xiCurrentClass, coreObjects);
				if (!bCoreKeyObjects) {
					XIBOObjectItem xiBOObjectItem = (XIBOObjectItem)copier.copy(overloadObject);
					xiCurrentClass.getObjects().add(xiBOObjectItem);
				}
			}
			else { // new item from overide the core
				// A match is rebuilt from the core item, so the core definition takes the place of
				// the main one for that id.
				final XIBOObjectItem xiBOObjectItem = (XIBOObjectItem)objectItemCopier.copy(overloadedObject);
				isDetailObject = false;
				// qualification 1: detail object
				if (overloadedObject instanceof XIBOObject && ((XIBOObject)overloadedObject).getQualification() == 1)
					isDetailObject = true;
				// Detail objects are not added to the class itself; they are added under their
				// parent object through fillOverloadObject.
				if (!isDetailObject)
					xiCurrentClass.getObjects().add(xiBOObjectItem);
			
				// Recursion merges the main item's children into the copy. For objects, details
				// come from the main object when its qualification is non-zero, else from the core
				// object when its qualification is non-zero; both zero adds no details.
				if (overloadObject instanceof XIBOClass)
					fillOverloadClass(((XIBOClass)overloadObject).getObjects(), (XIBOClass)xiBOObjectItem, coreObjects);
				else if (overloadObject instanceof XIBOObject) {
					if (((XIBOObject)overloadObject).getQualification() != 0)
						fillOverloadObject(((XIBOObject)overloadObject).getDetailsReadOnly(),(XIBOObject)xiBOObjectItem, coreObjects);
					else if (((XIBOObject)overloadedObject).getQualification() != 0)
						fillOverloadObject(((XIBOObject)overloadedObject).getDetailsReadOnly(),(XIBOObject)xiBOObjectItem, coreObjects);
				}
			}
		}
	}

	/**
	 * Add Details
	 * 
	 * @param overloadObjects
	 * @param xiCurrentObject
	 * @param coreObjects
	 */
	private void fillOverloadObject(List<XIBOObject> overloadObjects, XIBOObject xiCurrentObject, List<? extends XIBOObjectItem> coreObjects) {
		
		// Each detail is copied from its core match when there is one, else from the main detail,
		// and appended to the copy's details; the size check only skips an empty loop.
		if (overloadObjects.size() > 0) {
			for (XIBOObject overloadObject : overloadObjects) {
				// getOverloadedObjectFromCore only returns an item whose class is the detail's own
				// class or a subclass of it, so this cast holds.
				XIBOObject overloadedObject = (XIBOObject)getOverloadedObjectFromCore(coreObjects, overloadObject);
				XIBOObject xiBOObjectItem;
				if (overloadedObject == null) {
					xiBOObjectItem = (XIBOObject)copier.copy(overloadObject);
				}
				else { // new item from overide the core
					xiBOObjectItem = (XIBOObject)objectItemCopier.copy(overloadedObject);
				}
				xiCurrentObject.getDetails().add(xiBOObjectItem);
			}
		}
	}

	/**
	 * @param coreObjects
	 * @param overloadObject
	 * @return the core object with the same id and a compatible type, or null
	 */
	private XIBOObjectItem getOverloadedObjectFromCore(List<? extends XIBOObjectItem> coreObjects, XIBOObjectItem overloadObject) {
		
		// Linear scan returning the first match; the type test accepts a core item whose runtime
		// class equals, or extends, the main item's runtime class.
		for (final XIBOObjectItem xiCoreObject : coreObjects) {
			if (xiCoreObject.getId().intValue() == overloadObject.getId().intValue() &&
					overloadObject.getClass().isAssignableFrom(xiCoreObject.getClass()))
				return xiCoreObject;
		}
		return null;
	}

	private List<XIBOObjectItem> getAllBOObjectItems(XIBOClass rootClass) {
		
		// Order: a class's contents come before the class itself, an object comes before its
		// details, and the root class is appended last; a null root gives an empty list.
		final List<XIBOObjectItem> boObjectItems = new ArrayList<XIBOObjectItem>();
		if (rootClass != null) {
			fillBOObjectItems(rootClass.getObjects(), boObjectItems);
			boObjectItems.add(rootClass);
		}
		return boObjectItems;
	}
	/**
	 * @param xiBOObjectItems the list to process
	 * @param allBOObjectItems the new list to fill
	 * @return the number of inherited items in the processed list
	 */
	private int fillBOObjectItems(List<? extends XIBOObjectItem> xiBOObjectItems, List<XIBOObjectItem> allBOObjectItems) {
		
		int nLnkedObjects = 0;
		for (XIBOObjectItem xiBOObjectItem: xiBOObjectItems) {
			// Nested classes go through checkClassName only after their contents have been walked.
			if (xiBOObjectItem instanceof XIBOClass) {
				fillBOObjectItems(((XIBOClass)xiBOObjectItem).getObjects(), allBOObjectItems);
				checkClassName(xiBOObjectItem);
			}
			// Counts inherited items of this list only, not of nested lists.
			nLnkedObjects = xiBOObjectItem.isInherited() ? (nLnkedObjects+1): nLnkedObjects;
			allBOObjectItems.add(xiBOObjectItem);
			
			if (xiBOObjectItem instanceof XIBOObject) {
				fillBOObjectItems(((XIBOObject)xiBOObjectItem).getDetailsReadOnly(), allBOObjectItems);
			}
		}
		return nLnkedObjects;
	}

	/**
	 * If double name is detected, the class name is then modified concatenating
	 * an increment after the last letter
	 * @param xiBOObjectItem
	 */
	private void checkClassName(XIBOObjectItem xiBOObjectItem) {
	
		// Returns at once unless two or more root classes exist, which is also when uniqueNames
		// has been created.
		if (!isCoresUnivers()) {
			return;
		} // else: processing CORES universe
		
		if (xiBOObjectItem!= null && xiBOObjectItem instanceof XIBOClass) {
			String className =xiBOObjectItem.getName();
			Integer classId = xiBOObjectItem.getId();
			boolean bHidden = xiBOObjectItem.isHidden();
			XIBOClass parentClass = xiBOObjectItem.getParentClass();
			String sParentClass = ((parentClass != null)? parentClass.getName():"");
			if (className != null && className.length() > 0) {
				String _nameExisting = null;
				String sExtendedName = null;
				// put records this class under its name and returns the previous id, so non-null
				// means the name was already seen; lookups are case-sensitive, so "sales" and
				// "Sales" are different names. A name seen under this class's own id is the same
				// class, met again in the core or in a second walk, and is not renamed.
				_nameExisting = uniqueNames.put(className, classId.toString());
				if (_nameExisting != null) { 
					// A hidden Key Objects class keeps its name even when repeated, though the map
					// now holds this class's id.
					if(bHidden && className.equals(KEY_OBJECTS_CLASS)) {
						return;
					}
				}
				// Example: with "Sales" and "Sales2" already registered, a second "Sales" is
				// renamed "Sales3" and "Sales3" is registered under its id.
				if (_nameExisting != null && !_nameExisting.equals(classId.toString())) { 
					// 1 build the new name
					sExtendedName = getClassExtendedName(className, classId);
					// 2 Caution, classId is an Integer: option is that classId of new name is not unique
					if (sExtendedName != null && !sExtendedName.equalsIgnoreCase(className)) {
						xiBOObjectItem.setName(sExtendedName);
						// 3 Update name Map
						uniqueNames.put(sExtendedName, classId.toString());
					}
				}
			}
		}
	}

	/**
	 * Calculates a new name not already defined
	 * @param sName
	 * 
	 * @return the first name built from sName and a counter that is not yet used
	 */
	private String getClassExtendedName(String sName, Integer id) {
		// The counter is incremented before use, so the first candidate is sName followed by 2;
		// called from checkClassName, sName is already in the map, so the loop runs at least once.
		Integer nameCount = 1;
		String sExtendedName = sName;
		while (uniqueNames.containsKey(sExtendedName)) {
			sExtendedName = sName;
			nameCount +=1;
			sExtendedName = new StringBuilder(sExtendedName).append(nameCount.toString()).toString();
		}
		return sExtendedName;
	}
	
}
