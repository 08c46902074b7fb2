/*
 * Builds an XISQLFragment from the encoded SQL of an object, a condition or a join. The fragment
 * keeps the encoded SQL as read and cuts it into a list of fragments: each @Function(...) call,
 * such as @Select(Customer\Name) or @Prompt('Region','A'), becomes an XIExpressionFragment named
 * after the function and holding the whole call; the text between calls becomes plain
 * XIFragments. Parentheses inside single-quoted text do not close a call. Fragment ids are their
 * positions in the list, starting at 0. The caches of XIBaseLoader share the strings and ids.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIFragment;
import com.torvevia.xi.sdk.universe.XISQLFragment;

public class XISQLFragmentFactory extends XIBaseLoader {

	/**
	 * A null encoded SQL gives a fragment with no SQL and no fragments.
	 */
	public XISQLFragment createFragmentFromEncodedSQL(String encodedSQL) {
		XISQLFragment sqlFragment = UniverseFactory.eINSTANCE.createXISQLFragment();
		sqlFragment.setEncodedSQL(encodedSQL);
		int size = (encodedSQL == null) ? 0 : encodedSQL.length();
		int textStart = 0;
		int index = 0;
		while (index < size) {
			int end = (encodedSQL.charAt(index) == '@') ? findCallEnd(encodedSQL, index) : -1;
			if (end < 0) {
				index++;
				continue;
			}
			addFragment(sqlFragment, UniverseFactory.eINSTANCE.createXIFragment(), encodedSQL.substring(textStart, index));
			XIFragment expression = UniverseFactory.eINSTANCE.createXIExpressionFragment();
			int nameEnd = encodedSQL.indexOf('(', index);
			expression.setName(getString(encodedSQL.substring(index + 1, nameEnd).trim()));
			addFragment(sqlFragment, expression, encodedSQL.substring(index, end));
			index = textStart = end;
		}
		addFragment(sqlFragment, UniverseFactory.eINSTANCE.createXIFragment(), (size == 0) ? "" : encodedSQL.substring(textStart));
		return sqlFragment;
	}

	/**
	 * Empty text adds nothing.
	 */
	private void addFragment(XISQLFragment sqlFragment, XIFragment fragment, String text) {
		if (text.length() > 0) {
			fragment.setText(getString(text));
			fragment.setId(getInteger(sqlFragment.getFragments().size()));
			sqlFragment.getFragments().add(fragment);
		}
	}

	/**
	 * For an '@' at start followed by a name, optional spaces and a parenthesis, returns the index
	 * just after the matching closing parenthesis; -1 when the text is not such a call.
	 */
	private static int findCallEnd(String sql, int start) {
		int index = start + 1;
		while (index < sql.length() && (Character.isLetterOrDigit(sql.charAt(index)) || sql.charAt(index) == '_')) {
			index++;
		}
		if (index == start + 1) {
			return -1;
		}
		while (index < sql.length() && sql.charAt(index) == ' ') {
			index++;
		}
		if (index >= sql.length() || sql.charAt(index) != '(') {
			return -1;
		}
		int depth = 0;
		boolean quoted = false;
		for (; index < sql.length(); index++) {
			char c = sql.charAt(index);
			if (c == '\'') {
				quoted = !quoted;
			} else if (!quoted && c == '(') {
				depth++;
			} else if (!quoted && c == ')' && --depth == 0) {
				return index + 1;
			}
		}
		return -1;
	}
}
