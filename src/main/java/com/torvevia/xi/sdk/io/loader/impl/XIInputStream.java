/*
 * Reads little-endian binary universe data from an InputStream and keeps byte counts so that
 * nested, size-prefixed records can be entered and left. beginObject reads a record's 4-byte size
 * and saves the enclosing record's counters on a stack. Reads then advance both the per-record
 * count and the total count, and nextObject skips whatever of the record was not read and restores
 * the parent's counters. Every beginObject must be matched by exactly one nextObject. A single
 * internal buffer, grown when needed, is reused for all reads, and strings can be shared through a
 * cache map.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Stack;

/**
 * Stream Reader
 * Based on Java InputStream 
 * Add Universe Helper functions: getCurrentPosition, remainingBytes, etc
 */
public class XIInputStream {
	
	private InputStream inputStream;
	/**
	 * Bytes read in the current record since its size prefix. It is reset by beginObject and
	 * restored by nextObject.
	 */
	private int numBytesRead = 0;
	private int totalBytesRead = 0;
	private Stack<XIObjectMarker> objectStack = new Stack<XIObjectMarker>();
	/**
	 * Size of the current record, which includes its own 4-byte size prefix.
	 */
	private int objectSize = 0;
	/**
	 * Shared by all reads, so each read overwrites what the previous one left. A string is built
	 * from it before the next read.
	 */
	private byte[] buffer = new byte[4096];
	private Map<String, String> strings;
	
	/**
	 * Returns the first instance stored for equal content, so repeated strings share one object.
	 */
	private String getString(String string) {
		String tmp;
		tmp = strings.get(string);
		if (tmp == null) {
			strings.put(string, string);
			return string;
		}			
		return tmp;
	}
	
	/**
	 * Create a new XIInputStream for reading data from the
	 * specified input stream. 
	 * @param     inputStream   the specified input stream.
	 * @param     strings       cache of the strings read
	 */
	public XIInputStream(InputStream inputStream, Map<String, String> strings) {
		this.inputStream = inputStream;
		this.strings = strings;
	}

	/**
	 * Start Object in stream (use nextObject to stop)
	 * @return  Size of the object found in the stream
	 * @throws IOException
	 */
	public int beginObject() throws IOException {
		// Saves the parent's counters before the size is read, so the 4-byte prefix is not counted
		// in the new record.
		objectStack.push(new XIObjectMarker(numBytesRead, objectSize));
		objectSize = readULong();
		numBytesRead = 0;
		return objectSize;
	}

	public void nextObject() throws IOException {
		// For example, a record with size 20 of which 10 bytes were read skips 20 - 10 - 4 = 6
		// bytes, and the parent's count then grows by the full 20.
		skip(objectSize - numBytesRead - 4);
		XIObjectMarker objectMarker = objectStack.pop();
		numBytesRead = objectMarker.getNumBytesRead() + objectSize;
		objectSize = objectMarker.getObjectSize();
	}
	
	private long skip(long n) throws IOException {
		// A stream may skip fewer bytes than asked, so skipping goes on until n bytes are skipped
		// or nothing more can be.
		long skipBytes = 0;
		for (long skipped; skipBytes < n && (skipped = inputStream.skip(n - skipBytes)) > 0; skipBytes += skipped);
		if (skipBytes > 0) {
			totalBytesRead += skipBytes;
			numBytesRead += skipBytes;
		}

		return skipBytes;
	}

	/**
	 * Read next byte in the stream
	 * 
	 * @return Next byte available in the stream
	 * @throws IOException
	 */
	public int read() throws IOException {
		int sizeRead = read(buffer, 0, 1);
		// The mask gives values from 0 to 255, and -1 means the end of the stream.
		return sizeRead == 1 ? buffer[0] & 0xFF : -1;
	}

	/**
	 * Read byte array from stream
	 * 
	 * @param b
	 *            : target byte array from stream
	 * @return Number of bytes read
	 * @throws IOException
	 */
	public int read(byte b[]) throws IOException {
		int ret = inputStream.read(b);
		if (ret > 0) {
			totalBytesRead += ret;
			numBytesRead += ret;
		}
		return ret;
	}

	/**
	 * Read byte array from stream
	 * 
	 * @param b
	 *            : target byte array from stream
	 * @param off
	 *            : offset in the target array
	 * @param len
	 *            : number of bytes to read
	 * @return Number of bytes read
	 * @throws IOException
	 */
	private int read(byte b[], int off, int len) throws IOException {
		int ret = inputStream.read(b, off, len);
		if (ret > 0) {
			totalBytesRead += ret;
			numBytesRead += ret;
		}
		return ret;
	}

