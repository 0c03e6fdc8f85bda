/*
 * Model whose configuration and license come from the application's manifest meta-data. The
 * meta-data bundle is read once and cached in a static field shared by all instances.
 * getConfiguration instantiates the class named there and falls back to a ManifestConfiguration on
 * any failure.
 */
package com.drateria.sdk.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.drateria.sdk.model.biometrics.config.IConfiguration;
import com.drateria.sdk.model.biometrics.config.impl.ManifestConfiguration;
import com.drateria.sdk.model.data.persistence.IKVStore;

public class ManifestVeridiumSDKModel extends BaseVeridiumSDKModel {

	private static final String LOG_TAG = ManifestVeridiumSDKModel.class.getName();

	private static Bundle sAppMetaData;
	private static Bundle getAppMetaData(Context context) {
		if (sAppMetaData == null) {
			synchronized (ManifestVeridiumSDKModel.class) {
				try {
					ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
					if (ai != null) {
						sAppMetaData = ai.metaData;
					}
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		return sAppMetaData;
	}

	public ManifestVeridiumSDKModel(final String tag, final Context appContext, final IKVStore.Factory storeFactory) {
		super(tag, appContext, storeFactory);
	}

	@Override
	public IConfiguration getConfiguration() {
		try {
			// A missing key gives "", so Class.forName throws; that, a null bundle or a class that
			// isn't an IConfiguration all end in the catch below.
			String className = getAppMetaData(getContext()).getString("com.drateria.sdk.CONFIG", "");
			Class<?> cl = Class.forName(className);
			return (IConfiguration) cl.newInstance();
		} catch (Exception e) {
			return new ManifestConfiguration(getContext());
		}
	}

	@Override
	public String getLicense() {
		// Unlike getConfiguration, this has no catch: a null meta-data bundle throws here, while a
		// missing key returns an empty string.
		return getAppMetaData(getContext()).getString("com.drateria.sdk.LICENSE", "");
	}
}
