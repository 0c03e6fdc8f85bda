/*
 * Builds the list of biometric components by scanning the app's own activities for a
 * component-config meta-data entry. Each matching activity becomes a MetaBiometricComponent that
 * pairs the entry's type string with an explicit intent targeting that activity.
 */
package com.drateria.sdk.model.biometrics.config.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.drateria.sdk.model.biometrics.config.IConfiguration;
import com.drateria.sdk.model.domain.MetaBiometricComponent;

import java.util.ArrayList;
import java.util.List;

public class ManifestConfiguration implements IConfiguration {

	private final Context context;

	public ManifestConfiguration(Context ctx) {
		this.context = ctx;
	}

	@Override
	public MetaBiometricComponent[] detectComponents() {
		List<MetaBiometricComponent> components = new ArrayList<>();
		try {
			// Both flags are needed, because the activity list and each activity's metaData are
			// filled only when requested.
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
			if (packageInfo != null) {
				ActivityInfo[] activities = packageInfo.activities;
				for (ActivityInfo ai : activities) {
					if (ai.metaData != null) {
						String type = ai.metaData.getString("com.drateria.sdk.component.config", null);
						if (type != null) {
							Intent componentIntent = new Intent();
							componentIntent.setComponent(new ComponentName(context, ai.name));
							MetaBiometricComponent component = new MetaBiometricComponent(type, componentIntent);
							components.add(component);
						}
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Failure to find this app's own package is turned into an Error rather than an empty
			// result.
			throw new Error("Failed to retrieve application info.");
		}
		// Activities without the entry are skipped, so an app with none yields an empty array.
		return components.toArray(new MetaBiometricComponent[components.size()]);
	}

}
