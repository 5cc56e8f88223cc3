/*
 * Builds the per-fragment object graph for Dagger from a FragmentModule and the app component.
 * inject fills a ZhaiyaoFragmentCopy through BaseFragment's injector, which sets mPresenter to a
 * new EditStudyJobPresenter. Each presenter gets its DataManager from the app component, whose
 * cached instance means all presenters share one. getActivity returns the activity from
 * FragmentModule, cached per component.
 */
package com.teltenex.thinkingWalker.education.dagger.component;

import android.app.Activity;

import com.teltenex.thinkingWalker.education.base.BaseFragment;
import com.teltenex.thinkingWalker.education.base.BaseFragment_MembersInjector;
import com.teltenex.thinkingWalker.education.dagger.module.FragmentModule;
import com.teltenex.thinkingWalker.education.dagger.module.FragmentModule_ProvideActivityFactory;
import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.mvp.presenter.EditStudyJobPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.EditStudyJobPresenter_Factory;
import com.teltenex.thinkingWalker.education.ui.fragment.ZhaiyaoFragmentCopy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements FragmentComponent: ZhaiyaoFragmentCopy gets an EditStudyJobPresenter built from the
 * AppComponent's DataManager.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<DataManager> getDataManagerProvider;

  /**
   * Unscoped, so each get, and therefore each injection, builds a new presenter.
   */
  private Provider<EditStudyJobPresenter> editStudyJobPresenterProvider;

  private MembersInjector<BaseFragment<EditStudyJobPresenter>> baseFragmentMembersInjector;

  private MembersInjector<ZhaiyaoFragmentCopy> zhaiyaoFragmentCopyMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider = ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // Reads the DataManager through the app component's public method on each get, and turns a
    // null answer into NullPointerException at once instead of passing it into a presenter.
    this.getDataManagerProvider = new Factory<DataManager>() {
      // Copied from the builder when initialize runs.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DataManager get() {
        DataManager provided = appComponent.getDataManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The no-op injector means the presenter gets no field injection after it is built; the
    // factory receives only the DataManager provider.
    this.editStudyJobPresenterProvider = EditStudyJobPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // The supertype injector for SimpleFragment is a no-op, so only mPresenter is set.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.noOp(), editStudyJobPresenterProvider);
    // Injecting a ZhaiyaoFragmentCopy runs exactly the BaseFragment injector; no fields of its own
    // are injected here.
    this.zhaiyaoFragmentCopyMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(ZhaiyaoFragmentCopy zhaiyaoFragmentCopy) {
    zhaiyaoFragmentCopyMembersInjector.injectMembers(zhaiyaoFragmentCopy);
  }

  /**
   * Both fragmentModule and appComponent are required.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * BaseFragment.getFragmentComponent supplies both values before calling build.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
