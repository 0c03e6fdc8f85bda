/*
 * Abstract model that keeps the application context, an optional tag and an optional store
 * factory, and opens key-value stores through that factory. The tag fixes a name suffix at
 * construction, so openPersistence gives each tag its own set of store names.
 */
package com.drateria.sdk.model;

import android.content.Context;

import com.drateria.sdk.IVeridiumSDKModel;
import com.drateria.sdk.model.data.persistence.IKVStore;

import unnamed.AppHelpers;

public abstract class BaseVeridiumSDKModel implements IVeridiumSDKModel {

	private final Context mContext;
	private final String dbSuffix;
	private final IKVStore.Factory storeFactory;
	private final String tag;

	@Override
	public final IKVStore openPersistence(final String name) {
		final IKVStore.Factory factory = getStoreFactory();
		// Only the two constructors that take a factory can supply one; a model built without it
		// fails here on every open.
		if (factory == null) {
			throw new IllegalStateException("storeFactory is null");
		}
		// With tag "a", whose hashCode is 97, the store name is built from name, a dot and "97".
		return factory.createPersistence(AppHelpers.concatToBuilder(name, ".").append(dbSuffix).toString());
	}

	public BaseVeridiumSDKModel(final Context appContext) {
		this(null, appContext, null);
	}

	public BaseVeridiumSDKModel(final Context appContext, final IKVStore.Factory storeFactory) {
		this(null, appContext, storeFactory);
	}

	public BaseVeridiumSDKModel(final String tag, final Context context) {
		this(tag, context, null);
	}

	public BaseVeridiumSDKModel(final String tag, final Context appContext, final IKVStore.Factory storeFactory) {
		if (appContext == null) {
			throw new IllegalArgumentException("appContext is null");
		}
		this.tag = tag;
		this.mContext = appContext.getApplicationContext();
		this.storeFactory = storeFactory;
		// 3392903 is "null".hashCode()
		this.dbSuffix = String.valueOf(tag != null ? tag.hashCode() : 3392903);
	}

	@Override
	public final Context getContext() {
		return this.mContext;
	}

	@Override
	public final IKVStore.Factory getStoreFactory() {
		return this.storeFactory;
	}

	@Override
	public final String getTag() {
		return this.tag;
	}
}
