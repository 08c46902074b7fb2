/*
 * The library's example start: loads the universe file named on the command line through
 * XIUniverseLoader, with prompts and localization on, and prints what was read. A second argument
 * names a locale (for example fr_FR) whose localised names are printed beside the names.
 */
package com.torvevia.xi.sdk.example;

import com.torvevia.xi.sdk.io.loader.IXIUniverseLoader;
import com.torvevia.xi.sdk.io.loader.impl.XIUniverseLoader;
import com.torvevia.xi.sdk.localisation.UnvLocalizer;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Each name() call adds a bracketed localised name only when a locale was given, a localizer
 * exists and it holds a text for exactly that locale.
 */
public class DumpUniverse {

	private final UnvLocalizer localizer;
	private final Locale locale;

	private DumpUniverse(UnvLocalizer localizer, Locale locale) {
		this.localizer = localizer;
		this.locale = locale;
	}

	public static void main(String[] args) throws IOException {
		if (args.length == 0) {
			System.err.println("usage: DumpUniverse <universe file> [locale, e.g. fr_FR]");
			System.exit(2);
		}
		XIUniverseLoader loader = new XIUniverseLoader();
		// Both flags are OR-ed into one mask and switched on together in a single call, before
		// load() reads the file.
		loader.enableMask(IXIUniverseLoader.LOAD_PROMPT | IXIUniverseLoader.LOAD_LOCALIZATION, true);
		XIUniverse universe = loader.load(new File(args[0]));
		// Example: "fr_FR" gives language "fr" and, being longer than four characters, country
		// "FR" from index 3 onward; "de" gives language "de" and an empty country; with no second
		// argument the locale stays null.
		Locale locale = (args.length > 1) ? new Locale(args[1].substring(0, 2), args[1].length() > 4 ? args[1].substring(3) : "") : null;
		new DumpUniverse(loader.getLocalizer(), locale).print(universe);
	}

	private String name(XIEntity entity) {
		String text = entity.getId() + " " + entity.getName();
		// A missing locale or localizer gives null here, as does a missing text, so the line falls
		// back to "id name".
		String localized = (locale == null || localizer == null) ? null : localizer.getName(entity, locale);
		return (localized == null) ? text : text + " [" + localized + "]";
	}

	private void print(XIUniverse universe) {
		System.out.println("Universe " + name(universe) + " cuid=" + universe.getCuid());
		// The connection record may be absent, so it is printed only when set.
		if (universe.getConnection() != null)
			System.out.println("Connection " + universe.getConnection().getName() + " " + universe.getConnection().getDatabaseEngine());
		for (XITable table : universe.getTables()) {
			System.out.println("Table " + name(table));
			for (XIColumn column : table.getColumns())
				System.out.println("  Column " + name(column) + " " + column.getDataType());
		}
		for (XIJoin join : universe.getJoins())
			System.out.println("Join " + join.getId() + " " + join.getSqlExpression().getEncodedSQL() + " " + join.getCardinality());
		for (XIContext context : universe.getContexts())
			System.out.println("Context " + name(context) + " joins " + context.getJoinIds());
		// With no root class the class tree is skipped; otherwise printClass walks it from an
		// empty indent.
		if (universe.getRootClass() != null)
			printClass(universe.getRootClass(), "");
		for (XIHierarchy hierarchy : universe.getHierarchies())
			System.out.println("Hierarchy " + name(hierarchy) + " objects " + hierarchy.getObjectIds());
		for (XILov lov : universe.getLovs())
			System.out.println("LOV " + name(lov));
		for (XIPrompt prompt : universe.getPrompts())
			System.out.println("Prompt " + name(prompt));
	}

	/**
	 * Each nested class recurses with two more spaces, so the indent shows depth: a class inside
	 * the root prints at two spaces, its items at four.
	 */
	private void printClass(XIBOClass boClass, String indent) {
		System.out.println(indent + "Class " + name(boClass));
		for (XIBOObjectItem item : boClass.getObjects()) {
			if (item instanceof XIBOClass)
				printClass((XIBOClass)item, indent + "  ");
			else
				System.out.println(indent + "  " + item.eClass().getName().substring(4) + " " + name(item) + " select=" + item.getSelect() + " where=" + item.getWhere());
		}
	}
}
