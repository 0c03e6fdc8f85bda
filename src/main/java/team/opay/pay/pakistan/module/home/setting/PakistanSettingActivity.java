/*
 * Settings screen activity that, on creation, places a new PakistanSettingFragment with an empty
 * argument bundle into the fragment_container_setting view.
 */
package team.opay.pay.pakistan.module.home.setting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

import org.jetbrains.annotations.NotNull;

import team.opay.pay.pakistan.databinding.PakistanActivitySettingBinding;

import unnamed.ViewIds;
import unnamed.ViewUtils;

@AndroidEntryPoint
public final class PakistanSettingActivity extends Hilt_PakistanSettingActivity<PakistanActivitySettingBinding> {
   @NotNull
   public static final PakistanSettingActivity.Companion Companion = new PakistanSettingActivity.Companion();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Calling super first lets the base class set up its saved-state holder before the fragment
      // is attached.
      super.onCreate(savedInstanceState);
      // The bundle is empty, but setting it means the fragment's getArguments returns a non-null
      // bundle.
      Bundle arguments = new Bundle();
      Fragment fragment = new PakistanSettingFragment();
      fragment.setArguments(arguments);
      ViewUtils.replaceFragment(this, ViewIds.fragment_container_setting, fragment);
   }

   @Override
   public boolean needContainer() {
      return false;
   }

   public static final class Companion {
   }
}
