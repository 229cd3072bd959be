/*
 * Declares the component types of this app's Hilt graph and how they chain. SingletonC hands out
 * builders for ActivityRetainedC and ServiceC, and ActivityRetainedC hands out ActivityC's
 * builder. ActivityC hands out builders for FragmentC and ViewC, and FragmentC hands out
 * ViewWithFragmentC's; ViewModelC has a builder of its own. Each component implements the injector
 * interfaces of the classes it injects and the entry-point interfaces Hilt casts it to. Each
 * Builder takes the Android object its component is scoped to before build(). The BuilderModule
 * interfaces at the end pair each specific Builder with Hilt's generic builder type.
 */
package com.talrimex.mytelenor.genesys.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.talrimex.mytelenor.genesys.DocumentActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.MainActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.SplashActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.WholesaleActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.base.broadcastreceiver.BootCompletedReceiver_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.consent.ConsentActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid.DataReconciliationPostpaidActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.postpaid.DataReconciliationPostpaidProgressActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.prepaid.DataReconciliationPrepaidActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.data_reconciliation.progress.DataReconciliationProgressActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.gifting.GiftingActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.grab_n_go.GrabNGoActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.login.SuccessLoginActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.service.ServiceDetailActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.throwagb.ThrowAgbMainActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.topup.TopupActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.controller.xmas_2023.SubscriptionRegistrationActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.di.CookieHandlerEntrypointModule;
import com.talrimex.mytelenor.genesys.di.FlutterEntryPoint;
import com.talrimex.mytelenor.genesys.di.HmsMessageServiceEntryPoint;
import com.talrimex.mytelenor.genesys.di.MessagingServiceEntryPoint;
import com.talrimex.mytelenor.genesys.di.OAuthEntryPointModule;
import com.talrimex.mytelenor.genesys.di.SSOLoginViewModelEntryPoint;
import com.talrimex.mytelenor.genesys.flow.addaccount.controller.activity.AddAccountActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment.AddAccountCodeValidationFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment.AddAccountOwnershipSelectorFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment.AddAccountPasswordValidationFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.addaccount.view.fragment.AddAccountPhoneSetFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.cookies.controller.CookiesActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.coupons.controller.CouponsActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.coupons.view.fragment.CouponsFaqFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.coupons.view.fragment.CouponsLandingFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.coupons.view.fragment.CouponsShowTermsFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.devicepage.controller.DevicePageMainActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoicePaymentActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.nativeoffers.view.fragment.NativeOffersFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.networkpage.controller.NetworkPageActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.offers.controller.ChangePlanActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.offers.controller.DeviceRenewalActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.controller.SavedCardMainActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.quizgame.controller.QuizGameActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.services.controller.ServicesActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.PassiveSpeedtestActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.speedtest.controller.SpeedtestMainActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.speedtest.view.fragment.SpeedtestLandingFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.spotfinder.controller.SpotFinderActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.controller.SubscriptionDetailActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.fragment.SubscriptionDetailFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.wrapped.controller.WrappedActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.xtv.controller.XtvMainActivity_GeneratedInjector;
import com.talrimex.mytelenor.genesys.flow.xtv.view.fragment.XtvSelectCtnFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.invoices.InvoicePaymentFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.topup.payment.TopupPaymentFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.account.manager.YettelAccountManagerFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.account.manager.YettelSelectPrimaryCtnManagerFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.base.ConsentFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.base.GeneralErrorFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.base.MaintenanceFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationBirthDateSetFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationBirthPlaceSetFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationCardIdentifierNumberFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationIdentifierCardSelectorFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationMotherNameSetFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationNameSetFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation.progress.DataReconciliationSummaryFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.gifting.GiftingMainFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin.OAuthLoginFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.settings.SettingsFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.throwAGb.ThrowAgbFriendListFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupConfirmFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.topup.TopupCouponListFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.welcome.InitializeFragment_GeneratedInjector;
import com.talrimex.mytelenor.genesys.view.fragment.welcome.WelcomeFragment_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/**
 * A collection of components for Hilt.
 */
