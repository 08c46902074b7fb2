package com.torvevia.xi.sdk.io.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * To compute a checksum a BO_checksum file must be added to the archive.
 * <p>
 * <code>ZipOutputStream out = ... ;
  					<br>out.putNextEntry(new ZipEntry(Checksum.CHECKSUM));
  					<br>out.write(checksum.getChecksum());
					<br>... // add other files here
 * </code>
 */

public class Checksum {

	/**
	 * Name of the checksum entry in the archive
	 */
	public static final String CHECKSUM = "BO_checksum";
	
	private static final int BASE = 65521;
	private static final int NMAX = 5552;
	private static final int CKS_VERSION_SIZE = 2;
	private static final int CKS_SIZE = 16;
	private static final int CKS_FULL_SIZE = 18;
		
	private static final SecretKeySpec keySpec = new SecretKeySpec( 
		new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, 
		"AES");

	private Cipher cipher = createCipher();
	private byte[] checksum;

	// cks state
	private long previousKey;
	private long compressedSize;
	private long nameCrc;
	private int entriesWithSameKey;

	byte buffer[] = new byte[CKS_SIZE];


	private static int copy(byte[] to, int index, long from) {
		to[index++] = (byte) from;
		to[index++] = (byte) (from >> 8);
		to[index++] = (byte) (from >> 16);
		to[index++] = (byte) (from >> 24);
  
		return index;
	}

	private Cipher createCipher() {
		try {
			// AES stand for Rijndael
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			return cipher;

		} catch (Exception e) {
			throw new RuntimeException(e);
		}

	}

	private void init() {
		checksum = null;
		previousKey = 0;
		compressedSize = 0;
		nameCrc = 0;
		entriesWithSameKey = 0;
	}

	/**
	 * Read and compute the checksum of a zip file. Compare it to the BO_checksum
	 * 
	 * @param zipFile the zip file to read 
	 * @return true if the computed checksum is the same as the BO_checksum
	 *  or false otherwise (or an exception is thrown)
	 * @throws IOException
	 */
	public boolean checkFile(ZipFile zipFile) throws IOException {
		boolean ok = false;

		ZipEntry cks = zipFile.getEntry(Checksum.CHECKSUM);

		if (cks != null) {
			byte header[] = new byte[CKS_FULL_SIZE];

			InputStream in = zipFile.getInputStream(cks);
			int nbRead = in.read(header);
			in.close();

			if (nbRead == CKS_FULL_SIZE
					&& header[0] == 1
					&& header[1] == 0
			) {
				List<ZipEntry> entries = new ArrayList<ZipEntry>();

				Enumeration<? extends ZipEntry> e = zipFile.entries();
				while (e.hasMoreElements()) {
					ZipEntry entry = e.nextElement();
					if (!entry.getName().equals(CHECKSUM)) {
						entries.add(entry);
					}
				}
				computeChecksum(entries);
 
				System.arraycopy(header, CKS_VERSION_SIZE, buffer, 0, CKS_SIZE);
				ok = Arrays.equals(checksum, buffer);
 
			}
		}
		return ok;
	}
  
	/**
	 * Computes the checksum of the given entries; the list is sorted in place.
	 * @param entries
	 */
	public void computeChecksum(List<ZipEntry> entries) {
		init();

		// order entries : key DESC
		Collections.sort(entries, new Comparator<ZipEntry>(){
			public int compare(ZipEntry o1, ZipEntry o2) {

				long c1 = o1.getCrc();
				long c2 = o2.getCrc();

				if (c1 == c2) {
					return 0;
				}
				else if (c1 > c2) {
					return -1;
				}
				else {
					return 1;
				}    
			}
		} );
      
		for (ZipEntry entry : entries) {
			updateChecksum(entry);
		}
     
		// With no file entry there is no checksum to complete, and checkFile then gives false.
		if (checksum != null)
			updateChecksum();
	}
 
	/**
	 * @return the version header followed by the last computed checksum
	 */
	public byte[] getChecksum() {
		byte[] header = new byte[CKS_FULL_SIZE];

		header[0] = 1;
		header[1] = 0;

		System.arraycopy(checksum, 0, header, CKS_VERSION_SIZE, checksum.length);      
		return header;
	}

	private void updateChecksum(ZipEntry entry) {

		if (!entry.isDirectory()) {
			long k = entry.getCrc();

			if (checksum == null) {
				checksum = new byte[CKS_SIZE];
			} else {
				if (k != previousKey) {
					updateChecksum();
				}
			}

			previousKey = k;
			compressedSize += entry.getCompressedSize();
			nameCrc += adler32(getEntryFileName(entry));

			entriesWithSameKey++;
		}    
	}

	private void updateChecksum() {

		int index = 0;

		index = copy(buffer, index, previousKey);
		index = copy(buffer, index, compressedSize);
		index = copy(buffer, index, nameCrc);
		index = copy(buffer, index, entriesWithSameKey);

		try {
			encrypt(buffer);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		for (int i = 0 ; i < CKS_SIZE; i++ ) {
			checksum[i] = (byte) (checksum[i] ^ buffer[i]);
		}
       
		entriesWithSameKey = 0;
	}

	private void encrypt(byte[] data) throws IllegalBlockSizeException,
		BadPaddingException, ShortBufferException {

		cipher.doFinal(data, 0, data.length, data, 0);
	}

	private String getEntryFileName(ZipEntry entry) {

		String s = null;

		if (!entry.isDirectory()) {
			s = entry.getName();

			int pos = s.lastIndexOf('/');
			if (pos >= 0) {
				s = s.substring(pos+1);
			}
		}
		return s;
	}

	/*
	 * Adler-32 of len bytes of buf from index, continuing from adler
	 */
	private static long adler32 (long adler, byte[] buf, int index, int len) {
		long s1 = adler & 0xffff;
		long s2 = (adler >> 16) & 0xffff;
		int k;

		if (buf == null) {
			return 1L;
		}

		while  (len > 0) {
			k = len < NMAX ? len : NMAX;
			len -= k;
			do {
				s1 += buf[index++] & 0xff;
				s2 += s1;
			} while (--k != 0);
			s1 %= BASE;
			s2 %= BASE;
		}
		return (s2 << 16) | s1;
	}

	/**
	 * From a string to a 32bits checksum
	 * @param s
	 * @return
	 */
	private static long adler32(String s) {		
		byte[] b = null;
		try {
			b = s.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		return adler32(0L, b, 0, b.length);
		}

}
