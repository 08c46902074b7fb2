/*
 * Builds universe archives with salesArchive, loads them through XIUniverseLoader and checks what
 * lands in the model. The tests cover the current and legacy layouts, the load mask, the LocXml
 * localizer, a linked universe drawing on a core file, XIInputStream over a source that returns
 * one byte per read, password protection, and refusal of damaged or unknown archives. The fixture
 * links its records by id, so most assertions check that an id written in one stream resolves to
 * the object read from another.
 */
package com.torvevia.xi.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.xi.sdk.UniverseArchive.Bytes;
import com.torvevia.xi.sdk.io.loader.IXIUniverseLoader;
import com.torvevia.xi.sdk.io.loader.impl.XIInputStream;
import com.torvevia.xi.sdk.io.loader.impl.XIUniverseHelper;
import com.torvevia.xi.sdk.io.loader.impl.XIUniverseLoader;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.NumberFormat;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UniverseLoaderTest {

	@TempDir
	File dir;

	/**
	 * This is the format string given to the Name object. The loader turns it into a NumberFormat
	 * whose positive format is 0.00.
	 */
	static final String FORMAT = "_NF~&0~&~&~&~&~&~&~&0.00~&~&~&~&NF_";

	@Test
	void loadsEverySectionOfTheCurrentLayout() throws IOException {
		XIUniverseLoader loader = new XIUniverseLoader();
		// LOAD_PROMPT is switched on so the prompts list gets filled. The input column named
		// Which? supplies the second prompt.
		loader.enableMask(IXIUniverseLoader.LOAD_PROMPT, true);
		XIUniverse universe = loader.load(salesArchive(false, "", null).write(new File(dir, "sales.unv")));
		// 42 is the u32 that salesArchive writes into the descriptor stream.
		assertEquals(42, universe.getId());
		assertEquals("cluster", universe.getClusterGuid());
		assertEquals("cuid-1", universe.getCuid());
		// The locale comes from the BuildOrigin_v6 entry, which holds en_US.
		assertEquals(new Locale("en", "US"), universe.getDocumentLocale());
		assertEquals("Sales", universe.getParameters().getName());
		assertEquals("Oracle", universe.getConnection().getDatabaseEngine());
		XITable table = universe.getTable(1);
		// The qualified name is joined in from Dot_Tables, whose only record names table id 1.
		assertEquals("DB.CUSTOMER", table.getQualifiedName());
		XIColumn column = table.getColumns().get(0);
		assertNull(column.getKeyType());
		// The input column record names column id 10, so it resolves to this same column object.
		assertEquals(column, universe.getInputColumns().get(0).getColumn());
		assertEquals("A", universe.getInputColumns().get(0).getFixedValues().get(0));
		assertEquals("CUSTOMER.NAME", universe.getJoins().get(0).getFields().get(0));
		// The prompt starts the line after a "-- " comment in the condition.
		assertEquals("Year", universe.getPrompts().get(0).getName());
		assertEquals("Which?", universe.getPrompts().get(1).getName());
		// The context lists join id 3, which is the id of the only join.
		assertEquals(3, universe.getContexts().get(0).getJoinIds().get(0));
		XIBOClass root = universe.getRootClass();
		assertEquals("Customer", root.getName());
		XIBOObject object = (XIBOObject)root.getObjects().get(0);
		assertEquals("Name", object.getName());
		// The object is hidden because the Hidden_Items stream lists 20, the Name object's id.
		assertTrue(object.isHidden());
		NumberFormat format = (NumberFormat)object.getFormat().getDataFormat();
		assertEquals(FormatType.NUMBER, format.getType());
		assertEquals("0.00", format.getPositiveFormat().getFormat());
		assertEquals(XIDataType.STRING, format.getDataType());
		assertEquals("Recent", ((XIBOCondition)root.getObjects().get(1)).getName());
		// The hierarchy record ends with object id 20, and the graphical comment's last value is
		// 7.
		assertEquals(20, universe.getHierarchies().get(0).getObjectIds().get(0));
		assertEquals(7, universe.getGraphicalComments().get(0).getBottomPosition());
		assertEquals("Cities", universe.getLovs().get(0).getName());
		assertEquals("v", universe.getDynamicProperties().getProperty("k"));
	}

	@Test
	void loadsTheLegacyLayout() throws IOException {
		// The same content stored under UNW_Storage/, with the extra Parameters; entry, must give
		// the same table and object.
		XIUniverse universe = new XIUniverseLoader().load(salesArchive(true, "", null).write(new File(dir, "old.unv")));
		assertEquals("CUSTOMER", universe.getTable(1).getName());
		assertEquals("Name", universe.getRootClass().getObjects().get(0).getName());
	}

	@Test
	void theMaskLeavesOutOptionalSections() throws IOException {
		XIUniverseLoader loader = new XIUniverseLoader();
		// Clearing these bits leaves those sections empty or null, while hierarchies still load.
		// The localizer stays null because LOAD_LOCALIZATION is never enabled here.
		loader.enableMask(IXIUniverseLoader.LOAD_CONNECTION | IXIUniverseLoader.LOAD_TABLES | IXIUniverseLoader.LOAD_CLASSES
				| IXIUniverseLoader.LOAD_LOVS, false);
		XIUniverse universe = loader.load(salesArchive(false, "", null).write(new File(dir, "sales.unv")));
		assertNull(universe.getConnection());
		assertTrue(universe.getTables().isEmpty());
		assertNull(universe.getRootClass());
		assertTrue(universe.getLovs().isEmpty());
		assertEquals(1, universe.getHierarchies().size());
		assertNull(loader.getLocalizer());
	}

	@Test
	void theLocalizerGivesTheTextsOfTheLocXmlStream() throws IOException {
		XIUniverseLoader loader = new XIUniverseLoader();
		// Ids 20 and 11 in LocXml match the Name object and the Customer class. A locale with no
		// text for an item gives null, with no fallback to another locale.
		loader.enableMask(IXIUniverseLoader.LOAD_LOCALIZATION, true);
		XIUniverse universe = loader.load(salesArchive(false, "", null).write(new File(dir, "sales.unv")));
		XIBOObject object = (XIBOObject)universe.getRootClass().getObjects().get(0);
		assertEquals("Nom", loader.getLocalizer().getName(object, Locale.FRANCE));
		assertEquals("Kunde", loader.getLocalizer().getName(universe.getRootClass(), Locale.GERMANY));
		assertNull(loader.getLocalizer().getName(object, Locale.GERMANY));
	}

	@Test
	void aLinkedUniverseTakesItsItemsFromTheCoreFileBesideIt() throws IOException {
		// Ids for the core file's items are built with XIUniverseHelper.getGlobalId so the linked
		// file can refer to them.
		int coreRoot = XIUniverseHelper.getGlobalId(11, 1);
		int coreObject = XIUniverseHelper.getGlobalId(20, 1);
		UniverseArchive core = salesArchive(false, "", null);
		// The core's parameters are replaced so that its name is core, the name the linked file's
		// reference points to.
		core.put("Parameters/Parameters", new Bytes().object(new Bytes().u32(2).utf8("core").utf8("").u32(1).u32(0)).toArray());
		core.write(new File(dir, "core.unv"));
		UniverseArchive linked = salesArchive(false, "", "core");
		// The linked file has no tables of its own, so its single table must come from the core
		// and be marked inherited.
		linked.put("Tables/Tables", new Bytes().u32(0).toArray());
		// The main file names the core's Orders class under its own id, so the two are one class.
		linked.put("Classes_Objects/Classes_Objects", new Bytes().object(new Bytes().object(new Bytes().u32(coreRoot).u8(0))
				.u32(2).u8(2).object(new Bytes().object(new Bytes().u32(coreObject).u8(0)))
				.u8(1).object(new Bytes().object(properties(XIUniverseHelper.getGlobalId(12, 1), "Orders")).u32(0))).toArray());
		XIUniverseLoader loader = new XIUniverseLoader();
		File file = linked.write(new File(dir, "linked.unv"));
		// The first load's result is dropped. The assertions run on a second load through the same
		// loader.
		loader.load(file);
		XIUniverse universe = loader.load(file);
		assertEquals("core", universe.getCoreIDInfos().get(0).getName());
		XITable table = universe.getTables().get(0);
		assertTrue(table.isInherited());
		assertEquals(XIUniverseHelper.getGlobalId(1, 1), table.getId());
		XIBOClass root = universe.getRootClass();
		assertEquals("Customer", root.getName());
		// The two items are Name, taken from the core, and Orders, from the linked file's own
		// record.
		assertEquals(2, root.getObjects().size());
		XIBOObject object = (XIBOObject)root.getObjects().get(0);
		assertEquals("Name", object.getName());
		assertEquals(coreObject, object.getId());
		assertEquals("Orders", root.getObjects().get(1).getName());
		assertTrue(object.isInherited());
		assertTrue(universe.getLovs().get(0).isInherited());
	}

	@Test
	void aStreamReadInShortPiecesKeepsItsRecordsAndAStringMayHaveAFourByteSize() throws IOException {
		// The record frame is 12 bytes: its size, then 7 and a trailing 0. After it, 0xFFFF in a
		// string's two-byte size slot is followed by a four-byte size of 2.
		byte[] bytes = new Bytes().object(new Bytes().u32(7).u32(0)).u16(0xFFFF).u32(2).u8('o').u8('k').toArray();
		// read and skip hand out at most one byte per call, so XIInputStream has to loop until it
		// has all the bytes it asked for.
		InputStream oneByteAtATime = new ByteArrayInputStream(bytes) {
			public int read(byte[] b, int off, int len) {
				return super.read(b, off, Math.min(len, 1));
			}
			public long skip(long n) {
				return super.skip(Math.min(n, 1));
			}
		};
		XIInputStream stream = new XIInputStream(oneByteAtATime, new HashMap<String, String>());
		stream.beginObject();
		assertEquals(7, stream.readULong());
		// nextObject skips the unread trailing 0 of the record and lands on the string.
		stream.nextObject();
		assertEquals("ok", stream.readBOString());
	}

	@Test
	void aProtectedUniverseLoadsOnlyThroughAHandlerThatAcceptsIt() throws IOException {
		// The non-empty password written into the descriptor marks the universe as protected.
		File file = salesArchive(false, "secret", null).write(new File(dir, "sales.unv"));
		// With no handler set, the load fails with a message that names a secured universe.
		RuntimeException refused = assertThrows(RuntimeException.class, () -> new XIUniverseLoader().load(file));
		assertTrue(refused.getMessage().contains("secured universe"));
		XIUniverseLoader loader = new XIUniverseLoader();
		// An empty handler is enough to let the load go ahead.
		loader.setLoaderHandler(universe -> {
		});
		XIUniverse universe = loader.load(file);
		assertTrue(universe.isPasswordProtected());
		assertEquals("Sales", universe.getParameters().getName());
	}

	@Test
	void aDamagedOrUnknownArchiveIsRefused() throws IOException {
		UniverseArchive damaged = salesArchive(false, "", null);
		// The flipped checksum bit makes the loader reject the archive as invalid.
		damaged.damaged = true;
		File file = damaged.write(new File(dir, "damaged.unv"));
		RuntimeException refused = assertThrows(RuntimeException.class, () -> new XIUniverseLoader().load(file));
		assertTrue(refused.getMessage().startsWith("Invalid universe file :"));
		UniverseArchive noParameters = salesArchive(false, "", null);
		// An archive without a Parameters stream is refused with a version error instead.
		noParameters.entries.remove("Parameters/Parameters");
		File other = noParameters.write(new File(dir, "other.unv"));
		refused = assertThrows(RuntimeException.class, () -> new XIUniverseLoader().load(other));
		assertTrue(refused.getMessage().startsWith("Invalid universe file version"));
	}

	/**
	 * A universe with one table of one column, a root class holding one object, and one record in
	 * each other section; legacy puts the streams under UNW_Storage/.
	 */
	static UniverseArchive salesArchive(boolean legacy, String password, String reference) {
		// Legacy archives keep the section streams under UNW_Storage/. The descriptor, BuildOrigin
		// and LocXml entries stay at the top level in both layouts.
		String p = legacy ? "UNW_Storage/" : "";
		UniverseArchive archive = new UniverseArchive();
		if (legacy)
			archive.put("Parameters;", new byte[0]);
		// The u32 42 becomes the universe id, and the password string decides whether the universe
		// is protected.
		archive.put("ResourceHeader|/Descriptor;", new Bytes().bo("d").u16(0).u16(0).bo("").bo("").u32(0).u32(42).bo(password).bo("").toArray());
		archive.put("ResourceHeader|/B-Descriptor;", new Bytes().bo("cluster").toArray());
		archive.put(p + "Crystal_References/Crystal_References", new Bytes().object(new Bytes().utf8("cuid-1")).toArray());
		Bytes parameters = new Bytes().u32(1).utf8("Sales").utf8("").u32(3);
		// A reference name adds one core link entry that carries the name, and null writes a count
		// of zero.
		parameters = reference == null ? parameters.u32(0) : parameters.u32(1).utf8(reference);
		archive.put(p + "Parameters/Parameters", new Bytes().object(parameters).toArray());
		// The second list holds 20, the Name object's id, which is why that object loads as
		// hidden.
		archive.put(p + "Hidden_Items/Hidden_Items", new Bytes().u32(0).u32(1).u32(20).u32(0).toArray());
		archive.put(p + "Connection/Connection", new Bytes().object(new Bytes().utf8("c").utf8("TCP").utf8("Oracle")).toArray());
		// The column's id 10 is what the input column record refers to.
		Bytes column = new Bytes().u32(10).utf8("NAME").u8(2).u8(0).u8(0).u8(0).u32(0).utf8("");
		archive.put(p + "Tables/Tables", new Bytes().u32(1).object(new Bytes().u32(1).u16(0).u8(0).u32(0).u32(0).u32(0).u32(0)
				.utf8("CUSTOMER").u32(0).u32(1).object(column).u32(1).u32(0).u32(0).u32(0).u32(0).u8(0)).toArray());
		archive.put(p + "InputColumns/InputColumns", new Bytes().u32(1).object(new Bytes().u32(10).u32(2).u32(0).utf8("Which?").u32(1).utf8("A")).toArray());
		archive.put(p + "Dot_Tables/Dot_Tables", new Bytes().u32(1).object(new Bytes().u32(1).utf8("DB.CUSTOMER")).toArray());
		archive.put(p + " Upward_AggregateAware/ Upward_AggregateAware", new Bytes().u32(0).toArray());
		archive.put(p + "Joins/Joins", new Bytes().u32(1).object(new Bytes().u32(3).u32(0).u32(0).u32(0).u32(0).u32(1).u32(1).utf8("")
				.u32(0).u8(0).u8(0).u32(0).u32(0).u32(1).u32(1).utf8("NAME")).toArray());
		archive.put(p + "Contexts/Contexts", new Bytes().u32(1).object(new Bytes().u32(5).utf8("Sales").utf8("").u32(1).u32(3)).toArray());
		Bytes object = new Bytes().object(properties(20, "Name")).u8(2).u8(0).u32(0).u8(0).u32(0).u16(0).u32(0).utf8("").u32(0).u32(0)
				.u32(0).u32(0).u32(0).u32(0).u32(0).u8(0).utf8("").utf8(FORMAT).utf8("").u32(0);
		// The root class record is followed by a count of 3 items, each preceded by a one-byte
		// tag. The items tagged 2 and 3 come back as an XIBOObject and an XIBOCondition.
		archive.put(p + "Classes_Objects/Classes_Objects", new Bytes().object(new Bytes().object(properties(11, "Customer"))
				.u32(3).u8(2).object(object).u8(3).object(new Bytes().object(properties(30, "Recent", "1=1 -- recent\n@Prompt('Year')")).u8(0))
				.u8(1).object(new Bytes().object(properties(12, "Orders")).u32(0))).toArray());
		archive.put(p + "Dynamic_Objects_Descriptions/Dynamic_Objects_Descriptions", new Bytes().u32(1).utf8("k").utf8("v").toArray());
		archive.put(p + "Hierarchies/Hierarchies", new Bytes().u32(1).object(new Bytes().u32(8).utf8("Geo").utf8("").u32(1).u32(20)).toArray());
		archive.put(p + "Graphical_Comments/Graphical_Comments", new Bytes().u32(1).object(new Bytes().u32(9).utf8("note").u32(1).u32(2).u32(3).u32(7)).toArray());
		archive.put(p + "Customized_LOV/Customized_LOV", new Bytes().u32(1).object(new Bytes().u32(4).utf8("Cities")).toArray());
		archive.put("BuildOrigin_v6", "en_US".getBytes(StandardCharsets.US_ASCII));
		// LocXml gives the Name object a French name and the Customer class a German one, keyed by
		// ids 20 and 11.
		archive.put("LocXml/LocXml.xml", ("<Loc><Item id=\"20\" type=\"object\"><Text locale=\"fr_FR\" name=\"Nom\"/></Item>"
				+ "<Item id=\"11\" type=\"class\"><Text locale=\"de_DE\" name=\"Kunde\"/></Item></Loc>")
				.getBytes(StandardCharsets.UTF_8));
		return archive;
	}

	/** The shared record of a class or object: id, private flag, name, description, SQL and empty lists. */
	static Bytes properties(int id, String name) {
		return properties(id, name, "");
	}

	static Bytes properties(int id, String name, String where) {
		// The where text follows the name and the description. Recent passes its condition through
		// it, and the loader reads the Year prompt from that text.
		return new Bytes().u32(id).u8(0).utf8(name).utf8("").utf8(where).utf8("").u32(0).u32(0).u32(0).u32(0).u32(0).u32(0).u32(0);
	}
}
