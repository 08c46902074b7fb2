package com.torvevia.xi.sdk.localisation;

import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Localised names and descriptions of the items of a universe, by locale. Items are matched by
 * their kind (universe, class, object, condition, table, context or hierarchy) and their id, since
 * ids of different kinds may collide. A text is found only for the exact locale it was read for;
 * otherwise the getters return null.
 */
public class UnvLocalizer {

	/** Locales met in the localisation document, in document order */
	private final Set<Locale> locales = new LinkedHashSet<Locale>();
	/** Localised names, by item key then locale */
	private final Map<String, Map<Locale, String>> names = new HashMap<String, Map<Locale, String>>();
	/** Localised descriptions, by item key then locale */
	private final Map<String, Map<Locale, String>> descriptions = new HashMap<String, Map<Locale, String>>();
	/** Universe the texts belong to */
	private XIUniverse universe;

	public void setUniverse(XIUniverse universe) {
		this.universe = universe;
	}

	public XIUniverse getUniverse() {
		return universe;
	}

	/**
	 * @return the locales that have texts, in document order
	 */
	public Set<Locale> getLocales() {
		return Collections.unmodifiableSet(locales);
	}

	/**
	 * @return the name of the item in the locale, or null if there is none
	 */
	public String getName(XIEntity item, Locale locale) {
		return getText(names, item, locale);
	}

	/**
	 * @return the description of the item in the locale, or null if there is none
	 */
	public String getDescription(XIEntity item, Locale locale) {
		return getText(descriptions, item, locale);
	}

	/**
	 * Records the texts of one item in one locale; a null text is not recorded.
	 */
	void addText(String kind, int id, Locale locale, String name, String description) {
		locales.add(locale);
		final String key = kind + ":" + id;
		if (name != null)
			names.computeIfAbsent(key, k -> new HashMap<Locale, String>()).put(locale, name);
		if (description != null)
			descriptions.computeIfAbsent(key, k -> new HashMap<Locale, String>()).put(locale, description);
	}

	private static String getText(Map<String, Map<Locale, String>> texts, XIEntity item, Locale locale) {
		final String kind = getKind(item);
		if (kind == null || item.getId() == null)
			return null;
		final Map<Locale, String> byLocale = texts.get(kind + ":" + item.getId());
		return byLocale == null ? null : byLocale.get(locale);
	}

	/**
	 * @return the kind written in the type attribute of the document for this item, or null for
	 *         items that have no localised texts
	 */
	private static String getKind(XIEntity item) {
		if (item instanceof XIBOClass)
			return "class";
		if (item instanceof XIBOObject)
			return "object";
		if (item instanceof XIBOCondition)
			return "condition";
		if (item instanceof XITable)
			return "table";
		if (item instanceof XIContext)
			return "context";
		if (item instanceof XIHierarchy)
			return "hierarchy";
		if (item instanceof XIUniverse)
			return "universe";
		return null;
	}
}
