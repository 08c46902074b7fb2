/*
 * Reads a counted list (u32) of comment records: id (u32), text (UTF-8), then its left, top,
 * right and bottom positions (u32).
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.IOException;

public class XIGraphicalCommentsLoader extends XIBaseLoader {

	public void load(XIUniverse universe, XIInputStream inputStream) throws IOException {

		final int nbComments = inputStream.readULong();
		for (int ii = 0; ii < nbComments; ii++) {
			inputStream.beginObject();
			final XIGraphicalComment comment = UniverseFactory.eINSTANCE.createXIGraphicalComment();
			comment.setId(getInteger(inputStream.readULong()));
			comment.setText(inputStream.readUTF8String(false));
			comment.setLeftPosition(inputStream.readULong());
			comment.setTopPosition(inputStream.readULong());
			comment.setRightPosition(inputStream.readULong());
			comment.setBottomPosition(inputStream.readULong());
			inputStream.nextObject();
			universe.getGraphicalComments().add(comment);
		}
	}
}
