/*
 * Reads a counted list (u32) of key and value pairs (UTF-8) into the universe's dynamic
 * properties, which each load reads once into a new universe.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;
import java.util.Properties;

public class DynamicPropertiesLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {

		final Properties properties = new Properties();
		final int nbProperties = inputStream.readULong();
		for (int ii = 0; ii < nbProperties; ii++) {
			final String key = inputStream.readUTF8String(false);
			properties.put(key, inputStream.readUTF8String(false));
		}
		universe.setDynamicProperties(properties);
	}
}
