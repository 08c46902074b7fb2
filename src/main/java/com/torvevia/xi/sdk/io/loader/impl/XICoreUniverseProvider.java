/*
 * Finds a core universe file in one folder by trying the name as given, then the name with .unw,
 * then the name with .unv. If none of them exists, the .unv candidate is still returned, so
 * callers must check that the file exists.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.io.loader.IXICoreUniverseProvider;

import java.io.File;
import java.io.IOException;

public class XICoreUniverseProvider implements IXICoreUniverseProvider {
	private File folder;
	
	public XICoreUniverseProvider(File file) {
		// For an existing file, its parent folder is used. A directory or a path that does not
		// exist is used as the folder itself.
		if (file.isFile()) {
			this.folder = file.getParentFile();
		} else {
			this.folder = file;
		} 
	}
	
	@Override
	public File getCoreUniverseFile(String universeCoreName) throws IOException {
		File universeFile;
		
		String universeFileName = universeCoreName;
		
		universeFile = new File(folder, universeCoreName);
		 
		if (!universeFile.exists()) {
			universeFileName = universeCoreName + ".unw";
			universeFile = new File(folder, universeFileName);
		}
		
		if (!universeFile.exists()) {
			universeFileName = universeCoreName + ".unv";
			universeFile = new File(folder, universeFileName);
		}
		

		return universeFile;
	}
	
}
