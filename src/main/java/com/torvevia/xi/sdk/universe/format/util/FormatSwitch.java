/*
 * Dispatches a format-model object to the case method for its class. If that case returns null,
 * the case of its superclass is tried, and defaultCase is the last resort. Subclasses override the
 * cases they need; every case here returns null, so an unmodified switch always reaches
 * defaultCase. Dispatch by classifier id applies only to objects whose package passes isSwitchFor,
 * which checks for the format package.
 */
package com.torvevia.xi.sdk.universe.format.util;

import com.torvevia.xi.sdk.universe.format.AlignmentFormat;
import com.torvevia.xi.sdk.universe.format.BorderFormat;
import com.torvevia.xi.sdk.universe.format.BorderStyle;
import com.torvevia.xi.sdk.universe.format.DataFormat;
import com.torvevia.xi.sdk.universe.format.DateFormat;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import com.torvevia.xi.sdk.universe.format.FontFormat;
import com.torvevia.xi.sdk.universe.format.NumberFormat;
import com.torvevia.xi.sdk.universe.format.ShadingFormat;
import com.torvevia.xi.sdk.universe.format.TextFormat;
import com.torvevia.xi.sdk.universe.format.FormatPackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Calls the case method of an object's class, then those of its super types, until one gives a
 * non-null result; defaultCase otherwise.
 */
public class FormatSwitch<T> extends Switch<T> {
	/**
	 * Static and shared by all instances. The first constructor call fills it and later switches
	 * reuse it.
	 */
	protected static FormatPackage modelPackage;

	public FormatSwitch() {
		if (modelPackage == null) {
			modelPackage = FormatPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Identity check against the format package instance captured by the constructor.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Null means no case has handled the object yet.
		T result = null;
		switch (classifierID) {
			case 0:
				result = caseShadingFormat((ShadingFormat)theEObject);
				break;
			case 1:
				result = caseFontFormat((FontFormat)theEObject);
				break;
			case 2:
				result = caseAlignmentFormat((AlignmentFormat)theEObject);
				break;
			case 3:
				result = caseBorderStyle((BorderStyle)theEObject);
				break;
			case 4:
				result = caseBorderFormat((BorderFormat)theEObject);
				break;
			case 5:
				result = caseDisplayFormat((DisplayFormat)theEObject);
				break;
			case 6:
				result = caseDataFormat((DataFormat)theEObject);
				break;
			case 7:
				result = caseNumberFormat((NumberFormat)theEObject);
				// NumberFormat (7) and DateFormat (8) are the only ids with a second case to try,
				// since DataFormat is their supertype. For a NumberFormat whose own case returns
				// null, caseDataFormat decides.
				if (result == null) result = caseDataFormat((DataFormat)theEObject);
				break;
			case 8:
				result = caseDateFormat((DateFormat)theEObject);
				if (result == null) result = caseDataFormat((DataFormat)theEObject);
				break;
			case 9:
				result = caseTextFormat((TextFormat)theEObject);
				break;
		}
		// Ids with no case, such as the enumerations, leave result null and fall to defaultCase.
		return result != null ? result : defaultCase(theEObject);
	}

	/**
	 * Returning null means this case does not handle the object and lets the search go on; the
	 * other cases below work the same way.
	 */
	public T caseShadingFormat(ShadingFormat object) {
		return null;
	}

	public T caseFontFormat(FontFormat object) {
		return null;
	}

	public T caseAlignmentFormat(AlignmentFormat object) {
		return null;
	}

	public T caseBorderStyle(BorderStyle object) {
		return null;
	}

	public T caseBorderFormat(BorderFormat object) {
		return null;
	}

	public T caseDisplayFormat(DisplayFormat object) {
		return null;
	}

	public T caseDataFormat(DataFormat object) {
		return null;
	}

	public T caseNumberFormat(NumberFormat object) {
		return null;
	}

	public T caseDateFormat(DateFormat object) {
		return null;
	}

	public T caseTextFormat(TextFormat object) {
		return null;
	}

}
