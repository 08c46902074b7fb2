package com.torvevia.xi.sdk;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.xi.sdk.encryption.Des;
import com.torvevia.xi.sdk.io.common.Checksum;
import com.torvevia.xi.sdk.io.loader.impl.XIUniverseLoader;
import com.torvevia.xi.sdk.io.writer.UnvStreamCopier;
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.format.FormatType;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.ObjectFormatConverter;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArchiveJobsTest {

	@TempDir
	File dir;

	@Test
	void desEncryptThenDecryptGivesTheBlockBack() {
		byte[] block = "universe".getBytes(StandardCharsets.US_ASCII);
		byte[] encrypted = new Des("k3y-8chr").Encrypt(block, true);
		assertFalse(new String(encrypted, StandardCharsets.ISO_8859_1).startsWith("universe"));
		byte[] decrypted = new Des("k3y-8chr").Encrypt(encrypted, false);
		byte[] head = new byte[8];
		System.arraycopy(decrypted, 0, head, 0, 8);
		assertArrayEquals(block, head);
	}

	@Test
	void aBooleanFormatTakesItsZeroFormatAsNegativeAndNoNumberSectionGivesNoFormat() {
		ObjectFormatConverter converter = new ObjectFormatConverter();
		converter.setStringsCache(new HashMap<String, String>());
		NumberFormat format = (NumberFormat)converter.parseObjectFormat("_NF~&3~&~&~&~&~&~&~&Yes~&~&No~&?~&NF_").getDataFormat();
		assertEquals(FormatType.BOOLEAN, format.getType());
		assertEquals("No", format.getNegativeFormat().getFormat());
		assertEquals("No", format.getZeroFormat().getFormat());
		assertNull(format.getUndefinedFormat());
		assertNull(converter.parseObjectFormat("_STY~&STY_~&"));
	}

	@Test
	void copierRewritesTheArchiveWithAChecksumThatVerifies() throws IOException {
		File source = UniverseLoaderTest.main(false, "", null).put("a/a", new byte[] { 1, 2, 3 }).put("b/b", "text".getBytes())
				.write(new File(dir, "s.unv"));
		File target = new File(dir, "t.unv");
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
			assertEquals("new", new String(zip.getInputStream(zip.getEntry("b/b")).readAllBytes()));
		}
	}
}
