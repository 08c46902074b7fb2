/*
 * Models a universe reference as an EMF object of class XI_UNIVERSE_REFERENCE, adding no features
 * of its own beyond those XIEntityImpl provides.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>XIUniverseReference</b></em>'.
 */
public class XIUniverseReferenceImpl extends XIEntityImpl implements XIUniverseReference {
	protected XIUniverseReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_UNIVERSE_REFERENCE;
	}

} //XIUniverseReferenceImpl
