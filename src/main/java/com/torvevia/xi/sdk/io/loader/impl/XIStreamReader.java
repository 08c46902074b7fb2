/*
 * Gives on-demand access to the named entries of a universe file stored as a zip archive. The
 * first getStream call opens the archive and verifies its checksum. That call also detects the
 * legacy layout by looking for a legacy parameters entry and requires a parameters entry. If a
 * check fails, the archive is closed and a RuntimeException is thrown. Entry paths come from
 * XIStreamId.getFullPath with that legacy flag, and each entry is wrapped in an XIInputStream that
 * shares the strings cache given at creation.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.io.common.Checksum;
import com.torvevia.xi.sdk.io.common.XIStreamId;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class XIStreamReader {

	/** File of universe */
	protected File universeFile;

	/** Format of the universe */
	protected Format format = Format.UNKNOWN;

	private ZipFile zipFile = null;

	/**
	 * Set when the zip is opened, and used by every entry lookup to choose between the legacy
	 * paths and the current ones.
	 */
	protected boolean isUnv = false; 

	protected enum Format {
		UNKNOWN,
		ZIP
	};
	
	protected final Map<String, String> strings;

	/** Reads the stream from the given universe to the instance
	 *  where properties and objects can be loaded.
	 *
	 * @param universeFile A java File instance on the universe on disk.
	 * @return A new instance of an XIStreamReader.
	 */
	public static XIStreamReader create(File universeFile, Map<String, String> stringsCache) {
		return new XIStreamReader(universeFile, stringsCache);
	}

	/**
	 * Constructor
	 * @param universeFile A java File instance on the universe on disk.
	 */
	protected XIStreamReader(File universeFile, Map<String, String> stringsCache) {
		this.universeFile = universeFile;
		this.strings = stringsCache;
	}

	/**
	 * Get a BlackBox stream depends on the format
	 */
	public XIInputStream getStream(XIStreamId streamId) throws IOException {
		XIInputStream inputStream = null;

		// UNKNOWN falls through to ZIP, so the first call always goes down the zip path, which
		// opens the archive.
		switch (format) {
		    case UNKNOWN:
			case ZIP :
				inputStream = getZipStream(streamId);
				break;
		}

		// Null when the archive has no entry for the given id.
		return inputStream;
	}

	/**
	 * Get a java stream on an entry of the zip, once the zip has been opened
	 */
	public InputStream getJavaStream(XIStreamId streamId) throws IOException {
	    // Works only after getStream has opened the zip, because that is where format becomes ZIP;
	    // before then this throws IllegalStateException.
	    if (format != Format.ZIP) throw new IllegalStateException();
	    ZipEntry entry = getZipEntry(streamId);
	    return (entry == null) ? null : zipFile.getInputStream(entry);
	}

	/**
	 * Get the input stream for the zip file
	 */
	private XIInputStream getZipStream(XIStreamId streamId) throws IOException {
		// The archive is opened and checked only once, and later calls reuse the open ZipFile.
		if (zipFile == null) {
			zipFile = new ZipFile(universeFile);
			format = Format.ZIP;
			// Checksum
			Checksum checksum = new Checksum();
			if (!checksum.checkFile(zipFile)){
				failed("Invalid universe file : " + universeFile);
			}
			// Detect if legacy/binary
			isUnv = (getZipEntry(XIStreamId.LEGACY_PARAMETERS) != null);
			// Check if zip contain at least the parameters
			if(getZipEntry(XIStreamId.PARAMETERS) == null) {
				// The legacy flag is already set, so the parameters entry is looked up under the
				// path that matches the detected layout.
				failed("Invalid universe file version : " + universeFile);
			}
		}

		XIInputStream xiInputStream = null;
		ZipEntry zipEntry = getZipEntry(streamId);
		if (zipEntry != null) {
			xiInputStream = new XIInputStream(zipFile.getInputStream(zipEntry), strings);
		}

		return xiInputStream;
	}

	private ZipEntry getZipEntry(XIStreamId streamId) {
		final String path = streamId.getFullPath(isUnv);
		return zipFile.getEntry(path);
	}

    /** 
     * Closes the stream held to load the properties
     * @throws IOException Thrown when the zip file cannot be closed
     */
	public void closeStream() throws IOException {
	    // Setting zipFile back to null makes a later getStream open and check the archive again.
	    if (zipFile != null) {
	        zipFile.close();
	        zipFile = null;
	    }
	}
		
	/** 
	 * Error: closes the zip file and throws a RuntimeException with the message
	 */
	private void failed(String message) throws IOException {
	    if (zipFile != null) {
	        zipFile.close();
	        zipFile = null;
	    }
	    throw new RuntimeException(message);
	}
}