public final class YtelApp_HiltComponents {
  /**
   * Private, so the outer class cannot be instantiated; it only groups the nested component types
   * and builder modules.
   */
  private YtelApp_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  public abstract static class SingletonC implements YtelApp_GeneratedInjector,
      FlutterEntryPoint,
      CookieHandlerEntrypointModule,
      HmsMessageServiceEntryPoint,
      MessagingServiceEntryPoint,
      OAuthEntryPointModule,
      SSOLoginViewModelEntryPoint,
      BootCompletedReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for retained components.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Returns a raw Set to FragmentGetContextFix through its entry point, which reads it to decide
     * whether the fragment getContext fix is turned off. Because it sits on the singleton
     * component, one answer holds for the whole app. Being raw, its element type is not checked
     * here.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Builder for service components.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * A Retained component whose lifetime is that of an activity.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder for activity components.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Returns the lifecycle shared by everything in this retained scope. The scope spans an
     * activity's instances across configuration changes rather than one Activity object.
     * ActivityRetainedComponentManager reaches it through the lifecycle entry point this class
     * implements.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Obtained through SingletonC.retainedComponentBuilder() as the generic
     * ActivityRetainedComponentBuilder, so a retained component is always built from the
     * application component.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      /**
       * Returns the generic ActivityRetainedComponent. Callers cast the result to one of
       * ActivityRetainedC's entry-point interfaces, such as ActivityComponentBuilderEntryPoint, to
       * reach the builders it declares.
       */
      @Override
      ActivityRetainedComponent build();

