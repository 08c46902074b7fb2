/*
 * Base of the loaders: the universe being loaded and the integer and string caches that every
 * loader of one load shares, so equal values read from different streams are one instance.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.Map;

public class XIBaseLoader {

	private XIUniverse universe;
	private Map<Integer, Integer> integers;
	private Map<String, String> strings;

	public void setUniverse(XIUniverse universe) {
		this.universe = universe;
	}

	public XIUniverse getUniverse() {
		return universe;
	}

	protected void setIntegersCache(Map<Integer, Integer> integersCache) {
		this.integers = integersCache;
	}

	protected void setStringsCache(Map<String, String> stringsCache) {
		this.strings = stringsCache;
	}

	/**
	 * The cached instance equal to value, stored on first use; without a cache, a new one.
	 */
	protected Integer getInteger(int value) {
		if (integers == null)
			return Integer.valueOf(value);
		Integer cached = integers.get(value);
		if (cached == null) {
			cached = Integer.valueOf(value);
			integers.put(cached, cached);
		}
		return cached;
	}

	/**
	 * The cached instance equal to value, stored on first use; without a cache, value itself.
	 */
	protected String getString(String value) {
		if (strings == null || value == null)
			return value;
		String cached = strings.get(value);
		if (cached == null) {
			strings.put(value, value);
			cached = value;
		}
		return cached;
	}
}
