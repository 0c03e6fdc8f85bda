/*
 * Base SMS-reading activity that connects RegisterTokenTimeOutActivity to Hilt. The constructor
 * registers a context-available listener that calls inject(), which casts the activity component
 * to RegisterTokenTimeOutComponent and injects the activity once. componentManager() creates the
 * ActivityComponentManager lazily under double-checked locking, and generatedComponent() reads
 * from that manager. After super.onCreate, the saved-state holder is taken from the manager and
 * given default creation extras if it is invalid; onDestroy clears it. View models come from
 * Hilt's activity factory, which wraps the superclass default factory.
 */
package team.opay.pay.pakistan.module.payment;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import team.opay.pay.pakistan.base.BaseSmsReadActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import unnamed.RegisterTokenTimeOutComponent;

public abstract class Hilt_RegisterTokenTimeOutActivity<VB extends ViewBinding> extends BaseSmsReadActivity<VB> implements GeneratedComponentManagerHolder {
   /**
    * Declared volatile so the unlocked first check in componentManager() sees a fully published
    * manager written by another thread.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Guards inject(), so repeated context-available callbacks inject the activity only once.
    */
   private boolean injected = false;
   /**
    * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
    * checks it before clearing.
    */
   private SavedStateHandleHolder savedStateHandleHolder;

   public Hilt_RegisterTokenTimeOutActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Injection runs from this callback rather than from the constructor, because the component
      // can be reached only once a context is available.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public final void onContextAvailable(Context context) {
            Hilt_RegisterTokenTimeOutActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // Creation extras are supplied only when the holder reports itself invalid; a valid
         // holder is left as it is.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final ActivityComponentManager componentManager() {
      // The first check skips the lock once the manager exists, and the second check inside the
      // lock stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((RegisterTokenTimeOutComponent)this.generatedComponent()).injectRegisterTokenTimeOutActivity((RegisterTokenTimeOutActivity)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }

   }
}
