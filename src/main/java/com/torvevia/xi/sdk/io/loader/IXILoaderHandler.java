package com.torvevia.xi.sdk.io.loader;

import com.torvevia.xi.sdk.universe.XIUniverse;

/**
 * Decides whether a password-protected universe may be loaded: it returns to accept it and
 * throws to refuse it.
 */
public interface IXILoaderHandler {

	public void checkUniverse(XIUniverse universe);
}
