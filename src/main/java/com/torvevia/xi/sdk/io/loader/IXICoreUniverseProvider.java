package com.torvevia.xi.sdk.io.loader;

import java.io.File;
import java.io.IOException;

/**
 * Gives the file of a core universe that a linked universe names.
 */
public interface IXICoreUniverseProvider {

	/**
	 * @return the file of the core universe of that name; it may not exist
	 */
	public File getCoreUniverseFile(String universeCoreName) throws IOException;
}