	private int readAtOnce(byte b[], int off, int len) throws IOException {
		int byteRead = 0, offset = off, remainByte = len;
		while ((byteRead = read(b, offset, remainByte)) > 0) {
			offset = offset + byteRead;
			remainByte = remainByte - byteRead;
		}
		return offset - off;
	}

	public boolean readBoolean() throws IOException {
		int streamData = read();
		if (streamData != 0) {
			return true;
		}
		return false;
	}

	public int readUByte() throws IOException {
		return read();
	}

	public int readULong() throws IOException {
		byte buffer[] = this.buffer;
		// Reads until 4 bytes have come, as a stream may return fewer per call, and an
		// IOException is thrown if the stream ends first.
		int bytesRead = readAtOnce(buffer, 0, 4);
		if (bytesRead != 4) {
			throw new IOException();
		}

		return byte4ToInt(buffer);
	}

	public int readUShort() throws IOException {
		byte buffer[] = this.buffer;
		int bytesRead = readAtOnce(buffer, 0, 2);
		if (bytesRead != 2) {
			throw new IOException();
		}

		return byte2ToInt(buffer);
	}

	public String readUTF8String(boolean cached) throws IOException {
		int size = readULong();
		// An empty string comes back for size 0. A size with its top bit set decodes as negative,
		// and null comes back for it.
		if (size == 0) {
			return "";
		} else if (size < 0) {
			return null;
		}

		int totalByteRead = readIntoBuffer(size);
		if (totalByteRead != size)
		{
			String errorMsg = new StringBuilder("[UNWInputStream::readUTF8String] buffer sizes differs ").append(totalByteRead).append("!=").append(size).toString();
			
			throw new IOException(errorMsg);
		}

		// The UTF-8 text is decoded from the buffer at once, before any other read can overwrite
		// the buffer.
		String value = new String(this.buffer, 0, size, "UTF-8");
		
		return cached ? getString(value) : value;
	}

	public int skipUTF8String() throws IOException {
		int size = readULong();
		if (size > 0) {
			// A size of zero or less skips nothing after the 4-byte length.
			skip(size);
		}
		return size;
	}
	public String readBOString() throws IOException {
		int BOM;
		BOM = readUShort();
		int size = 0;
		// Marker announcing a 4 bytes size
		if (BOM == 65535) {
			size = readULong();
		} else {
			size = BOM;
		}

		if (size == 0) {
			return "";
		} else if (size < 0) {
			return null;
		}

		int readSize = readIntoBuffer(size);
		byte buff[] = this.buffer;
		if (readSize != size)
		{
			String errorMsg = new StringBuilder("[UNWInputStream::readBOString] buffer sizes differs ").append(readSize).append("!=").append(size).toString();
			
			throw new IOException(errorMsg);
		}

		return new String(buff, 0, size, "UTF-8");
	}

	public int remainingBytes() {
		// This includes the 4-byte prefix, so a value of 4 means the body of the record has been
		// fully read.
		return objectSize - numBytesRead;
	}
	
	public int getCurrentPosition() {
		// Counts every byte read or skipped since the stream was created. Entering or leaving a
		// record never resets it.
		return totalBytesRead;
	}

	public static int byte4ToInt(byte[] buffer) {
		// Little-endian, signed: the bytes 0x01, 0x02, 0x00, 0x00 give 1 + 2*256 = 513.
		return (buffer[3] << 24) + (buffer[2] << 24 >>> 8) + (buffer[1] << 24 >>> 16) + (buffer[0] << 24 >>> 24);
	}

	public static int byte2ToInt(byte[] buffer) {
		// Both bytes are taken as unsigned, so the result is always between 0 and 65535.
		return (buffer[1] << 24 >>> 16) + (buffer[0] << 24 >>> 24);
	}

	/**
	 * Read up to size bytes into the internal buffer, growing it only as data
	 * actually arrives from the stream.
	 * @return Number of bytes read
	 */
	private int readIntoBuffer(int size) throws IOException {
		int offset = 0;
		while (offset < size) {
			if (offset >= buffer.length) {
				// The buffer doubles, up to at most the requested size. For example, a 10000-byte
				// string with a 4096-byte buffer grows it to 8192 and then to 10000, and the
				// larger buffer is kept for later reads.
				long grown = Math.min((long) size, (long) buffer.length * 2);
				buffer = Arrays.copyOf(buffer, (int) grown);
			}
			int byteRead = read(buffer, offset, Math.min(size, buffer.length) - offset);
			// Stops early at the end of the stream. Callers compare the returned count with the
			// size they asked for.
			if (byteRead <= 0) {
				break;
			}
			offset += byteRead;
		}
		return offset;
	}
}
