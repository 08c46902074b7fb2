/*
 * A business object item carrying a data type, int settings, a lov link, date parts, input and
 * output masks, a display format, keys and detail objects. Scalar attributes have getter and
 * setter pairs. Keys and details are lists that have no setter and are changed in place.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIDerivedDateType;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.format.DisplayFormat;
import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XIBOObject</b></em>'.
 */
public interface XIBOObject extends XIBOObjectItem {
	XIDataType getDataType();
	void setDataType(XIDataType value);
	int getQualification();
	void setQualification(int value);
	/**
	 * Integer rather than int, so an absent axis can be stored as null.
	 */
	Integer getAxisId();
	void setAxisId(Integer value);
	int getAggregationFunction();
	void setAggregationFunction(int value);
	int getProperties();
	void setProperties(int value);
	int getSecurityLevel();
	void setSecurityLevel(int value);
	int getWeight();
	void setWeight(int value);
	/**
	 * A string lov and an int lov id are stored separately, each with its own setter.
	 */
	String getLov();
	void setLov(String value);
	int getLovId();
	void setLovId(int value);
	int getConditionId();
	void setConditionId(int value);
	/**
	 * Year, quarter, month, week and basic date are plain ints, kept beside the derived date type
	 * below.
	 */
	int getYear();
	void setYear(int value);
	int getQuarter();
	void setQuarter(int value);
	int getMonth();
	void setMonth(int value);
	int getWeek();
	void setWeek(int value);
	int getBasicDate();
	void setBasicDate(int value);
	/**
	 * Takes one of the five XIDerivedDateType values, NO_DERIVED_DATE through WEEK_DATE.
	 */
	XIDerivedDateType getDerivedDateType();
	void setDerivedDateType(XIDerivedDateType value);
	String getInputMask();
	void setInputMask(String value);
	String getOutputMask();
	void setOutputMask(String value);
	DisplayFormat getFormat();
	void setFormat(DisplayFormat value);
	String getDateInputFormat();
	void setDateInputFormat(String value);
	EList<XIKey> getKeys();
	/**
	 * Elements are other XIBOObject instances, so details can refer on to further objects.
	 */
	EList<XIBOObject> getDetails();
	/** The details, as a list that cannot be changed. */
	EList<XIBOObject> getDetailsReadOnly();
}
