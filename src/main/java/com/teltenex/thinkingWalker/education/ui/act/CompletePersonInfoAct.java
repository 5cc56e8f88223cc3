/*
 * Collects a user's school type, school, grade, class and area, and sends them to the presenter as
 * a registration request. On start it takes one AMap location fix, fills in the area and asks the
 * presenter for classes in that area. Picking one of those classes switches the form to a mode
 * where the fullinfo line replaces the school, grade and class fields. Otherwise the user fills
 * each field in turn: every tap asks the presenter for options, its reply opens a picker, and a
 * text dialog handles new entries. getRigistInfo reads the form into shared strings before the
 * register map is built, and a successful reply saves the user id and opens MainActivity.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.teltenex.thinkingWalker.education.MainActivity;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.BaseActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ClassEntity;
import com.teltenex.thinkingWalker.education.model.bean.ClassInfoEntity;
import com.teltenex.thinkingWalker.education.model.bean.GradeEntity;
import com.teltenex.thinkingWalker.education.model.bean.SchoolEntity;
import com.teltenex.thinkingWalker.education.mvp.contract.CompletePersonInfoContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.CompletePersonInfoPresenter;
import com.teltenex.thinkingWalker.education.ui.utils.AddressPickTask;
import com.example.commonlib.utils.ActivityUtils;
import com.example.commonlib.utils.SPUtils;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补全个人信息（学校、年级、班级、地区）并提交注册的界面
 */
public class CompletePersonInfoAct extends BaseActivity<CompletePersonInfoPresenter> implements CompletePersonInfoContract.View, RadioGroup.OnCheckedChangeListener {
    /**
     * Options last shown in the grade and class pickers. The register step checks the chosen
     * values against these lists, together with schools, to decide isNewCreated.
     */
    List<String> grades;
    List<String> classs;

