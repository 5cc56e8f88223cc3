/*
 * Dagger component with one graph per activity, which takes app-wide objects from AppComponent and
 * activity-level bindings from ActivityModule. Dagger generates its implementation at compile
 * time, and each inject method fills the @Inject fields of the activity type it names. A new
 * activity that needs injection requires its own overload here, because member injection uses the
 * declared parameter type: passing a subclass to a supertype's overload injects only the
 * supertype's fields.
 */
package com.teltenex.thinkingWalker.education.dagger.component;

import android.app.Activity;

import com.teltenex.thinkingWalker.education.MainActivity;
import com.teltenex.thinkingWalker.education.dagger.module.ActivityModule;
import com.teltenex.thinkingWalker.education.dagger.scope.ActivityScope;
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

import dagger.Component;

/**
 * ActivityScope makes scoped bindings shared within one component instance, and the dependency
 * exposes only the provision methods that AppComponent declares.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent {

    // Exposes the Activity from this component's graph so callers can read it without field
    // injection.
    Activity getActivity();

    /**
     * 注入到MainActivity中
     */
    void inject(MainActivity mainActivity);
    // Each overload takes a concrete activity class; Dagger reports a compile error if a field
    // injected into any of them has no binding.
    void inject(SearchAct a);

    void inject(CompletePersonInfoAct a);
    void inject(DingyiAct a);
    void inject(FaceRegisterAct a);
    void inject(MyAct a);
    void inject(VoiceRegisterAct a);
    void inject(MyShengciBen a);
    void inject(LoginAct a);
    void inject(WelcomeAct a);
    void inject(MyStudyAct a);
    void inject(AddNewClassAct a);
    void inject(AddLayer1Act a);
    void inject(AddLayer2Act a);
    void inject(AddLayer3Act a);
    void inject(AddLayer4Act a);
    void inject(AddProAct a);
    void inject(InputLessonAct a);
    void inject(SettingAct a);
    void inject(EditStudyJobAct a);
    void inject(MyClassRoomAct a);
    void inject(MyGongxianAct a);
    void inject(ClassAddJiaocaiAct a);
    void inject(ClassSearchAct a);
    void inject(PingPanAct a);
    void inject(FreeListen a);
    void inject(ListenTaskPageAct a);
    void inject(AddJiaocaiAct2 a);
}
