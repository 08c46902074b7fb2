/*
 * Holds one loaded universe as an EMF object: plain attributes (ids, password flag, locale,
 * dynamic properties), three single contained objects, and lists of contained tables, joins,
 * contexts and other parts, plus three unique lists of hidden ids. Each feature has a fixed
 * numeric id from 2 to 21. The reflective eGet, eSet, eUnset and eIsSet switch on that id and pass
 * any other id to XIEntityImpl. Setters raise EMF change notifications only when listeners need
 * them. The containment setters also move the child under this object through eInverseAdd and
 * eInverseRemove.
 */
package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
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
import com.torvevia.xi.sdk.universe.XIUniverse;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import java.util.Collection;
import java.util.Locale;
import java.util.Properties;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>XIUniverse</b></em>'.
 */
public class XIUniverseImpl extends XIEntityImpl implements XIUniverse {
	/**
	 * Each EDEFAULT constant is the value its feature starts with and returns to on eUnset, and
	 * eIsSet compares the field against it.
	 */
	protected static final String CUID_EDEFAULT = null;

	protected String cuid = CUID_EDEFAULT;

	protected static final String CLUSTER_GUID_EDEFAULT = null;

	protected String clusterGuid = CLUSTER_GUID_EDEFAULT;

	protected static final boolean PASSWORD_PROTECTED_EDEFAULT = false;

	protected boolean passwordProtected = PASSWORD_PROTECTED_EDEFAULT;

	protected static final Locale DOCUMENT_LOCALE_EDEFAULT = null;

	protected Locale documentLocale = DOCUMENT_LOCALE_EDEFAULT;

	/**
	 * These single children have no opposite reference. When they are set through setParameters,
	 * setConnection or setRootClass, they are attached with eInverseAdd, so this universe becomes
	 * their container.
	 */
	protected XIParameters parameters;

	protected XIConnection connection;

	/**
	 * List fields stay null until their getter first runs. eIsSet and toString read the fields
	 * directly, so they see null for a list that was never fetched.
	 */
	protected EList<XITable> tables;

	protected EList<XIJoin> joins;

	protected EList<XIContext> contexts;

	protected XIBOClass rootClass;

	protected EList<XIHierarchy> hierarchies;

	protected EList<XIGraphicalComment> graphicalComments;

	protected EList<XILov> lovs;

	protected EList<XIPrompt> prompts;

	protected EList<XIInputColumn> inputColumns;

	/**
	 * These are plain Integer lists, not containment. They are built as unique lists, so an id
	 * already present is not added a second time.
	 */
	protected EList<Integer> hiddenClasseIds;

	protected EList<Integer> hiddenObjectIds;

	protected EList<Integer> hiddenFilterIds;

	protected static final Properties DYNAMIC_PROPERTIES_EDEFAULT = null;

	protected Properties dynamicProperties = DYNAMIC_PROPERTIES_EDEFAULT;

	protected EList<XIUniverseCoreIDInfo> coreIDInfos;

