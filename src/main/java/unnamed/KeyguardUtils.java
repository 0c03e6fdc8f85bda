package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.NonNull;

public final class KeyguardUtils {
  /**
   * The standard key guard manager.
   *
   * @param context The context
   */
  public static KeyguardManager getKeyguardManager(@NonNull Context context) {
    // Class-based lookup needs no cast; the result may be null if the service is unavailable.
    return context.getSystemService(KeyguardManager.class);
  }

  /**
   * Whether device is secured by key guard.
   *
   * @param keyguard The key guard service reference
   * @returns Whether device is secured by key guard.
   */
  public static boolean isDeviceSecure(@NonNull KeyguardManager keyguard) {
    // True when a PIN, pattern or password lock is set.
    return keyguard.isDeviceSecure();
  }
}
