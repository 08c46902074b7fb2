package com.torvevia.xi.sdk.universe.format;


/**
 * The model object '<em><b>DateFormat</b></em>'.
 */
public interface DateFormat extends DataFormat {
}
