/*
 * Holds an encoded SQL string next to a live list of XIFragment parts. It extends XIEntity
 * directly, not XIFragment, so it is not itself a fragment.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XIFragment;
import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XISQLFragment</b></em>'.
 */
public interface XISQLFragment extends XIEntity {
	String getEncodedSQL();
	void setEncodedSQL(String value);
	EList<XIFragment> getFragments();
}
