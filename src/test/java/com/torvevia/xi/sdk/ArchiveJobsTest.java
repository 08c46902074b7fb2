/*
 * Tests three archive-level pieces: the Des cipher on one eight-byte block, ObjectFormatConverter
 * on boolean, border and empty format strings, and UnvStreamCopier, which rewrites a universe
 * archive with a checksum and can let a handler replace entries. The copier's output is also read
 * back through XIUniverseLoader to show it still loads as a universe.
 */
package com.torvevia.xi.sdk;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.xi.sdk.encryption.Des;
import com.torvevia.xi.sdk.io.common.Checksum;
import com.torvevia.xi.sdk.io.loader.impl.XIUniverseLoader;
import com.torvevia.xi.sdk.io.writer.UnvStreamCopier;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.aw.Color;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.LineType;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.ObjectFormatConverter;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArchiveJobsTest {

	/**
	 * JUnit supplies a fresh temporary directory for each test, so the s.unv, t.unv and r.unv
	 * files never clash.
	 */
	@TempDir
	File dir;

	@Test
	void desGivesTheStandardVectorAndDecryptsItBack() {
		// key 133457799BBCDFF1, plaintext 0123456789ABCDEF, ciphertext 85E813540F0AB405, each byte bit-reversed
		Des des = new Des("\u00c8\u002c\u00ea\u009e\u00d9\u003d\u00fb\u008f");
		byte[] block = { (byte)0x80, (byte)0xC4, (byte)0xA2, (byte)0xE6, (byte)0x91, (byte)0xD5, (byte)0xB3, (byte)0xF7 };
		// Only the first eight bytes of the encrypted result, one DES block, are compared.
		byte[] encrypted = Arrays.copyOf(des.Encrypt(block, true), 8);
		assertArrayEquals(new byte[] { (byte)0xA1, 0x17, (byte)0xC8, 0x2A, (byte)0xF0, 0x50, 0x2D, (byte)0xA0 }, encrypted);
		// Decrypting with the same key must give back the input block, so both directions are
		// covered.
		assertArrayEquals(block, des.Encrypt(encrypted, false));
	}

	@Test
	void aBooleanFormatTakesItsZeroFormatAsNegativeBordersKeepTheirSideAndNoNumberSectionGivesNoFormat() {
		ObjectFormatConverter converter = new ObjectFormatConverter();
		// The converter is given an empty strings cache before any parse call.
		converter.setStringsCache(new HashMap<String, String>());
		NumberFormat format = (NumberFormat)converter.parseObjectFormat("_NF~&3~&~&~&~&~&~&~&Yes~&~&No~&?~&NF_").getDataFormat();
		assertEquals(FormatType.BOOLEAN, format.getType());
		assertEquals("No", format.getNegativeFormat().getFormat());
		assertEquals("No", format.getZeroFormat().getFormat());
		assertNull(format.getUndefinedFormat());
		// The all-zero border text stands in the style section too; the thin red border after it is the right one.
		BorderFormat border = converter.parseObjectFormat("_STY~&0~&0~&0~&0~&0~&0~&0~&STY_~&_BOR~&0~&0~&0~&0~&0~&0~&BOR_"
				+ "_BOR~&0~&0~&2~&65280~&0~&0~&BOR__NF~&0~&~&~&~&~&~&~&0.00~&~&~&~&NF_").getBorderFormat();
		assertEquals(LineType.NONE, border.getLeftBorder().getLineType());
		assertEquals(LineType.THIN, border.getRightBorder().getLineType());
		assertEquals(new Color(255, 0, 0), border.getRightBorder().getColor());
		assertNull(border.getBottomBorder());
		// A style section with no fields and no number section parses to null, not to an empty
		// format.
		assertNull(converter.parseObjectFormat("_STY~&STY_~&"));
	}

	@Test
	void copierRewritesTheArchiveWithAChecksumThatVerifies() throws IOException {
		File source = UniverseLoaderTest.salesArchive(false, "", null).put("a/a", new byte[] { 1, 2, 3 }).put("b/b", "text".getBytes())
				.write(new File(dir, "s.unv"));
		File target = new File(dir, "t.unv");
		// With a null handler, entry a/a comes through byte for byte, and the rewritten file still
		// loads as the sales universe.
		new UnvStreamCopier().write(source, target, null);
		try (ZipFile zip = new ZipFile(target)) {
			assertTrue(new Checksum().checkFile(zip));
			assertArrayEquals(new byte[] { 1, 2, 3 }, zip.getInputStream(zip.getEntry("a/a")).readAllBytes());
		}
		XIUniverse universe = new XIUniverseLoader().load(target);
		assertEquals("CUSTOMER", universe.getTable(1).getName());
		assertEquals("Name", universe.getRootClass().getObjects().get(0).getName());
		// A handler that replaces an entry gets its content in, and the checksum still verifies.
		File replaced = new File(dir, "r.unv");
		// The handler writes its own b/b entry and returns true for that entry only. Returning
		// false for every other entry leaves those to the copier's normal copy.
		new UnvStreamCopier().write(source, replaced, new UnvStreamCopier.StreamCopyHandler() {
			public void streamCopyStart(ZipFile zipFile, ZipOutputStream output) {
			}
			public boolean copy(ZipFile zipFile, ZipEntry entry, ZipOutputStream output) throws IOException {
				if (!entry.getName().equals("b/b"))
					return false;
				output.putNextEntry(new ZipEntry("b/b"));
				output.write("new".getBytes());
				return true;
			}
			public void streamCopyFinished(ZipFile zipFile, ZipOutputStream output) {
			}
		});
		try (ZipFile zip = new ZipFile(replaced)) {
			assertTrue(new Checksum().checkFile(zip));
			// The rewritten archive holds the handler's content for b/b, and its checksum still
			// verifies with that content in place.
			assertEquals("new", new String(zip.getInputStream(zip.getEntry("b/b")).readAllBytes()));
		}
	}
}
