/*
 * Injects a BaseTitleActivity's presenter: the supertype injector runs first, then the provider
 * supplies the value for mPresenter.
 */
package com.teltenex.thinkingWalker.education.base.title;

import com.example.commonlib.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseTitleActivity.mPresenter from the provider, after the supertype's members.
 */
public final class BaseTitleActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseTitleActivity<T>> {
  private final MembersInjector<SimpleTitleActivity> supertypeInjector;

  private final Provider<T> mPresenterProvider;

  public BaseTitleActivity_MembersInjector(
      MembersInjector<SimpleTitleActivity> supertypeInjector, Provider<T> mPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null argument
    // shows up later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseTitleActivity<T> instance) {
    // Fails at once with NullPointerException, before the supertype injector is given null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider anew, so whether two activities share a presenter depends on how
    // the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<BaseTitleActivity<T>> create(
      MembersInjector<SimpleTitleActivity> supertypeInjector, Provider<T> mPresenterProvider) {
    return new BaseTitleActivity_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
