/*
 * Callable that runs one deferred call, picked by kind, on a stored target and argument, and
 * returns that call's result. Kinds 0 and 1 load a Lottie composition from an app asset or from an
 * InputStream. Kinds 2, 3 and any higher value pass the pair to static methods of UserMetadata,
 * FirebaseRemoteConfig and ConfigCacheClient.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final /* synthetic */ class ConfigTask implements Callable {
   public final /* synthetic */ int kind;
   public final /* synthetic */ Object target;
   public final /* synthetic */ Object argument;

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            LottieAnimationView view = (LottieAnimationView) this.target;
            String assetName = (String) this.argument;
            boolean cacheEnabled = view.cacheComposition;
            Context context = view.getContext();
            // With caching on, the key is "asset_" plus the name, e.g. "asset_intro.json" for
            // "intro.json"; with caching off, a null key is passed.
            if (cacheEnabled) {
               HashMap cache = CompositionFactory.cache;
               return CompositionFactory.fromAssetSync(context, assetName, "asset_" + assetName);

            } else {
               return CompositionFactory.fromAssetSync(context, assetName, null);
            }

         case 1:
            return CompositionFactory.fromStreamSync((InputStream) this.target, (String) this.argument);

         case 2:
            return UserMetadata.b((UserMetadata) this.target, (List) this.argument);


         case 3:
            return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.target, (FirebaseRemoteConfigSettings) this.argument);


         default:
            return ConfigCacheClient.a((ConfigCacheClient) this.target, (ConfigContainer) this.argument);


      }
   }

   /**
    * Each kind casts target and argument to fixed types, so a pair that does not match its kind
    * fails with ClassCastException only when call runs.
    */
   public /* synthetic */ ConfigTask(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }
}
