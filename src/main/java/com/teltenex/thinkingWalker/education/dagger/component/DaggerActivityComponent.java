/*
 * Wires the Dagger object graph that fills the presenter of each screen activity and exposes the
 * host Activity. A Builder collects an ActivityModule and an AppComponent, and the private
 * constructor then builds every provider once. The AppComponent's DataManager feeds every
 * presenter factory. Each presenter provider feeds a members injector for the BaseActivity or
 * BaseTitleActivity base class, and each concrete activity's injector delegates to one of those.
 * Callers pass an activity to the matching inject overload. The only object cached here is the
 * Activity from ActivityModule; presenter providers keep nothing between calls.
 */
package com.teltenex.thinkingWalker.education.dagger.component;

import android.app.Activity;

import com.teltenex.thinkingWalker.education.MainActivity;
import com.teltenex.thinkingWalker.education.base.BaseActivity;
import com.teltenex.thinkingWalker.education.base.BaseActivity_MembersInjector;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_MembersInjector;
import com.teltenex.thinkingWalker.education.dagger.module.ActivityModule;
import com.teltenex.thinkingWalker.education.dagger.module.ActivityModule_ProvideActivityFactory;
import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddJiaocaiPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddJiaocaiPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer1Presenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer1Presenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer2Presenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer2Presenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer3Presenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer3Presenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer4Presenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddLayer4Presenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddNewClassPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddNewClassPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddProPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddProPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.ClassJiaocaiAddPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.ClassJiaocaiAddPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.CompletePersonInfoPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.CompletePersonInfoPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.EditStudyJobPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.EditStudyJobPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.FaceCheckPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.FaceCheckPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.FreePresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.FreePresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.InputLesonPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.InputLesonPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.LoginPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.LoginPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.MainPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.MainPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyClassroomPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyClassroomPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyGongxianPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyGongxianPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyShengciBenPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyShengciBenPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyStudyPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyStudyPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.PingPanPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.PingPanPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.SearchPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.SearchPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.SettingPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.SettingPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.VoiceCheckPresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.VoiceCheckPresenter_Factory;
import com.teltenex.thinkingWalker.education.mvp.presenter.WelcomePresenter;
import com.teltenex.thinkingWalker.education.mvp.presenter.WelcomePresenter_Factory;
import com.teltenex.thinkingWalker.education.ui.act.AddJiaocaiAct2;
import com.teltenex.thinkingWalker.education.ui.act.AddLayer1Act;
import com.teltenex.thinkingWalker.education.ui.act.AddLayer2Act;
import com.teltenex.thinkingWalker.education.ui.act.AddLayer3Act;
import com.teltenex.thinkingWalker.education.ui.act.AddLayer4Act;
import com.teltenex.thinkingWalker.education.ui.act.AddNewClassAct;
import com.teltenex.thinkingWalker.education.ui.act.AddProAct;
import com.teltenex.thinkingWalker.education.ui.act.ClassAddJiaocaiAct;
import com.teltenex.thinkingWalker.education.ui.act.ClassSearchAct;
import com.teltenex.thinkingWalker.education.ui.act.CompletePersonInfoAct;
import com.teltenex.thinkingWalker.education.ui.act.DingyiAct;
import com.teltenex.thinkingWalker.education.ui.act.EditStudyJobAct;
import com.teltenex.thinkingWalker.education.ui.act.FaceRegisterAct;
import com.teltenex.thinkingWalker.education.ui.act.FreeListen;
import com.teltenex.thinkingWalker.education.ui.act.InputLessonAct;
import com.teltenex.thinkingWalker.education.ui.act.ListenTaskPageAct;
import com.teltenex.thinkingWalker.education.ui.act.LoginAct;
import com.teltenex.thinkingWalker.education.ui.act.MyAct;
import com.teltenex.thinkingWalker.education.ui.act.MyClassRoomAct;
import com.teltenex.thinkingWalker.education.ui.act.MyGongxianAct;
import com.teltenex.thinkingWalker.education.ui.act.MyShengciBen;
import com.teltenex.thinkingWalker.education.ui.act.MyStudyAct;
import com.teltenex.thinkingWalker.education.ui.act.PingPanAct;
import com.teltenex.thinkingWalker.education.ui.act.SearchAct;
import com.teltenex.thinkingWalker.education.ui.act.SettingAct;
import com.teltenex.thinkingWalker.education.ui.act.VoiceRegisterAct;
import com.teltenex.thinkingWalker.education.ui.act.WelcomeAct;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ActivityComponent. Every field below is assigned only from the constructor's two
 * initialize calls, so all of them are set before any public method can run and are not reassigned
 * afterwards.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Concrete-activity injectors hold no logic of their own. Each is a delegating view of a
   * base-class injector, so what an activity receives is decided by which base injector it points
   * to in initialize or initialize1.
   */
  private MembersInjector<AddJiaocaiAct2> addJiaocaiAct2MembersInjector;

  /**
   * Presenter providers are factory providers built around getDataManagerProvider. None is wrapped
   * in ScopedProvider, so this component keeps no presenter instance between get calls.
   */
  private Provider<AddJiaocaiPresenter> addJiaocaiPresenterProvider;

  private MembersInjector<AddLayer1Act> addLayer1ActMembersInjector;

  private Provider<AddLayer1Presenter> addLayer1PresenterProvider;

  private MembersInjector<AddLayer2Act> addLayer2ActMembersInjector;

  private Provider<AddLayer2Presenter> addLayer2PresenterProvider;

  private MembersInjector<AddLayer3Act> addLayer3ActMembersInjector;

  private Provider<AddLayer3Presenter> addLayer3PresenterProvider;

  private MembersInjector<AddLayer4Act> addLayer4ActMembersInjector;

  private Provider<AddLayer4Presenter> addLayer4PresenterProvider;

  private MembersInjector<AddNewClassAct> addNewClassActMembersInjector;

  private Provider<AddNewClassPresenter> addNewClassPresenterProvider;

  private MembersInjector<AddProAct> addProActMembersInjector;

  private Provider<AddProPresenter> addProPresenterProvider;

  /**
   * Injectors for the BaseActivity base class, one per presenter type. The numeric suffix follows
   * creation order, from none through 5: CompletePersonInfo, Main, My, Login, ClassJiaocaiAdd,
   * MyClassroom.
   */
  private MembersInjector<BaseActivity<CompletePersonInfoPresenter>> baseActivityMembersInjector;

  private MembersInjector<BaseActivity<MainPresenter>> baseActivityMembersInjector1;

  private MembersInjector<BaseActivity<MyPresenter>> baseActivityMembersInjector2;

  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector3;

  private MembersInjector<BaseActivity<ClassJiaocaiAddPresenter>> baseActivityMembersInjector4;

  private MembersInjector<BaseActivity<MyClassroomPresenter>> baseActivityMembersInjector5;

  /**
   * Injectors for the BaseTitleActivity base class, one per presenter type. The suffix is creation
   * order, but the fields are sorted as text, which is why 10 through 19 sit between 1 and 2.
   */
  private MembersInjector<BaseTitleActivity<FaceCheckPresenter>> baseTitleActivityMembersInjector;

  private MembersInjector<BaseTitleActivity<VoiceCheckPresenter>> baseTitleActivityMembersInjector1;

  private MembersInjector<BaseTitleActivity<SearchPresenter>> baseTitleActivityMembersInjector10;

  /**
   * MyClassroomPresenter has two base injectors. This one serves MyClassRoomAct through
   * BaseTitleActivity, while baseActivityMembersInjector5 serves ClassSearchAct through
   * BaseActivity. Both read the same myClassroomPresenterProvider.
   */
  private MembersInjector<BaseTitleActivity<MyClassroomPresenter>> baseTitleActivityMembersInjector11;

  private MembersInjector<BaseTitleActivity<MyStudyPresenter>> baseTitleActivityMembersInjector12;

  private MembersInjector<BaseTitleActivity<MyGongxianPresenter>> baseTitleActivityMembersInjector13;

  private MembersInjector<BaseTitleActivity<SettingPresenter>> baseTitleActivityMembersInjector14;

  private MembersInjector<BaseTitleActivity<AddNewClassPresenter>> baseTitleActivityMembersInjector15;

  private MembersInjector<BaseTitleActivity<MyShengciBenPresenter>> baseTitleActivityMembersInjector16;

  private MembersInjector<BaseTitleActivity<AddJiaocaiPresenter>> baseTitleActivityMembersInjector17;

  private MembersInjector<BaseTitleActivity<WelcomePresenter>> baseTitleActivityMembersInjector18;

  private MembersInjector<BaseTitleActivity<FreePresenter>> baseTitleActivityMembersInjector19;

  private MembersInjector<BaseTitleActivity<InputLesonPresenter>> baseTitleActivityMembersInjector2;

  /**
   * Shared by three activities: EditStudyJobAct, ListenTaskPageAct and DingyiAct all delegate
   * here, so each of them receives an EditStudyJobPresenter. Replacing this injector changes what
   * all three get.
   */
  private MembersInjector<BaseTitleActivity<EditStudyJobPresenter>> baseTitleActivityMembersInjector3;

  private MembersInjector<BaseTitleActivity<AddLayer2Presenter>> baseTitleActivityMembersInjector4;

  private MembersInjector<BaseTitleActivity<AddLayer1Presenter>> baseTitleActivityMembersInjector5;

  private MembersInjector<BaseTitleActivity<AddLayer3Presenter>> baseTitleActivityMembersInjector6;

  private MembersInjector<BaseTitleActivity<AddLayer4Presenter>> baseTitleActivityMembersInjector7;

  private MembersInjector<BaseTitleActivity<AddProPresenter>> baseTitleActivityMembersInjector8;

  private MembersInjector<BaseTitleActivity<PingPanPresenter>> baseTitleActivityMembersInjector9;

  private MembersInjector<ClassAddJiaocaiAct> classAddJiaocaiActMembersInjector;

  private Provider<ClassJiaocaiAddPresenter> classJiaocaiAddPresenterProvider;

  private MembersInjector<ClassSearchAct> classSearchActMembersInjector;

  private MembersInjector<CompletePersonInfoAct> completePersonInfoActMembersInjector;

  private Provider<CompletePersonInfoPresenter> completePersonInfoPresenterProvider;

  private MembersInjector<DingyiAct> dingyiActMembersInjector;

  private MembersInjector<EditStudyJobAct> editStudyJobActMembersInjector;

  private Provider<EditStudyJobPresenter> editStudyJobPresenterProvider;

  private Provider<FaceCheckPresenter> faceCheckPresenterProvider;

  private MembersInjector<FaceRegisterAct> faceRegisterActMembersInjector;

  private MembersInjector<FreeListen> freeListenMembersInjector;

  private Provider<FreePresenter> freePresenterProvider;

  /**
   * Bridge to the parent AppComponent. Every presenter factory in this class reads its DataManager
   * through this one provider, which asks the AppComponent again on each get.
   */
  private Provider<DataManager> getDataManagerProvider;

  private Provider<InputLesonPresenter> inputLesonPresenterProvider;

  private MembersInjector<InputLessonAct> inputLessonActMembersInjector;

  private MembersInjector<ListenTaskPageAct> listenTaskPageActMembersInjector;

  private MembersInjector<LoginAct> loginActMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MyAct> myActMembersInjector;

  private MembersInjector<MyClassRoomAct> myClassRoomActMembersInjector;

  private Provider<MyClassroomPresenter> myClassroomPresenterProvider;

  private MembersInjector<MyGongxianAct> myGongxianActMembersInjector;

  private Provider<MyGongxianPresenter> myGongxianPresenterProvider;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<MyShengciBen> myShengciBenMembersInjector;

  private Provider<MyShengciBenPresenter> myShengciBenPresenterProvider;

  private MembersInjector<MyStudyAct> myStudyActMembersInjector;

  private Provider<MyStudyPresenter> myStudyPresenterProvider;

  private MembersInjector<PingPanAct> pingPanActMembersInjector;

  private Provider<PingPanPresenter> pingPanPresenterProvider;

  /**
   * Wrapped in ScopedProvider, so the first getActivity call reaches ActivityModule's factory and
   * later calls return that same Activity for the life of this component.
   */
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<SearchAct> searchActMembersInjector;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SettingAct> settingActMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private Provider<VoiceCheckPresenter> voiceCheckPresenterProvider;

  private MembersInjector<VoiceRegisterAct> voiceRegisterActMembersInjector;

  private MembersInjector<WelcomeAct> welcomeActMembersInjector;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  /**
   * Private so that only Builder.build can create a component, and only after both dependencies
   * have been checked as non-null.
   */
  private DaggerActivityComponent(Builder builder) {  
    // Checked only when assertions are enabled; build already guarantees a non-null builder.
    assert builder != null;
    // initialize must run before initialize1, because the second half reads
    // getDataManagerProvider, myClassroomPresenterProvider and baseTitleActivityMembersInjector3,
    // which are set only in the first. Swapping the two calls would hand null providers and
    // injectors to the factories built there.
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point for callers: chain activityModule(...) and appComponent(...) on the returned
   * Builder, then call build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Creates the Activity and DataManager providers first, since every later line depends on
   * getDataManagerProvider. After that, each group of three lines builds a presenter provider, a
   * base-class injector around it, and the concrete activity injector that delegates to that base
   * injector.
   */
  private void initialize(final Builder builder) {  
    // ScopedProvider caches the module factory's result, so ActivityModule's provider method runs
    // at most once for this component.
    this.provideActivityProvider = ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Anonymous Factory that forwards to the parent AppComponent instead of building a DataManager
    // here. It adds no caching, so each get reaches appComponent.getDataManager() again.
    this.getDataManagerProvider = new Factory<DataManager>() {
      // Read once at construction, so calling the Builder's appComponent setter again afterwards
      // does not affect this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DataManager get() {  
        DataManager provided = appComponent.getDataManager();
        // A null DataManager is rejected here rather than passed on to a presenter. The
        // NullPointerException therefore surfaces when this provider is first asked for a value,
        // not when build() runs.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The no-op members injector means this component adds nothing to a FaceCheckPresenter beyond
    // what its factory obtains from getDataManagerProvider. The same pair of arguments is used for
    // every presenter below.
    this.faceCheckPresenterProvider = FaceCheckPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // The first argument is a no-op injector for the supertypes above BaseTitleActivity, so only
    // BaseTitleActivity's own member is injected, supplied from faceCheckPresenterProvider.
    this.baseTitleActivityMembersInjector = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), faceCheckPresenterProvider);
    // delegatingTo reuses the base injector as the FaceRegisterAct injector, so injecting a
    // FaceRegisterAct runs only the BaseTitleActivity injector and hands it a FaceCheckPresenter.
    this.faceRegisterActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector);
    // Same three-step pattern for VoiceRegisterAct; its presenter provider is separate from the
    // face one, even though both draw on the same DataManager provider.
    this.voiceCheckPresenterProvider = VoiceCheckPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector1 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), voiceCheckPresenterProvider);
    this.voiceRegisterActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector1);
    this.completePersonInfoPresenterProvider = CompletePersonInfoPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // Here the BaseActivity injector is used, not BaseTitleActivity, so CompletePersonInfoAct is
    // filled through the BaseActivity chain.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), completePersonInfoPresenterProvider);
    this.completePersonInfoActMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
    this.inputLesonPresenterProvider = InputLesonPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector2 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), inputLesonPresenterProvider);
    this.inputLessonActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector2);
    this.editStudyJobPresenterProvider = EditStudyJobPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector3 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), editStudyJobPresenterProvider);
    this.editStudyJobActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector3);
    // Apart from sharing getDataManagerProvider, the blocks in this method do not depend on each
    // other, so their order among themselves is free. The only exception is the later reuse of
    // baseTitleActivityMembersInjector3, which needs the EditStudyJob block to come first.
    this.addLayer2PresenterProvider = AddLayer2Presenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector4 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), addLayer2PresenterProvider);
    this.addLayer2ActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector4);
    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // MainActivity also goes through BaseActivity, with a MainPresenter from
    // mainPresenterProvider.
    this.baseActivityMembersInjector1 = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), mainPresenterProvider);
    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector1);
    this.addLayer1PresenterProvider = AddLayer1Presenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector5 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), addLayer1PresenterProvider);
    this.addLayer1ActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector5);
    this.addLayer3PresenterProvider = AddLayer3Presenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector6 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), addLayer3PresenterProvider);
    this.addLayer3ActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector6);
    this.addLayer4PresenterProvider = AddLayer4Presenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector7 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), addLayer4PresenterProvider);
    this.addLayer4ActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector7);
    this.addProPresenterProvider = AddProPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector8 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), addProPresenterProvider);
    this.addProActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector8);
    this.myPresenterProvider = MyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // MyAct is injected through BaseActivity with a MyPresenter.
    this.baseActivityMembersInjector2 = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), myPresenterProvider);
    this.myActMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector2);
    // ListenTaskPageAct has no presenter provider of its own. It reuses the
    // EditStudyJobPresenter-based injector built earlier in this method.
    this.listenTaskPageActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector3);
    this.pingPanPresenterProvider = PingPanPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // PingPanAct gets its own BaseTitleActivity injector around pingPanPresenterProvider.
    this.baseTitleActivityMembersInjector9 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), pingPanPresenterProvider);
    this.pingPanActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector9);
    this.searchPresenterProvider = SearchPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector10 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), searchPresenterProvider);
    this.searchActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector10);
    this.myClassroomPresenterProvider = MyClassroomPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // This is the BaseTitleActivity injector for MyClassroomPresenter. initialize1 builds a
    // second, BaseActivity-side injector from the same provider.
    this.baseTitleActivityMembersInjector11 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), myClassroomPresenterProvider);
    this.myClassRoomActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector11);
    this.myStudyPresenterProvider = MyStudyPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector12 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), myStudyPresenterProvider);
    this.myStudyActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector12);
    this.myGongxianPresenterProvider = MyGongxianPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector13 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), myGongxianPresenterProvider);
    this.myGongxianActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector13);
  }

  /**
   * Second half of the wiring. It depends on fields set by initialize and is correct only after
   * that method has run.
   */
  private void initialize1(final Builder builder) {  
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // LoginAct is injected through BaseActivity with a LoginPresenter.
    this.baseActivityMembersInjector3 = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), loginPresenterProvider);
    this.loginActMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector3);
    this.settingPresenterProvider = SettingPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector14 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), settingPresenterProvider);
    this.settingActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector14);
    this.addNewClassPresenterProvider = AddNewClassPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector15 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), addNewClassPresenterProvider);
    this.addNewClassActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector15);
    this.myShengciBenPresenterProvider = MyShengciBenPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector16 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), myShengciBenPresenterProvider);
    this.myShengciBenMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector16);
    this.classJiaocaiAddPresenterProvider = ClassJiaocaiAddPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // ClassAddJiaocaiAct is injected through BaseActivity, unlike AddJiaocaiAct2, which uses
    // BaseTitleActivity with a different presenter type.
    this.baseActivityMembersInjector4 = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), classJiaocaiAddPresenterProvider);
    this.classAddJiaocaiActMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector4);
    this.addJiaocaiPresenterProvider = AddJiaocaiPresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // AddJiaocaiAct2 gets an AddJiaocaiPresenter through BaseTitleActivity.
    this.baseTitleActivityMembersInjector17 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), addJiaocaiPresenterProvider);
    this.addJiaocaiAct2MembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector17);
    this.welcomePresenterProvider = WelcomePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    this.baseTitleActivityMembersInjector18 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), welcomePresenterProvider);
    this.welcomeActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector18);
    this.freePresenterProvider = FreePresenter_Factory.create(MembersInjectors.noOp(), getDataManagerProvider);
    // FreeListen gets a FreePresenter through BaseTitleActivity.
    this.baseTitleActivityMembersInjector19 = BaseTitleActivity_MembersInjector.create(MembersInjectors.noOp(), freePresenterProvider);
    this.freeListenMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector19);
    // DingyiAct likewise reuses the EditStudyJobPresenter injector from the first half, which is
    // one reason initialize must run first.
    this.dingyiActMembersInjector = MembersInjectors.delegatingTo(baseTitleActivityMembersInjector3);
    // A second injector around myClassroomPresenterProvider, this time for BaseActivity.
    // ClassSearchAct is injected through it rather than through the BaseTitleActivity one that
    // MyClassRoomAct uses.
    this.baseActivityMembersInjector5 = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), myClassroomPresenterProvider);
    this.classSearchActMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector5);
  }

  @Override
  public Activity getActivity() {  
    return provideActivityProvider.get();
  }

  @Override
  public void inject(FaceRegisterAct faceCheckAct) {  
    faceRegisterActMembersInjector.injectMembers(faceCheckAct);
  }

  @Override
  public void inject(VoiceRegisterAct voiceCheckAct) {  
    voiceRegisterActMembersInjector.injectMembers(voiceCheckAct);
  }

  @Override
  public void inject(CompletePersonInfoAct completePersonInfoAct) {  
    // CompletePersonInfoAct receives a CompletePersonInfoPresenter through BaseActivity.
    completePersonInfoActMembersInjector.injectMembers(completePersonInfoAct);
  }

  @Override
  public void inject(InputLessonAct inputLessonAct) {  
    inputLessonActMembersInjector.injectMembers(inputLessonAct);
  }

  @Override
  public void inject(EditStudyJobAct editStudyJobAct) {  
    editStudyJobActMembersInjector.injectMembers(editStudyJobAct);
  }

  @Override
  public void inject(AddLayer2Act addLayer2Act) {  
    addLayer2ActMembersInjector.injectMembers(addLayer2Act);
  }

  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(AddLayer1Act addLayer1Act) {  
    addLayer1ActMembersInjector.injectMembers(addLayer1Act);
  }

  @Override
  public void inject(AddLayer3Act addLayer3Act) {  
    addLayer3ActMembersInjector.injectMembers(addLayer3Act);
  }

  @Override
  public void inject(AddLayer4Act addLayer4Act) {  
    addLayer4ActMembersInjector.injectMembers(addLayer4Act);
  }

  @Override
  public void inject(AddProAct addProAct) {  
    addProActMembersInjector.injectMembers(addProAct);
  }

  @Override
  public void inject(MyAct myAct) {  
    // MyAct receives a MyPresenter through BaseActivity.
    myActMembersInjector.injectMembers(myAct);
  }

  @Override
  public void inject(ListenTaskPageAct listenTaskPageAct) {  
    listenTaskPageActMembersInjector.injectMembers(listenTaskPageAct);
  }

  @Override
  public void inject(PingPanAct pingPanAct) {  
    pingPanActMembersInjector.injectMembers(pingPanAct);
  }

  @Override
  public void inject(SearchAct searchAct) {  
    searchActMembersInjector.injectMembers(searchAct);
  }

  @Override
  public void inject(MyClassRoomAct myClassRoomAct) {  
    myClassRoomActMembersInjector.injectMembers(myClassRoomAct);
  }

  @Override
  public void inject(MyStudyAct myStudyAct) {  
    myStudyActMembersInjector.injectMembers(myStudyAct);
  }

  @Override
  public void inject(MyGongxianAct myGongxianAct) {  
    myGongxianActMembersInjector.injectMembers(myGongxianAct);
  }

  @Override
  public void inject(LoginAct loginAct) {  
    // LoginAct receives a LoginPresenter through BaseActivity.
    loginActMembersInjector.injectMembers(loginAct);
  }

  @Override
  public void inject(SettingAct settingAct) {  
    settingActMembersInjector.injectMembers(settingAct);
  }

  @Override
  public void inject(AddNewClassAct addNewClassAct) {  
    addNewClassActMembersInjector.injectMembers(addNewClassAct);
  }

  @Override
  public void inject(MyShengciBen myShengciBen) {  
    myShengciBenMembersInjector.injectMembers(myShengciBen);
  }

  @Override
  public void inject(ClassAddJiaocaiAct classAddJiaocaiAct) {  
    // ClassAddJiaocaiAct receives a ClassJiaocaiAddPresenter through BaseActivity.
    classAddJiaocaiActMembersInjector.injectMembers(classAddJiaocaiAct);
  }

  @Override
  public void inject(AddJiaocaiAct2 addJiaocaiAct2) {  
    addJiaocaiAct2MembersInjector.injectMembers(addJiaocaiAct2);
  }

  @Override
  public void inject(WelcomeAct welcomeAct) {  
    welcomeActMembersInjector.injectMembers(welcomeAct);
  }

  @Override
  public void inject(FreeListen freeListen) {  
    freeListenMembersInjector.injectMembers(freeListen);
  }

  @Override
  public void inject(DingyiAct dingyiAct) {  
    dingyiActMembersInjector.injectMembers(dingyiAct);
  }

  @Override
  public void inject(ClassSearchAct classSearchAct) {  
    classSearchActMembersInjector.injectMembers(classSearchAct);
  }

  /**
   * Collects the two required dependencies. Setters reject null at once, and build rejects a
   * builder that is missing either one.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Fails with IllegalStateException when either dependency was never set. Each successful call
     * constructs a new component with its own cached Activity, even when called twice on the same
     * Builder.
     */
    public ActivityComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException. A second call replaces the earlier
     * module, so the last value wins, and the method returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same rules as activityModule. The value is read by the DataManager bridge when build
     * constructs the component, so later changes here affect only components built afterwards.
     */
    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
