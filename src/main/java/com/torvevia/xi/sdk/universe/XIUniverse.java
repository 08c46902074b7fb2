/*
 * Holds a universe's identifiers, document locale, parameters, connection and the root class of
 * its business-object tree. It also holds live lists of tables, joins, contexts, hierarchies,
 * graphical comments, lovs, prompts, input columns and core id infos. Hidden classes, objects and
 * filters are recorded as Integer id lists rather than references. getTable(int) turns an id back
 * into an XITable.
 */
package com.torvevia.xi.sdk.universe;

import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIConnection;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import java.util.Locale;
import java.util.Properties;
import org.eclipse.emf.common.util.EList;

/**
 * The model object '<em><b>XIUniverse</b></em>'.
 */
public interface XIUniverse extends XIEntity {
	String getCuid();
	void setCuid(String value);
	String getClusterGuid();
	void setClusterGuid(String value);
	/**
	 * Declared without a setter, so callers can read this flag but not change it through the
	 * interface.
	 */
	boolean isPasswordProtected();
	Locale getDocumentLocale();
	void setDocumentLocale(Locale value);
	XIParameters getParameters();
	void setParameters(XIParameters value);
	XIConnection getConnection();
	void setConnection(XIConnection value);
	/**
	 * Joins and contexts name these tables by Integer id, which getTable(int) maps back to an
	 * entry here.
	 */
	EList<XITable> getTables();
	EList<XIJoin> getJoins();
	EList<XIContext> getContexts();
	/**
	 * Top of the business-object tree; classes nest further through XIBOClass.getObjects.
	 */
	XIBOClass getRootClass();
	void setRootClass(XIBOClass value);
	EList<XIHierarchy> getHierarchies();
	EList<XIGraphicalComment> getGraphicalComments();
	EList<XILov> getLovs();
	EList<XIPrompt> getPrompts();
	EList<XIInputColumn> getInputColumns();
	/**
	 * Hidden classes, objects and filters are held as Integer ids, changed in place since none has
	 * a setter.
	 */
	EList<Integer> getHiddenClasseIds();
	EList<Integer> getHiddenObjectIds();
	EList<Integer> getHiddenFilterIds();
	/**
	 * A java.util.Properties object, replaced as a whole through the setter.
	 */
	Properties getDynamicProperties();
	void setDynamicProperties(Properties value);
	EList<XIUniverseCoreIDInfo> getCoreIDInfos();
	/** The table of that id, or null. */
	XITable getTable(int id);
}
