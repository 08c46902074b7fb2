package com.torvevia.xi.sdk.universe;


/**
 * The model object '<em><b>XIExpressionFragment</b></em>'.
 */
public interface XIExpressionFragment extends XIFragment {
}
