package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.UniversePackage;
import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object
 * '<em><b>BO Object Item</b></em>'.
 * 
 * <p> The following features are implemented: <ul> <li>
 * {@link XIBOObjectItemImpl#isPrivate
 * <em>Private</em>}</li> <li>
 * {@link XIBOObjectItemImpl#isHidden <em>Hidden</em>}</li>
 * <li> {@link XIBOObjectItemImpl#getDescription
 * <em>Description</em>}</li> <li>
 * {@link XIBOObjectItemImpl#getParentClass <em>Parent Class</em>}
 * </li> <li> {@link
 * XIBOObjectItemImpl#getSelectFragment <em>Select
 * Fragment</em>}</li> <li> {@link
 * XIBOObjectItemImpl#getWhereFragment <em>Where
 * Fragment</em>}</li> <li> {@link
 * XIBOObjectItemImpl#getSelectObjectReferences <em>Select Object
 * References</em>}</li> <li> {@link
 * XIBOObjectItemImpl#getWhereObjectReferences <em>Where Object
 * References</em>}</li> <li>
 * {@link XIBOObjectItemImpl#isInherited <em>Inherited</em>}
 * </li> <li> {@link
 * XIBOObjectItemImpl#getSelectTables <em>Select Tables</em>}
 * </li> <li> {@link
 * XIBOObjectItemImpl#getWhereTables <em>Where Tables</em>}</li>
 * <li> {@link
 * XIBOObjectItemImpl#getExtraTables <em>Extra Tables</em>}</li>
 * <li> {@link
 * XIBOObjectItemImpl#getSelectAggregateAwares <em>Select
 * Aggregate Awares</em>}</li> <li> {@link
 * XIBOObjectItemImpl#getWhereAggregateAwares <em>Where
 * Aggregate Awares</em>}</li> <li>
 * {@link XIBOObjectItemImpl#getCoreUniversePosition
 * <em>Core Universe Position</em>}</li> </ul> </p>
 * 
 */
public class XIBOObjectItemImpl extends XIEntityImpl implements XIBOObjectItem
{
	/**
	 * The default value of the '
	 * {@link #isPrivate() <em>Private</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isPrivate()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PRIVATE_EDEFAULT = false;
	/**
	 * The cached value of the '
	 * {@link #isPrivate() <em>Private</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isPrivate()
	 * @generated
	 * @ordered
	 */
	protected boolean private_ = PRIVATE_EDEFAULT;
	/**
	 * The default value of the '
	 * {@link #isHidden() <em>Hidden</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;
	/**
	 * The cached value of the '
	 * {@link #isHidden() <em>Hidden</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isHidden()
	 * @generated
	 * @ordered
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;
	/**
	 * The default value of the '
	 * {@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;
	/**
	 * The cached value of the '
	 * {@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;
	/**
	 * The cached value of the '
	 * {@link #getSelectFragment() <em>Select Fragment</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSelectFragment()
	 * @generated
	 * @ordered
	 */
	protected XISQLFragment selectFragment;
	/**
	 * The cached value of the '
	 * {@link #getWhereFragment() <em>Where Fragment</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWhereFragment()
	 * @generated
	 * @ordered
	 */
	protected XISQLFragment whereFragment;
	/**
	 * The cached value of the '
	 * {@link #getSelectObjectReferences() <em>Select Object
	 * References</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSelectObjectReferences()
	 * @generated
	 * @ordered
	 */
	protected EList<XIReference> selectObjectReferences;
	/**
	 * The cached value of the '
	 * {@link #getWhereObjectReferences() <em>Where Object
	 * References</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWhereObjectReferences()
	 * @generated
	 * @ordered
	 */
	protected EList<XIReference> whereObjectReferences;
	/**
	 * The default value of the '
	 * {@link #isInherited() <em>Inherited</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isInherited()
	 * @generated
	 * @ordered
	 */
	protected static final boolean INHERITED_EDEFAULT = false;
	/**
	 * The cached value of the '
	 * {@link #isInherited() <em>Inherited</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isInherited()
	 * @generated
	 * @ordered
	 */
	protected boolean inherited = INHERITED_EDEFAULT;
	/**
	 * The cached value of the '
	 * {@link #getSelectTables() <em>Select Tables</em>}'
	 * attribute list. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * 
	 * @see #getSelectTables()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> selectTables;
	/**
	 * The cached value of the '
	 * {@link #getWhereTables() <em>Where Tables</em>}' attribute
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWhereTables()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> whereTables;
	/**
	 * The cached value of the '
	 * {@link #getExtraTables() <em>Extra Tables</em>}' attribute
	 * list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getExtraTables()
	 * @generated
	 * @ordered
	 */
	protected EList<Integer> extraTables;
	/**
	 * The cached value of the '
	 * {@link #getSelectAggregateAwares() <em>Select Aggregate
	 * Awares</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSelectAggregateAwares()
	 * @generated
	 * @ordered
	 */
	protected EList<XIAggregateAware> selectAggregateAwares;
	/**
	 * The cached value of the '
	 * {@link #getWhereAggregateAwares() <em>Where Aggregate
	 * Awares</em>}' containment reference list. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getWhereAggregateAwares()
	 * @generated
	 * @ordered
	 */
	protected EList<XIAggregateAware> whereAggregateAwares;
	/**
	 * The default value of the '
	 * {@link #getCoreUniversePosition()
	 * <em>Core Universe Position</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCoreUniversePosition()
	 * @generated
	 * @ordered
	 */
	protected static final int CORE_UNIVERSE_POSITION_EDEFAULT = 0;
	/**
	 * The cached value of the '
	 * {@link #getCoreUniversePosition()
	 * <em>Core Universe Position</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCoreUniversePosition()
	 * @generated
	 * @ordered
	 */
	protected int coreUniversePosition = CORE_UNIVERSE_POSITION_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected XIBOObjectItemImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return UniversePackage.Literals.XIBO_OBJECT_ITEM;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isPrivate()
	{
		return private_;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setPrivate(boolean newPrivate)
	{
		boolean oldPrivate = private_;
		private_ = newPrivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldPrivate,
					private_));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isHidden()
	{
		return hidden;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setHidden(boolean newHidden)
	{
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldHidden,
					hidden));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public XIBOClass getParentClass()
	{
		if (eContainerFeatureID != 5)
			return null;
		return (XIBOClass) eContainer();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetParentClass(XIBOClass newParentClass,
			NotificationChain msgs)
	{
		msgs = eBasicSetContainer((InternalEObject) newParentClass,
				5, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setParentClass(XIBOClass newParentClass)
	{
		if (newParentClass != eInternalContainer()
				|| (eContainerFeatureID != 5 && newParentClass != null))
		{
			if (EcoreUtil.isAncestor(this, newParentClass))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParentClass != null)
				msgs = ((InternalEObject) newParentClass)
						.eInverseAdd(
								this,
								17,
								XIBOClass.class, msgs);
			msgs = basicSetParentClass(newParentClass, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					newParentClass, newParentClass));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public XISQLFragment getSelectFragment()
	{
		return selectFragment;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetSelectFragment(
			XISQLFragment newSelectFragment, NotificationChain msgs)
	{
		XISQLFragment oldSelectFragment = selectFragment;
		selectFragment = newSelectFragment;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					6,
					oldSelectFragment, newSelectFragment);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setSelectFragment(XISQLFragment newSelectFragment)
	{
		if (newSelectFragment != selectFragment)
		{
			NotificationChain msgs = null;
			if (selectFragment != null)
				msgs = ((InternalEObject) selectFragment)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- 6,
								null, msgs);
			if (newSelectFragment != null)
				msgs = ((InternalEObject) newSelectFragment)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- 6,
								null, msgs);
			msgs = basicSetSelectFragment(newSelectFragment, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6,
					newSelectFragment, newSelectFragment));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public XISQLFragment getWhereFragment()
	{
		return whereFragment;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetWhereFragment(
			XISQLFragment newWhereFragment, NotificationChain msgs)
	{
		XISQLFragment oldWhereFragment = whereFragment;
		whereFragment = newWhereFragment;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					7,
					oldWhereFragment, newWhereFragment);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setWhereFragment(XISQLFragment newWhereFragment)
	{
		if (newWhereFragment != whereFragment)
		{
			NotificationChain msgs = null;
			if (whereFragment != null)
				msgs = ((InternalEObject) whereFragment)
						.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
								- 7,
								null, msgs);
			if (newWhereFragment != null)
				msgs = ((InternalEObject) newWhereFragment)
						.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
								- 7,
								null, msgs);
			msgs = basicSetWhereFragment(newWhereFragment, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					newWhereFragment, newWhereFragment));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<XIReference> getSelectObjectReferences()
	{
		if (selectObjectReferences == null)
		{
			selectObjectReferences = new EObjectContainmentEList<XIReference>(
					XIReference.class, this,
					8);
		}
		return selectObjectReferences;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<XIReference> getWhereObjectReferences()
	{
		if (whereObjectReferences == null)
		{
			whereObjectReferences = new EObjectContainmentEList<XIReference>(
					XIReference.class, this,
					9);
		}
		return whereObjectReferences;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isInherited()
	{
		return inherited;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setInherited(boolean newInherited)
	{
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldInherited,
					inherited));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<Integer> getSelectTables()
	{
		if (selectTables == null)
		{
			selectTables = new EDataTypeUniqueEList<Integer>(Integer.class,
					this, 11);
		}
		return selectTables;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<Integer> getWhereTables()
	{
		if (whereTables == null)
		{
			whereTables = new EDataTypeUniqueEList<Integer>(Integer.class,
					this, 12);
		}
		return whereTables;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<Integer> getExtraTables()
	{
		if (extraTables == null)
		{
			extraTables = new EDataTypeUniqueEList<Integer>(Integer.class,
					this, 13);
		}
		return extraTables;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<XIAggregateAware> getSelectAggregateAwares()
	{
		if (selectAggregateAwares == null)
		{
			selectAggregateAwares = new EObjectContainmentEList<XIAggregateAware>(
					XIAggregateAware.class, this,
					14);
		}
		return selectAggregateAwares;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<XIAggregateAware> getWhereAggregateAwares()
	{
		if (whereAggregateAwares == null)
		{
			whereAggregateAwares = new EObjectContainmentEList<XIAggregateAware>(
					XIAggregateAware.class, this,
					15);
		}
		return whereAggregateAwares;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getCoreUniversePosition()
	{
		return coreUniversePosition;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setCoreUniversePosition(int newCoreUniversePosition)
	{
		int oldCoreUniversePosition = coreUniversePosition;
		coreUniversePosition = newCoreUniversePosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					16,
					oldCoreUniversePosition, coreUniversePosition));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getSelect()
	{
		if (selectFragment != null)
		{
			return selectFragment.getEncodedSQL();
		}
		else
		{
			return null;
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getWhere()
	{
		if (whereFragment != null)
		{
			return whereFragment.getEncodedSQL();
		}
		else
		{
			return null;
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetParentClass((XIBOClass) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case 5:
				return basicSetParentClass(null, msgs);
			case 6:
				return basicSetSelectFragment(null, msgs);
			case 7:
				return basicSetWhereFragment(null, msgs);
			case 8:
				return ((InternalEList<?>) getSelectObjectReferences())
						.basicRemove(otherEnd, msgs);
			case 9:
				return ((InternalEList<?>) getWhereObjectReferences())
						.basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList<?>) getSelectAggregateAwares())
						.basicRemove(otherEnd, msgs);
			case 15:
				return ((InternalEList<?>) getWhereAggregateAwares())
						.basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs)
	{
		switch (eContainerFeatureID)
		{
			case 5:
				return eInternalContainer()
						.eInverseRemove(
								this,
								17,
								XIBOClass.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case 2:
				return isPrivate() ? Boolean.TRUE : Boolean.FALSE;
			case 3:
				return isHidden() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return getDescription();
			case 5:
				return getParentClass();
			case 6:
				return getSelectFragment();
			case 7:
				return getWhereFragment();
			case 8:
				return getSelectObjectReferences();
			case 9:
				return getWhereObjectReferences();
			case 10:
				return isInherited() ? Boolean.TRUE : Boolean.FALSE;
			case 11:
				return getSelectTables();
			case 12:
				return getWhereTables();
			case 13:
				return getExtraTables();
			case 14:
				return getSelectAggregateAwares();
			case 15:
				return getWhereAggregateAwares();
			case 16:
				return new Integer(getCoreUniversePosition());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case 2:
				setPrivate(((Boolean) newValue).booleanValue());
				return;
			case 3:
				setHidden(((Boolean) newValue).booleanValue());
				return;
			case 4:
				setDescription((String) newValue);
				return;
			case 5:
				setParentClass((XIBOClass) newValue);
				return;
			case 6:
				setSelectFragment((XISQLFragment) newValue);
				return;
			case 7:
				setWhereFragment((XISQLFragment) newValue);
				return;
			case 8:
				getSelectObjectReferences().clear();
				getSelectObjectReferences().addAll(
						(Collection<? extends XIReference>) newValue);
				return;
			case 9:
				getWhereObjectReferences().clear();
				getWhereObjectReferences().addAll(
						(Collection<? extends XIReference>) newValue);
				return;
			case 10:
				setInherited(((Boolean) newValue).booleanValue());
				return;
			case 11:
				getSelectTables().clear();
				getSelectTables().addAll((Collection<? extends Integer>) newValue);
				return;
			case 12:
				getWhereTables().clear();
				getWhereTables().addAll((Collection<? extends Integer>) newValue);
				return;
			case 13:
				getExtraTables().clear();
				getExtraTables().addAll((Collection<? extends Integer>) newValue);
				return;
			case 14:
				getSelectAggregateAwares().clear();
				getSelectAggregateAwares().addAll(
						(Collection<? extends XIAggregateAware>) newValue);
				return;
			case 15:
				getWhereAggregateAwares().clear();
				getWhereAggregateAwares().addAll(
						(Collection<? extends XIAggregateAware>) newValue);
				return;
			case 16:
				setCoreUniversePosition(((Integer) newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case 2:
				setPrivate(PRIVATE_EDEFAULT);
				return;
			case 3:
				setHidden(HIDDEN_EDEFAULT);
				return;
			case 4:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 5:
				setParentClass((XIBOClass) null);
				return;
			case 6:
				setSelectFragment((XISQLFragment) null);
				return;
			case 7:
				setWhereFragment((XISQLFragment) null);
				return;
			case 8:
				getSelectObjectReferences().clear();
				return;
			case 9:
				getWhereObjectReferences().clear();
				return;
			case 10:
				setInherited(INHERITED_EDEFAULT);
				return;
			case 11:
				getSelectTables().clear();
				return;
			case 12:
				getWhereTables().clear();
				return;
			case 13:
				getExtraTables().clear();
				return;
			case 14:
				getSelectAggregateAwares().clear();
				return;
			case 15:
				getWhereAggregateAwares().clear();
				return;
			case 16:
				setCoreUniversePosition(CORE_UNIVERSE_POSITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case 2:
				return private_ != PRIVATE_EDEFAULT;
			case 3:
				return hidden != HIDDEN_EDEFAULT;
			case 4:
				return DESCRIPTION_EDEFAULT == null ? description != null
						: !DESCRIPTION_EDEFAULT.equals(description);
			case 5:
				return getParentClass() != null;
			case 6:
				return selectFragment != null;
			case 7:
				return whereFragment != null;
			case 8:
				return selectObjectReferences != null
						&& !selectObjectReferences.isEmpty();
			case 9:
				return whereObjectReferences != null
						&& !whereObjectReferences.isEmpty();
			case 10:
				return inherited != INHERITED_EDEFAULT;
			case 11:
				return selectTables != null && !selectTables.isEmpty();
			case 12:
				return whereTables != null && !whereTables.isEmpty();
			case 13:
				return extraTables != null && !extraTables.isEmpty();
			case 14:
				return selectAggregateAwares != null
						&& !selectAggregateAwares.isEmpty();
			case 15:
				return whereAggregateAwares != null
						&& !whereAggregateAwares.isEmpty();
			case 16:
				return coreUniversePosition != CORE_UNIVERSE_POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (private: ");
		result.append(private_);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(", description: ");
		result.append(description);
		result.append(", inherited: ");
		result.append(inherited);
		result.append(", selectTables: ");
		result.append(selectTables);
		result.append(", whereTables: ");
		result.append(whereTables);
		result.append(", extraTables: ");
		result.append(extraTables);
		result.append(", coreUniversePosition: ");
		result.append(coreUniversePosition);
		result.append(')');
		return result.toString();
	}

} //XIBOObjectItemImpl