	/**
	 * The constructor is protected, so only this package and subclasses can call it.
	 */
	protected XIUniverseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return UniversePackage.Literals.XI_UNIVERSE;
	}

	public String getCuid() {
		return cuid;
	}

	/**
	 * The field is assigned first, then a SET notification with old and new values is sent under
	 * feature id 2. The notification is built only when eNotificationRequired reports listeners,
	 * so with no adapters a set costs only the assignment.
	 */
	public void setCuid(String newCuid) {
		String oldCuid = cuid;
		cuid = newCuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCuid, cuid));
	}

	public String getClusterGuid() {
		return clusterGuid;
	}

	public void setClusterGuid(String newClusterGuid) {
		String oldClusterGuid = clusterGuid;
		clusterGuid = newClusterGuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldClusterGuid, clusterGuid));
	}

	public boolean isPasswordProtected() {
		return passwordProtected;
	}

	public void setPasswordProtected(boolean newPasswordProtected) {
		boolean oldPasswordProtected = passwordProtected;
		passwordProtected = newPasswordProtected;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPasswordProtected, passwordProtected));
	}

	public Locale getDocumentLocale() {
		return documentLocale;
	}

	public void setDocumentLocale(Locale newDocumentLocale) {
		Locale oldDocumentLocale = documentLocale;
		documentLocale = newDocumentLocale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDocumentLocale, documentLocale));
	}

	public XIParameters getParameters() {
		return parameters;
	}

	/**
	 * Swaps the field without touching either child's container, and appends a SET notification to
	 * msgs, starting a chain when msgs is null. The caller must dispatch the returned chain.
	 * setParameters and eInverseRemove call it, the latter passing null to clear the field.
	 */
	public NotificationChain basicSetParameters(XIParameters newParameters, NotificationChain msgs) {
		XIParameters oldParameters = parameters;
		parameters = newParameters;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldParameters, newParameters);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParameters(XIParameters newParameters) {
		// The comparison is by identity. A different object runs the full detach and attach
		// sequence, while the same object only sends a touch notification whose old and new values
		// are equal.
		if (newParameters != parameters) {
			NotificationChain msgs = null;
			// The old child is detached first. EOPPOSITE_FEATURE_BASE - 6 is how EMF tells a child
			// that feature 6 of its container, which has no opposite, is releasing it.
			if (parameters != null)
				msgs = ((InternalEObject)parameters).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			// Attaching the new child takes it out of any previous container before this universe
			// adopts it.
			if (newParameters != null)
				msgs = ((InternalEObject)newParameters).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetParameters(newParameters, msgs);
			// Every notification gathered by the detach, attach and field swap goes out together
			// here, after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newParameters, newParameters));
	}

	public XIConnection getConnection() {
		return connection;
	}

	public NotificationChain basicSetConnection(XIConnection newConnection, NotificationChain msgs) {
		XIConnection oldConnection = connection;
		connection = newConnection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldConnection, newConnection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, swap and dispatch order as setParameters, under feature id
	 * 7.
	 */
	public void setConnection(XIConnection newConnection) {
		if (newConnection != connection) {
			NotificationChain msgs = null;
			if (connection != null)
				msgs = ((InternalEObject)connection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newConnection != null)
				msgs = ((InternalEObject)newConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetConnection(newConnection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newConnection, newConnection));
	}

	/**
	 * The list is created on the first call and reused after that. As an EObjectContainmentEList
	 * for feature id 8, adding a table makes this universe its container and takes the table out
	 * of any list or reference that held it before.
	 */
	public EList<XITable> getTables() {
		if (tables == null) {
			tables = new EObjectContainmentEList<XITable>(XITable.class, this, 8);
		}
		return tables;
	}

	public EList<XIJoin> getJoins() {
		if (joins == null) {
			joins = new EObjectContainmentEList<XIJoin>(XIJoin.class, this, 9);
		}
		return joins;
	}

	public EList<XIContext> getContexts() {
		if (contexts == null) {
			contexts = new EObjectContainmentEList<XIContext>(XIContext.class, this, 10);
		}
		return contexts;
	}

	public XIBOClass getRootClass() {
		return rootClass;
	}

	public NotificationChain basicSetRootClass(XIBOClass newRootClass, NotificationChain msgs) {
		XIBOClass oldRootClass = rootClass;
		rootClass = newRootClass;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldRootClass, newRootClass);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same sequence as setParameters, under feature id 11.
	 */
	public void setRootClass(XIBOClass newRootClass) {
		if (newRootClass != rootClass) {
			NotificationChain msgs = null;
			if (rootClass != null)
				msgs = ((InternalEObject)rootClass).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newRootClass != null)
				msgs = ((InternalEObject)newRootClass).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetRootClass(newRootClass, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newRootClass, newRootClass));
	}

	public EList<XIHierarchy> getHierarchies() {
		if (hierarchies == null) {
			hierarchies = new EObjectContainmentEList<XIHierarchy>(XIHierarchy.class, this, 12);
		}
		return hierarchies;
	}

	public EList<XIGraphicalComment> getGraphicalComments() {
		if (graphicalComments == null) {
			graphicalComments = new EObjectContainmentEList<XIGraphicalComment>(XIGraphicalComment.class, this, 13);
		}
		return graphicalComments;
	}

	public EList<XILov> getLovs() {
		if (lovs == null) {
			lovs = new EObjectContainmentEList<XILov>(XILov.class, this, 14);
		}
		return lovs;
	}

	public EList<XIPrompt> getPrompts() {
		if (prompts == null) {
			prompts = new EObjectContainmentEList<XIPrompt>(XIPrompt.class, this, 15);
		}
		return prompts;
	}

	public EList<XIInputColumn> getInputColumns() {
		if (inputColumns == null) {
			inputColumns = new EObjectContainmentEList<XIInputColumn>(XIInputColumn.class, this, 16);
		}
		return inputColumns;
	}

	/**
	 * This is a unique data-type list, so each hidden class id appears at most once. The hidden
	 * object and filter id getters below build their lists the same way under ids 18 and 19.
	 */
	public EList<Integer> getHiddenClasseIds() {
		if (hiddenClasseIds == null) {
			hiddenClasseIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 17);
		}
		return hiddenClasseIds;
	}

	public EList<Integer> getHiddenObjectIds() {
		if (hiddenObjectIds == null) {
			hiddenObjectIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 18);
		}
		return hiddenObjectIds;
	}

	public EList<Integer> getHiddenFilterIds() {
		if (hiddenFilterIds == null) {
			hiddenFilterIds = new EDataTypeUniqueEList<Integer>(Integer.class, this, 19);
		}
		return hiddenFilterIds;
	}

	/**
	 * Returns the stored Properties object itself, so changing its entries alters this universe
	 * without sending any notification.
	 */
	public Properties getDynamicProperties() {
		return dynamicProperties;
	}

	public void setDynamicProperties(Properties newDynamicProperties) {
		Properties oldDynamicProperties = dynamicProperties;
		dynamicProperties = newDynamicProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldDynamicProperties, dynamicProperties));
	}

	public EList<XIUniverseCoreIDInfo> getCoreIDInfos() {
		if (coreIDInfos == null) {
			coreIDInfos = new EObjectContainmentEList<XIUniverseCoreIDInfo>(XIUniverseCoreIDInfo.class, this, 21);
		}
		return coreIDInfos;
	}

	/**
	 * A linear search over getTables, which also creates the list if needed. Tables with a null id
	 * are skipped instead of being unboxed, and the first match wins. For example, getTable(1) on
	 * a universe whose only table has id 1 returns that table, and an id not present gives null.
	 */
	public XITable getTable(int id) {
		for (XITable table : getTables()) {
			if (table.getId() != null && table.getId().intValue() == id) {
				return table;
			}
		}
		return null;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained child leaves this universe, for example when it is attached
		// elsewhere. Single references are cleared through the basicSet methods, and list members
		// are removed with basicRemove; neither calls back into the child. Ids 17 to 20 hold data
		// rather than contained objects, so they fall through to the superclass.
		switch (featureID) {
			case 6:
				return basicSetParameters(null, msgs);
			case 7:
				return basicSetConnection(null, msgs);
			case 8:
				return ((InternalEList<?>)getTables()).basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<?>)getJoins()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getContexts()).basicRemove(otherEnd, msgs);
			case 11:
				return basicSetRootClass(null, msgs);
			case 12:
				return ((InternalEList<?>)getHierarchies()).basicRemove(otherEnd, msgs);
			case 13:
				return ((InternalEList<?>)getGraphicalComments()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList<?>)getLovs()).basicRemove(otherEnd, msgs);
			case 15:
				return ((InternalEList<?>)getPrompts()).basicRemove(otherEnd, msgs);
			case 16:
				return ((InternalEList<?>)getInputColumns()).basicRemove(otherEnd, msgs);
			case 21:
				return ((InternalEList<?>)getCoreIDInfos()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Maps each feature id to its getter, so a reflective read of a list also creates that
		// list. The resolve and coreType flags play no part for these features.
		switch (featureID) {
			case 2:
				return getCuid();
			case 3:
				return getClusterGuid();
			case 4:
				return isPasswordProtected();
			case 5:
				return getDocumentLocale();
			case 6:
				return getParameters();
			case 7:
				return getConnection();
			case 8:
				return getTables();
			case 9:
				return getJoins();
			case 10:
				return getContexts();
			case 11:
				return getRootClass();
			case 12:
				return getHierarchies();
			case 13:
				return getGraphicalComments();
			case 14:
				return getLovs();
			case 15:
				return getPrompts();
			case 16:
				return getInputColumns();
			case 17:
				return getHiddenClasseIds();
			case 18:
				return getHiddenObjectIds();
			case 19:
				return getHiddenFilterIds();
			case 20:
				return getDynamicProperties();
			case 21:
				return getCoreIDInfos();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// A list feature takes a Collection and replaces its whole content, by clearing and then
		// adding all of newValue in order. The casts are unchecked.
		switch (featureID) {
			case 2:
				setCuid((String)newValue);
				return;
			case 3:
				setClusterGuid((String)newValue);
				return;
			case 4:
				// Unboxing the Boolean means a null value throws NullPointerException.
				setPasswordProtected((Boolean)newValue);
				return;
			case 5:
				setDocumentLocale((Locale)newValue);
				return;
			case 6:
				setParameters((XIParameters)newValue);
				return;
			case 7:
				setConnection((XIConnection)newValue);
				return;
			case 8:
				getTables().clear();
				getTables().addAll((Collection<? extends XITable>)newValue);
				return;
			case 9:
				getJoins().clear();
				getJoins().addAll((Collection<? extends XIJoin>)newValue);
				return;
			case 10:
				getContexts().clear();
				getContexts().addAll((Collection<? extends XIContext>)newValue);
				return;
			case 11:
				setRootClass((XIBOClass)newValue);
				return;
			case 12:
				getHierarchies().clear();
				getHierarchies().addAll((Collection<? extends XIHierarchy>)newValue);
				return;
			case 13:
				getGraphicalComments().clear();
				getGraphicalComments().addAll((Collection<? extends XIGraphicalComment>)newValue);
				return;
			case 14:
				getLovs().clear();
				getLovs().addAll((Collection<? extends XILov>)newValue);
				return;
			case 15:
				getPrompts().clear();
				getPrompts().addAll((Collection<? extends XIPrompt>)newValue);
				return;
			case 16:
				getInputColumns().clear();
				getInputColumns().addAll((Collection<? extends XIInputColumn>)newValue);
				return;
			case 17:
				getHiddenClasseIds().clear();
				getHiddenClasseIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case 18:
				getHiddenObjectIds().clear();
				getHiddenObjectIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case 19:
				getHiddenFilterIds().clear();
				getHiddenFilterIds().addAll((Collection<? extends Integer>)newValue);
				return;
			case 20:
				setDynamicProperties((Properties)newValue);
				return;
			case 21:
				getCoreIDInfos().clear();
				getCoreIDInfos().addAll((Collection<? extends XIUniverseCoreIDInfo>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Scalar features go back to their EDEFAULT through the normal setters, so listeners are
		// notified. Contained single references are set to null, which detaches the child. Lists
		// are emptied, but the list object itself is kept.
		switch (featureID) {
			case 2:
				setCuid(CUID_EDEFAULT);
				return;
			case 3:
				setClusterGuid(CLUSTER_GUID_EDEFAULT);
				return;
			case 4:
				setPasswordProtected(PASSWORD_PROTECTED_EDEFAULT);
				return;
			case 5:
				setDocumentLocale(DOCUMENT_LOCALE_EDEFAULT);
				return;
			case 6:
				setParameters((XIParameters)null);
				return;
			case 7:
				setConnection((XIConnection)null);
				return;
			case 8:
				getTables().clear();
				return;
			case 9:
				getJoins().clear();
				return;
			case 10:
				getContexts().clear();
				return;
			case 11:
				setRootClass((XIBOClass)null);
				return;
			case 12:
				getHierarchies().clear();
				return;
			case 13:
				getGraphicalComments().clear();
				return;
			case 14:
				getLovs().clear();
				return;
			case 15:
				getPrompts().clear();
				return;
			case 16:
				getInputColumns().clear();
				return;
			case 17:
				getHiddenClasseIds().clear();
				return;
			case 18:
				getHiddenObjectIds().clear();
				return;
			case 19:
				getHiddenFilterIds().clear();
				return;
			case 20:
				setDynamicProperties(DYNAMIC_PROPERTIES_EDEFAULT);
				return;
			case 21:
				getCoreIDInfos().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Every scalar default here is null, so a scalar counts as set whenever it is non-null.
		// The equals branch applies only when the default is non-null.
		switch (featureID) {
			case 2:
				return CUID_EDEFAULT == null ? cuid != null : !CUID_EDEFAULT.equals(cuid);
			case 3:
				return CLUSTER_GUID_EDEFAULT == null ? clusterGuid != null : !CLUSTER_GUID_EDEFAULT.equals(clusterGuid);
			case 4:
				// The flag counts as set only while it is true, since its default is false.
				return passwordProtected != PASSWORD_PROTECTED_EDEFAULT;
			case 5:
				return DOCUMENT_LOCALE_EDEFAULT == null ? documentLocale != null : !DOCUMENT_LOCALE_EDEFAULT.equals(documentLocale);
			case 6:
				return parameters != null;
			case 7:
				return connection != null;
			case 8:
				// A list counts as set only when it exists and has elements, so an emptied list
				// reads as unset, just like one never created.
				return tables != null && !tables.isEmpty();
			case 9:
				return joins != null && !joins.isEmpty();
			case 10:
				return contexts != null && !contexts.isEmpty();
			case 11:
				return rootClass != null;
			case 12:
				return hierarchies != null && !hierarchies.isEmpty();
			case 13:
				return graphicalComments != null && !graphicalComments.isEmpty();
			case 14:
				return lovs != null && !lovs.isEmpty();
			case 15:
				return prompts != null && !prompts.isEmpty();
			case 16:
				return inputColumns != null && !inputColumns.isEmpty();
			case 17:
				return hiddenClasseIds != null && !hiddenClasseIds.isEmpty();
			case 18:
				return hiddenObjectIds != null && !hiddenObjectIds.isEmpty();
			case 19:
				return hiddenFilterIds != null && !hiddenFilterIds.isEmpty();
			case 20:
				return DYNAMIC_PROPERTIES_EDEFAULT == null ? dynamicProperties != null : !DYNAMIC_PROPERTIES_EDEFAULT.equals(dynamicProperties);
			case 21:
				return coreIDInfos != null && !coreIDInfos.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text. Otherwise the attributes are appended, and the
		// contained children and object lists are left out. Hidden-id lists that were never
		// fetched print as null.
		if (eIsProxy()) return super.toString();
		return super.toString() + " (cuid: " + cuid + ", clusterGuid: " + clusterGuid + ", passwordProtected: " + passwordProtected + ", documentLocale: " + documentLocale + ", hiddenClasseIds: " + hiddenClasseIds + ", hiddenObjectIds: " + hiddenObjectIds + ", hiddenFilterIds: " + hiddenFilterIds + ", dynamicProperties: " + dynamicProperties + ')';
	}

} //XIUniverseImpl
