/*
 * Reads the localisation document of a universe (entry LocXml/LocXml.xml) into an UnvLocalizer.
 * Layout:
 *   <LocXml>
 *     <Item id="12" type="object">
 *       <Text locale="fr_FR" name="Client" description="Nom du client"/>
 *     </Item>
 *   </LocXml>
 * id is the XIEntity id; type is one of universe, class, object, condition, table, context,
 * hierarchy; locale is language[_COUNTRY[_variant]]. name and description are each optional.
 * An Item may hold any number of Text elements, one per locale; a repeated item and locale
 * replaces the texts given before.
 */
package com.torvevia.xi.sdk.localisation;

import com.torvevia.xi.sdk.io.loader.impl.XIBaseLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class UnvLocXmlReader extends XIBaseLoader {

	/**
	 * Parses the document, decoding its bytes with the given encoding.
	 * @throws IOException if the stream cannot be read or the document is malformed
	 */
	public UnvLocalizer read(InputStream inputStream, String encoding) throws IOException {
		final InputSource source = new InputSource(inputStream);
		source.setEncoding(encoding);
		final Document document;
		try {
			document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source);
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException(e.getMessage(), e);
		}
		final UnvLocalizer localizer = new UnvLocalizer();
		final NodeList items = document.getDocumentElement().getElementsByTagName("Item");
		for (int i = 0; i < items.getLength(); i++) {
			final Element item = (Element) items.item(i);
			final int id;
			try {
				id = Integer.parseInt(item.getAttribute("id").trim());
			} catch (NumberFormatException e) {
				throw new IOException("Invalid item id: " + e.getMessage(), e);
			}
			final NodeList texts = item.getElementsByTagName("Text");
			for (int j = 0; j < texts.getLength(); j++) {
				final Element text = (Element) texts.item(j);
				localizer.addText(item.getAttribute("type"), id, toLocale(text.getAttribute("locale")),
						getAttribute(text, "name"), getAttribute(text, "description"));
			}
		}
		return localizer;
	}

	private static String getAttribute(Element element, String name) {
		return element.hasAttribute(name) ? element.getAttribute(name) : null;
	}

	private static Locale toLocale(String text) {
		final String[] parts = text.split("_", 3);
		return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
	}
}
