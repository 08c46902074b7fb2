/*
 * A business-object class that is itself an item and holds a live list of child items, so classes
 * can nest inside classes.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XIBOClass</b></em>'.
 */
public interface XIBOClass extends XIBOObjectItem {
	EList<XIBOObjectItem> getObjects();
}
