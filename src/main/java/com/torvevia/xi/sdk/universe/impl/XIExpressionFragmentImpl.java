/*
 * Adds no fields or behaviour to XIFragmentImpl and only reports a different EClass. Reflective
 * code can tell expression fragments apart while still using the inherited text, id and name.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIExpressionFragment;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>XIExpressionFragment</b></em>'.
 */
public class XIExpressionFragmentImpl extends XIFragmentImpl implements XIExpressionFragment {
	protected XIExpressionFragmentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_EXPRESSION_FRAGMENT;
	}

} //XIExpressionFragmentImpl
