/*
 * Saved counters of the record that encloses the one being read: how many of its bytes were read
 * and its size. XIInputStream pushes one in beginObject and restores it in nextObject.
 */
package com.torvevia.xi.sdk.io.loader.impl;

public class XIObjectMarker {

	private final int numBytesRead;
	private final int objectSize;

	public XIObjectMarker(int numBytesRead, int objectSize) {
		this.numBytesRead = numBytesRead;
		this.objectSize = objectSize;
	}

	public int getNumBytesRead() {
		return numBytesRead;
	}

	public int getObjectSize() {
		return objectSize;
	}
}