      /**
       * Supplies the SavedStateHandleHolder the retained component is built around, and must be
       * called before build(). It returns the generic builder type, so chained calls continue on
       * that type.
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * A component whose lifetime is the life of an activity.
   */
  public abstract static class ActivityC implements DocumentActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WholesaleActivity_GeneratedInjector,
      ConsentActivity_GeneratedInjector,
      DataReconciliationPostpaidActivity_GeneratedInjector,
      DataReconciliationPostpaidProgressActivity_GeneratedInjector,
      DataReconciliationPrepaidActivity_GeneratedInjector,
      DataReconciliationProgressActivity_GeneratedInjector,
      GiftingActivity_GeneratedInjector,
      GrabNGoActivity_GeneratedInjector,
      SuccessLoginActivity_GeneratedInjector,
      ServiceDetailActivity_GeneratedInjector,
      ThrowAgbMainActivity_GeneratedInjector,
      TopupActivity_GeneratedInjector,
      SubscriptionRegistrationActivity_GeneratedInjector,
      AddAccountActivity_GeneratedInjector,
      CookiesActivity_GeneratedInjector,
      CouponsActivity_GeneratedInjector,
      DevicePageMainActivity_GeneratedInjector,
      InvoicePaymentActivity_GeneratedInjector,
      NetworkPageActivity_GeneratedInjector,
      ChangePlanActivity_GeneratedInjector,
      DeviceRenewalActivity_GeneratedInjector,
      SavedCardMainActivity_GeneratedInjector,
      QuizGameActivity_GeneratedInjector,
      ServicesActivity_GeneratedInjector,
      PassiveSpeedtestActivity_GeneratedInjector,
      SpeedtestMainActivity_GeneratedInjector,
      SpotFinderActivity_GeneratedInjector,
      SubscriptionDetailActivity_GeneratedInjector,
      WrappedActivity_GeneratedInjector,
      XtvMainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder for fragment components.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Builder for view components.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Supplies the InternalFactoryFactory that DefaultViewModelFactories uses to wrap an
    // activity's default ViewModel factory, reached through the ActivityEntryPoint interface this
    // class implements.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Returned as the generic ActivityComponentBuilder by
    // ActivityRetainedC.activityComponentBuilder(), so an activity component is built beneath a
    // retained component and can use its bindings.
    interface Builder extends ActivityComponentBuilder {
      /**
       * Binds the Activity the component is scoped to; set it before build() so classes injected
       * in this scope can receive that Activity.
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);

      /**
       * Returns the generic ActivityComponent. An activity is injected by casting this result to
       * that activity's injector interface, as Hilt_YtelApp does with SingletonC and
       * YtelApp_GeneratedInjector. Such a cast only succeeds for the injector types ActivityC
       * lists.
       */
      @Override
      ActivityComponent build();
    }
  }

  /**
   * A component whose lifetime is the life of an activity's view.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ActivityC.viewComponentBuilder(), so a plain view component hangs off an
     * activity and cannot see fragment-scoped bindings. Views hosted in fragments go through
     * ViewWithFragmentC instead.
     */
    interface Builder extends ViewComponentBuilder {
      /**
       * ViewC implements no view injector interfaces, so casting the built component to one would
       * fail.
       */
      ViewComponent build();

      /**
       * Binds the View the component is scoped to; call it before build().
       */
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * A component whose lifetime is the life of an activity's view with fragment injections.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Reached through FragmentC.viewWithFragmentComponentBuilder(), so components built this way
     * sit under a fragment component and can use its fragment-scoped bindings.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Like ViewC, this component implements no injector interfaces of its own.
       */
      ViewWithFragmentComponent build();

      /**
       * Binds the View hosted in the fragment; set it before build().
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * A component whose lifetime is the life of a fragment.
   */
  public abstract static class FragmentC implements CouponsFaqFragment_GeneratedInjector,
      ConsentFragment_GeneratedInjector,
      CouponsLandingFragment_GeneratedInjector,
      CouponsShowTermsFragment_GeneratedInjector,
      DataReconciliationBirthDateSetFragment_GeneratedInjector,
      DataReconciliationBirthPlaceSetFragment_GeneratedInjector,
      DataReconciliationCardIdentifierNumberFragment_GeneratedInjector,
      DataReconciliationIdentifierCardSelectorFragment_GeneratedInjector,
      DataReconciliationMotherNameSetFragment_GeneratedInjector,
      DataReconciliationNameSetFragment_GeneratedInjector,
      DataReconciliationSummaryFragment_GeneratedInjector,
      GeneralErrorFragment_GeneratedInjector,
      GiftingMainFragment_GeneratedInjector,
      MaintenanceFragment_GeneratedInjector,
      InitializeFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      InvoicePaymentFragment_GeneratedInjector,
      OAuthLoginFragment_GeneratedInjector,
      NativeOffersFragment_GeneratedInjector,
      AddAccountCodeValidationFragment_GeneratedInjector,
      AddAccountPhoneSetFragment_GeneratedInjector,
      AddAccountOwnershipSelectorFragment_GeneratedInjector,
      AddAccountPasswordValidationFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SpeedtestLandingFragment_GeneratedInjector,
      TopupPaymentFragment_GeneratedInjector,
      TopupCouponListFragment_GeneratedInjector,
      TopupConfirmFragment_GeneratedInjector,
      SubscriptionDetailFragment_GeneratedInjector,
      XtvSelectCtnFragment_GeneratedInjector,
      YettelAccountManagerFragment_GeneratedInjector,
      YettelSelectPrimaryCtnManagerFragment_GeneratedInjector,
      ThrowAgbFriendListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * Builder for views with fragment injections.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Declares the same hook as ActivityC's getHiltInternalFactoryFactory(). Here the fragment
    // scope supplies its own instance through the FragmentEntryPoint interface, for wrapping a
    // fragment's default ViewModel factory.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Returned as the generic FragmentComponentBuilder by ActivityC.fragmentComponentBuilder(),
    // which makes a fragment component a child of an activity component, able to use its bindings.
    interface Builder extends FragmentComponentBuilder {
      /**
       * Returns the generic FragmentComponent. Fragment injectors are reached by casting it to the
       * interfaces FragmentC lists, so a fragment whose injector is absent from that list cannot
       * be injected through it.
       */
      @Override
      FragmentComponent build();

      /**
       * Binds the Fragment the component is scoped to; call it before build().
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * A component whose lifetime is the life of a service.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Returned by SingletonC.serviceComponentBuilder(), so a service component sits directly under
     * the application component with no activity in between.
     */
    interface Builder extends ServiceComponentBuilder {
      /**
       * ServiceC implements no service injector interfaces. The messaging-service entry points are
       * declared on SingletonC instead.
       */
      ServiceComponent build();

      /**
       * Binds the Service the component is scoped to; call it before build().
       */
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * A component whose lifetime is the life of a view model.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Returns a raw Map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint to
     * find the provider for a requested ViewModel. Being raw, its key and value types are not
     * checked here.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Returns the companion raw Map for ViewModels created with assisted arguments.
     * HiltViewModelFactory consults it alongside getHiltViewModelMap().
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Unlike the other builders here, this one takes two inputs, and both are needed before
     * build().
     */
    interface Builder extends ViewModelComponentBuilder {
      /**
       * Returns the generic ViewModelComponent. HiltViewModelFactory reaches the two maps above
       * through the ViewModelFactoriesEntryPoint interface that ViewModelC implements.
       */
      @Override
      ViewModelComponent build();

      /**
       * Binds the SavedStateHandle of the ViewModel being created, so that ViewModel and its
       * scoped dependencies can inject saved state.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      /**
       * Binds the ViewModelLifecycle of the ViewModel being created, letting scoped objects
       * register to be told when it is cleared.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Pairs ActivityRetainedC.Builder with the generic ActivityRetainedComponentBuilder that
   * SingletonC.retainedComponentBuilder() returns.
   */
  interface ActivityRetainedCBuilderModule {
    /**
     * The signature alone carries the pairing: the parameter is the specific Builder and the
     * result is the generic builder type.
     */
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Pairs ActivityC.Builder with ActivityComponentBuilder, the type returned by
   * ActivityRetainedC.activityComponentBuilder().
   */
  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Pairs ServiceC.Builder with the ServiceComponentBuilder that
   * SingletonC.serviceComponentBuilder() returns.
   */
  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Pairs ViewC.Builder with the ViewComponentBuilder returned by
   * ActivityC.viewComponentBuilder().
   */
  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Pairs ViewWithFragmentC.Builder with the builder type that
   * FragmentC.viewWithFragmentComponentBuilder() returns.
   */
  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Pairs FragmentC.Builder with the builder type that ActivityC.fragmentComponentBuilder()
   * returns.
   */
  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Pairs ViewModelC.Builder with ViewModelComponentBuilder, the type whose savedStateHandle and
   * viewModelLifecycle setters ViewModelC.Builder overrides.
   */
  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }
}
