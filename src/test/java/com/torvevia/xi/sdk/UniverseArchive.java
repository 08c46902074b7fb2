/*
 * Entries are kept in a LinkedHashMap, so the archive lists them in the order put was called. A
 * later put of the same name replaces the bytes but keeps the first position. write computes the
 * checksum only after every entry is closed, then writes it as the last entry, flipping one bit
 * when damaged is set.
 */
package com.torvevia.xi.sdk;

import com.torvevia.xi.sdk.io.common.Checksum;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes universe archives for the tests: named entries of little-endian bytes, then a valid
 * BO_checksum entry.
 */
public class UniverseArchive {

	/**
	 * The map is public so a test can remove an entry before writing, as
	 * aDamagedOrUnknownArchiveIsRefused does with Parameters/Parameters.
	 */
	public final Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();

	/** When set, the checksum written does not match the entries. */
	public boolean damaged;

	public UniverseArchive put(String name, byte[] bytes) {
		entries.put(name, bytes);
		return this;
	}

	public File write(File file) throws IOException {
		List<ZipEntry> written = new ArrayList<ZipEntry>();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
			for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
				ZipEntry zipEntry = new ZipEntry(entry.getKey());
				out.putNextEntry(zipEntry);
				out.write(entry.getValue());
				out.closeEntry();
				// Each ZipEntry is recorded after closeEntry, by which point ZipOutputStream has
				// filled in its size and CRC for the checksum to use.
				written.add(zipEntry);
			}
			Checksum checksum = new Checksum();
			checksum.computeChecksum(written);
			out.putNextEntry(new ZipEntry(Checksum.CHECKSUM));
			byte[] sum = checksum.getChecksum();
			// XOR with 1 flips the lowest bit of the first checksum byte, so the stored value no
			// longer matches the entries but keeps its length.
			if (damaged)
				sum[0] ^= 1;
			out.write(sum);
			out.closeEntry();
		}
		return file;
	}

	/** Little-endian stream bytes, with records framed by their size as XIInputStream reads them. */
	public static class Bytes {
		private final ByteArrayOutputStream out = new ByteArrayOutputStream();

		public Bytes u8(int value) {
			out.write(value);
			return this;
		}

		public Bytes u16(int value) {
			// Writes the low byte first: u16(0x1234) writes 0x34 then 0x12. Bits above 16 are
			// dropped.
			return u8(value & 0xFF).u8((value >> 8) & 0xFF);
		}

		public Bytes u32(int value) {
			// The unsigned shift keeps negative values intact, so u32(-1) writes four 0xFF bytes.
			return u16(value & 0xFFFF).u16((value >>> 16) & 0xFFFF);
		}

		public Bytes utf8(String value) {
			byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
			// utf8 prefixes the UTF-8 byte count, not the character count, with four bytes. bo
			// below uses a two-byte count instead.
			u32(bytes.length);
			out.write(bytes, 0, bytes.length);
			return this;
		}

		public Bytes bo(String value) {
			byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
			u16(bytes.length);
			out.write(bytes, 0, bytes.length);
			return this;
		}

		public Bytes object(Bytes body) {
			// The size counts its own four bytes, so an 8-byte body is written as a size of 12
			// followed by the body.
			u32(body.out.size() + 4);
			out.write(body.toArray(), 0, body.out.size());
			return this;
		}

		public byte[] toArray() {
			return out.toByteArray();
		}
	}
}
