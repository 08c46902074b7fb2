/*
 * EMF copier for core items merged into a linked universe: it copies a class without its objects
 * and an object without its details, since the merge fills those children itself.
 */
package com.torvevia.xi.sdk.io.loader.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class XIBOObjectItemCopier extends EcoreUtil.Copier {

	private static final long serialVersionUID = 1L;

	@Override
	protected void copyContainment(EReference eReference, EObject eObject, EObject copyEObject) {
		if ((eReference.getEContainingClass() == UniversePackage.Literals.XIBO_CLASS && "objects".equals(eReference.getName()))
				|| (eReference.getEContainingClass() == UniversePackage.Literals.XIBO_OBJECT && "details".equals(eReference.getName())))
			return;
		super.copyContainment(eReference, eObject, copyEObject);
	}
}
