/*
 * Extends DataFormat with a FormatType and four TextFormat references, named for positive,
 * negative, zero and undefined values.
 */
package com.torvevia.xi.sdk.universe.format;


/**
 * The model object '<em><b>NumberFormat</b></em>'.
 */
public interface NumberFormat extends DataFormat {
	FormatType getType();

	void setType(FormatType value);

	TextFormat getPositiveFormat();

	void setPositiveFormat(TextFormat value);

	TextFormat getNegativeFormat();

	void setNegativeFormat(TextFormat value);

	TextFormat getZeroFormat();

	void setZeroFormat(TextFormat value);

	TextFormat getUndefinedFormat();

	void setUndefinedFormat(TextFormat value);
}
