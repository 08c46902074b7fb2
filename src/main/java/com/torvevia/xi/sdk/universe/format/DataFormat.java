/*
 * Base EMF model interface for formats tied to a data type; DateFormat and NumberFormat both
 * extend it.
 */
package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.XIDataType;
import org.eclipse.emf.ecore.EObject;

/**
 * The model object '<em><b>DataFormat</b></em>'.
 */
public interface DataFormat extends EObject {
	XIDataType getDataType();

	void setDataType(XIDataType value);
}