    /**
     * School names from the last school reply, with "新建" inserted at index 0.
     */
    List<String> schools;
    /**
     * Fixed school type choices. Index 0 opens a free-text dialog instead of being selected.
     */
    private List<String> schoolTypes;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.classroom)
    TextView classroom;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.student)
    RadioButton student;
    @BindView(R.id.teacher)
    RadioButton teacher;
    @BindView(R.id.school_type)
    TextView school_type;
    @BindView(R.id.fullinfo)
    TextView fullinfo;
    private List<SchoolEntity> schoolEntityList;
    private List<GradeEntity> gradeList;
    private List<ClassEntity> classEntityList;
    /**
     * Filled from the form by getRigistInfo and sent by the register step, so they hold stale
     * values until that method runs.
     */
    private String schoolS;
    private String gradeS;
    private String classS;
    private String stypeS;
    private String areaS;
    private String uid;
    /**
     * Role code set in getRigistInfo: 1 when the teacher button is checked, otherwise 0. It is
     * sent as both utype and userType.
     */
    int type;
    /**
     * Data from the launching intent's "map" extra. When it is present the username field is
     * hidden, and name, uid, accessToken, iconurl and city are taken from this map.
     */
    private Map<String, String> registerMap;
    private String voiceAuthid;
    private String faceAuthid;
    /**
     * JSON array holding a single "school;grade:class" string, built in getRigistInfo.
     */
    private String pushInfo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_complete_personinfo;
    }

    @Override
    protected void initEventAndData() {
        // Location starts first and shows a progress dialog, which the location callback
        // dismisses.
        initGaode();
        // initGrade and initClass must be filled before any grade or class reply arrives, because
        // those replies append them.
        initCommonGradeAndClass();
        schoolTypes = new ArrayList<>();
        schoolTypes.add("新增");
        schoolTypes.add("小学");
        schoolTypes.add("初中");
        schoolTypes.add("高中");
        schoolTypes.add("大学");
        schoolTypes.add("辅导班");
        schoolTypes.add("培训机构");
        registerMap = (Map<String, String>) getIntent().getSerializableExtra("map");
        faceAuthid = getIntent().getStringExtra("faceAuthid");
        voiceAuthid = getIntent().getStringExtra("voiceAuthid");
        uid = getIntent().getStringExtra("uid");
        // The rest of the screen uses the username field's visibility to tell the two registration
        // paths apart.
        if (registerMap == null) {
            username.setVisibility(View.VISIBLE);
        } else {
            username.setVisibility(View.GONE);
        }
        rg.setOnCheckedChangeListener(this);
    }

    public void onAddressPicker() {
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                Toast.makeText(CompletePersonInfoAct.this, "数据初始化失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                area.setText(province.getName() + city.getName() + county.getName());
            }
        });
        // The three names preselect a province, city and county. Picked names are joined with no
        // separator, so 北京, 北京, 海淀 gives 北京北京海淀.
        task.execute("北京", "北京", "海淀"); // 设置默认选中的地址
    }


    /**
     * 返回附近班级信息
     * @param commonInfo
     */
    @Override
    public void showSelectClassInfo(ApiBase<ClassInfoEntity> commonInfo) {
          // Does nothing when the reply fails or holds no classes, so the normal pickers stay in
          // use.
          if (commonInfo.getSuccess()){
              List<ClassInfoEntity> list = commonInfo.getList();
              if (list.size()!=0){
                  List<String> classInfos = new ArrayList<>();
                  List<String> areas = new ArrayList<>();
                  List<String> schoolNames = new ArrayList<>();
                  List<String> gradeNames = new ArrayList<>();
                  List<String> classNames = new ArrayList<>();
                       // Keeps the first entry for each distinct classInfo text and fills the
                       // other four lists at the same position. One dialog index therefore selects
                       // the matching area, school, grade and class. With entries A, B, A the
                       // dialog shows A and B.
                       for (int i = 0; i < list.size(); i++) {
                             if (!classInfos.contains(list.get(i).getClassInfo())){
                                 classInfos.add(list.get(i).getClassInfo());
                                 areas.add(list.get(i).getArea());
                                 schoolNames.add(list.get(i).getSchoolS());
                                 gradeNames.add(list.get(i).getGradeS());
                                 classNames.add(list.get(i).getClassS());

                             }
                       }

                  AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("你属于这些附近的班级吗?")
                        .setItems(classInfos.toArray(new String[classInfos.size()]), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Switches to location mode. fullinfo becomes visible, so
                                // getRigistInfo uses locationSch, locationgra and locationCls, and
                                // the register step sends isNewCreated 0.
                                locationArea=true;
                                fullinfo.setVisibility(View.VISIBLE);
                                fullinfo.setText(classInfos.get(which));
                                area.setText(areas.get(which));
                                school.setVisibility(View.GONE);
                                grade.setVisibility(View.GONE);
                                classroom.setVisibility(View.GONE);
                                locationSch = schoolNames.get(which);
                                locationgra = gradeNames.get(which);
                                locationCls = classNames.get(which);

                            }
                        });
                  builder.show();
              }


          }
    }
    //初始化高德地图定位~
    public AMapLocationClient mLocationClient = null;
    /**
     * Location callback. It dismisses the progress dialog on every call, even when the location is
     * null.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            dissProgress();
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    String province = amapLocation.getProvince();//获取省份
                    String city = amapLocation.getCity();//获取城市
                    String district = amapLocation.getDistrict();//获取区县
                    // Province and city are stored in SPUtils under "city" and "province".
                    SPUtils.getInstance().put("city", city);
                    SPUtils.getInstance().put("province", province);
                    Map<String, Object> map= new HashMap<>();
                    // Province, city and district are joined without separators. This same text is
                    // shown in the area field and later sent as area unless the user changes it.
                    map.put("area",province+city+district);
                    area.setText(province+city+district);
                    // Asks the presenter for classes matching this area string.
                    mPresenter.selectClassInfoByArea(map);

                } else {
                    dissProgress();
                    //定位失败:(
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());

                    Toast.makeText(CompletePersonInfoAct.this, "定位失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    public void initGaode() {
        showSweetProgress("定位中");
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        // With once mode on, the client delivers a single fix and stops, so each initGaode call
        // leads to a single callback.
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }


    /**
     * Shows the school type picker. Index 0 is "新增", which opens dialog code 4 so the user can
     * type a custom type.
     */
    public void showSelectStype(List<String> list) {
        OptionPicker picker = new OptionPicker(this, list);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (index == 0) {
                    showDialog("新增类型", 4);

                } else {

                    school_type.setText(item);
                }
            }
        });
        picker.show();
    }

    String paramSchool;
    String paramGrade;

    @OnClick({R.id.classroom, R.id.grade, R.id.school, R.id.regist, R.id.area, R.id.school_type})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.school:
                // The school request carries no filters. Its reply builds the school picker.
                Map<String, Object> map = new HashMap<>();
                mPresenter.getSchool(map);
                break;
            case R.id.grade:
                // The field labels also mark "nothing chosen": grade needs a school, and class
                // needs both a school and a grade, each checked against its placeholder text.
                if (school.getText().toString().equals("选择学校")) {
                    ToastUtils.showShort("请先选择学校");
                } else {
                    Map<String, Object> map2 = new HashMap<>();
                    // paramSchool and paramGrade keep the values sent in the last grade or class
                    // request.
                    paramSchool = school.getText().toString();
                    map2.put("school", paramSchool);
                    mPresenter.getGrade(map2);
                }

                break;
            case R.id.classroom:
                if (school.getText().toString().equals("选择学校")) {
                    ToastUtils.showShort("请先选择学校");
                } else if (grade.getText().toString().equals("选择年级")) {
                    ToastUtils.showShort("请先选择年级");
                } else {
                    Map<String, Object> map3 = new HashMap<>();
                    paramSchool = school.getText().toString();
                    paramGrade = grade.getText().toString();
                    map3.put("school", paramSchool);
                    map3.put("grade", paramGrade);
                    mPresenter.getClasss(map3);
                }
                break;
            case R.id.school_type:
                showSelectStype(schoolTypes);
                break;

            case R.id.area:
                onAddressPicker();
                break;
            case R.id.regist:
                // getRigistInfo both validates the form and fills schoolS, gradeS, classS, stypeS,
                // areaS, type and pushInfo, so it must run before the map is built.
                if (getRigistInfo()) {
                    showSweetProgress("");
                    Map<String, Object> mapp = new HashMap<>();
                    // Typed-username path: the auth id sent is read from SpManager, chosen by
                    // whether a faceAuthid extra was passed, and the other id is sent as 0.
                    if (username.getVisibility() == View.VISIBLE) {
                        mapp.put("username", username.getText().toString());
                        if ((faceAuthid) != null) {
                            mapp.put("faceAuthid", SpManager.getFaceAuthid());
                            mapp.put("voiceAuthid", 0);
                        } else {
                            mapp.put("voiceAuthid", SpManager.getVoiceAuthid());
                            mapp.put("faceAuthid", 0);
                        }
                    } else {
                        // Map path: the name comes from registerMap and both auth ids are sent as
                        // 0.
                        mapp.put("username", registerMap.get("name"));
                        mapp.put("faceAuthid", 0);
                        mapp.put("voiceAuthid", 0);
                    }
                    if (username.getVisibility() == View.GONE) {
                        mapp.put("accessToken", registerMap.get("accessToken"));
                        mapp.put("iconUrl", registerMap.get("iconurl"));
                        mapp.put("city", registerMap.get("city"));
                    }
                    mapp.put("utype", type);
                    mapp.put("schoolType", stypeS);
                    mapp.put("schoolS", schoolS);
                    mapp.put("gradeS", gradeS);
                    mapp.put("classS", classS);
                    mapp.put("userType", type);
                    // In picker mode isNewCreated is 0 only when school, grade and class all
                    // appear in the last fetched lists. For example, a school typed in the "新建"
                    // dialog that the server did not return gives 1. Location mode always sends 0.
                    if (fullinfo.getVisibility() == View.GONE) {
                        if (schools.contains(schoolS)&&classs.contains(classS)&&grades.contains(gradeS)){
                            mapp.put("isNewCreated", 0);
                        }else {
                            mapp.put("isNewCreated", 1);
                        }
                    } else {
                        mapp.put("isNewCreated", 0);
                    }

                    mapp.put("area", areaS);
                    // On the map path uid comes from the map; otherwise it comes from the intent's
                    // "uid" extra.
                    if (username.getVisibility() == View.GONE) {
                        mapp.put("uid", registerMap.get("uid"));
                    } else {
                        mapp.put("uid", uid);
                    }
                    mapp.put("ugroupInfo", pushInfo);

                    mPresenter.registe(mapp);
                }


                break;
        }
    }
    private String locationSch, locationgra, locationCls;
    boolean locationArea;

    private boolean getRigistInfo() {
        // Picker mode reads the visible fields, while location mode uses the values stored when a
        // nearby class was picked. School type is read from its field in both modes.
        if (fullinfo.getVisibility() == View.GONE) {
            schoolS = school.getText().toString();
            gradeS = grade.getText().toString();
            classS = classroom.getText().toString();
            stypeS = school_type.getText().toString();
        } else {
            schoolS = locationSch;
            gradeS = locationgra;
            classS = locationCls;
            stypeS = school_type.getText().toString();
        }

        areaS = area.getText().toString();
        List<String> beanList = new ArrayList<>();
        // For example, school A, grade 一年级 and class (1)班 give pushInfo ["A;一年级:(1)班"].
        beanList.add(schoolS + ";" + gradeS + ":" + classS);
        pushInfo = JSON.toJSONString(beanList);
        if (teacher.isChecked()) {
            type = 1;
        } else {
            type = 0;
        }
        // Picker mode rejects empty values and unchanged placeholder labels, checking school, then
        // grade, then class. Location mode only needs fullinfo to contain text.
        if (fullinfo.getVisibility() == View.GONE) {
            if (StringUtils.isTrimEmpty(schoolS)||schoolS.equals("选择学校")) {
                ToastUtils.showShort("学校不能为空");
                return false;
            } else if (StringUtils.isTrimEmpty(gradeS)||gradeS.equals("选择年级")) {
                ToastUtils.showShort("年级不能为空");
                return false;
            } else if (StringUtils.isTrimEmpty(classS)||classS.equals("选择班级")) {
                ToastUtils.showShort("班级不能为空");
                return false;
            }
        } else {
            if (StringUtils.isTrimEmpty(fullinfo.getText().toString())) {
                ToastUtils.showShort("内容不能为空");
                return false;
            }
        }
        // Area is checked last, then the username on the typed-username path. The first failing
        // check shows a toast and returns false.
        if (StringUtils.isTrimEmpty(areaS)||areaS.equals("选择地区")) {
            ToastUtils.showShort("地址不能为空");
            return false;
        } else if (username.getVisibility() == View.VISIBLE && StringUtils.isTrimEmpty(username.getText().toString())) {
            ToastUtils.showShort("用户名不能为空");
            return false;

        } else {
            return true;
        }
    }

    public void showCity() {
        //获取地址数据
        CityPickerView.getInstance().setConfig(new CityConfig.Builder(this).build());

        //监听选择点击事件及返回结果
        CityPickerView.getInstance().setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The address is the string forms of the three beans joined with no separator.
                String address = "" + province + city + district;
                area.setText(address);
            }

            @Override
            public void onCancel() {

            }
        });

        //显示
        CityPickerView.getInstance().showCityPicker(this);
    }


    List<String> initGrade = new ArrayList<>();
    List<String> initClass = new ArrayList<>();

    /**
     * Nothing happens on change; the role is read from teacher.isChecked() when registering.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
        }
    }


    /**
     * Common grade and class names, appended to every grade and class picker after the server's
     * own entries. It is called once from initEventAndData, because each call appends the names
     * again.
     */
    public void initCommonGradeAndClass() {

        initGrade.add("一年级");
        initGrade.add("二年级");
        initGrade.add("三年级");
        initGrade.add("四年级");
        initGrade.add("五年级");
        initGrade.add("六年级");
        initGrade.add("初一");
        initGrade.add("初二");
        initGrade.add("初三");
        initGrade.add("高一");
        initGrade.add("高二");
        initGrade.add("高三");
        initClass.add("(1)班");
        initClass.add("(2)班");
        initClass.add("(3)班");
        initClass.add("(4)班");
        initClass.add("(5)班");
        initClass.add("(6)班");
        initClass.add("(7)班");
        initClass.add("(8)班");
        initClass.add("(9)班");
        initClass.add("(10)班");
        initClass.add("(11)班");
        initClass.add("(12)班");
        initClass.add("(13)班");
        initClass.add("(14)班");
        initClass.add("(15)班");

    }

    @Override
    public void showRegistInfo(ApiBase commonInfo) {
        // Closes the progress dialog shown when registration was sent.
        dismissSweetProgress();
        if (commonInfo.getSuccess()) {
            //保存信息
            if (username.getVisibility() == View.GONE) {
                String iconurl = registerMap.get("iconurl");
                String uid = registerMap.get("uid");
                SpManager.saveUserIcon(iconurl);
                SpManager.saveUserId(uid);
            } else {
                SpManager.saveUserId(uid);
            }
            ToastUtils.showShort("注册成功");
            // The screen closes before MainActivity starts, so it is not left on the back stack.
            finish();

            ActivityUtils.startActivity(MainActivity.class);
        } else {
            ToastUtils.showShort("注册失败");
        }

    }

    @Override
    public void showSchoolS(ApiBase<SchoolEntity> apiBase) {
        if (apiBase.getSuccess()) {
            // A fresh list is built on each reply, so repeated taps do not pile up entries.
            schools = new ArrayList<>();
            schoolEntityList = apiBase.getList();
            for (int i = 0; i < schoolEntityList.size(); i++) {
                schools.add(schoolEntityList.get(i).getSchoolS());
            }
            schools.add(0, "新建");
            showSelectSchools(schools);
        } else {
            ToastUtils.showShort("请求失败");
        }

    }

    public void showSelectSchools(List<String> schools) {
        OptionPicker picker = new OptionPicker(this, schools);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Index 0 is the inserted "新建" entry, which opens dialog code 1 for a typed school
                // name.
                if (index == 0) {
                    showDialog("新增学校", 1);

                } else {
                    school.setText(item);
                }
            }
        });
        picker.show();
    }

    @Override
    public void showGradeS(ApiBase<GradeEntity> apiBase) {
        if (apiBase.getSuccess()) {
            grades = new ArrayList<>();
            gradeList = apiBase.getList();
            for (int i = 0; i < gradeList.size(); i++) {
                grades.add(gradeList.get(i).getGradeS());
            }
            // Server grades come first, then the common ones, with no duplicate removal. "新增年级" is
            // then put at index 0, so picker index 0 always means adding a new grade.
            grades.addAll(initGrade);
            grades.add(0, "新增年级");
            showSelectGrades(grades);
        } else {
            ToastUtils.showShort("请求失败");
        }
    }

    public void showSelectGrades(List<String> grades) {
        OptionPicker picker = new OptionPicker(this, grades);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (index == 0) {
                    showDialog("新增年级", 2);
                } else {
                    grade.setText(item);
                }
            }
        });
        picker.show();
    }

    @Override
    public void showClassS(ApiBase<ClassEntity> apiBase) {
        if (apiBase.getSuccess()) {
            classs = new ArrayList<>();

            classEntityList = apiBase.getList();
            for (int i = 0; i < classEntityList.size(); i++) {
                classs.add(classEntityList.get(i).getClassS());
            }
            classs.addAll(initClass);
            // As with grades, the server classes come first, then the common ones, and "新建" at
            // index 0 opens the new-class dialog.
            classs.add(0, "新建");

            showSelectClasss(classs);
        } else {
            ToastUtils.showShort("请求失败");
        }


    }

    public void showSelectClasss(List<String> classes) {
        OptionPicker picker = new OptionPicker(this, classes);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (index == 0) {
                    showDialog("新增班级", 3);
                } else {
                    classroom.setText(item);
                }
            }
        });
        picker.show();
    }

    /**
     * Text-entry dialog for new values. who selects the target field: 1 is school, 2 is grade, 3
     * is class, and any other value is the school type. The typed text is written on confirm even
     * when empty; emptiness is only caught at registration.
     */
    public void showDialog(String title, final int who) {
        final EditText tv;
        View view = View.inflate(this, R.layout.item_personinfo, null);
        tv = view.findViewById(R.id.content);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title)
                .setView(view).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface
                                        dialog, int which) {
                String content = tv.getText().toString();
                if (who == 1) {
                    school.setText(content);
                } else if (who == 2) {
                    grade.setText(content);
                } else if (who == 3) {
                    classroom.setText(content);
                } else {
                    school_type.setText(content);
                }
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
