/*
 * Fills a DriverActivity's view fields from its layout, sends clicks on many of those views to the
 * activity's single onClick method, and later undoes both. Binding runs on the UI thread and must
 * happen after the layout exists. Every lookup is required: a missing id, or a view of the wrong
 * type, throws an exception that names the field. Each clickable view is stored twice, once in the
 * activity's field and once in a private field here, so unbind can still reach it after the
 * activity's fields are nulled. unbind may run only once; it drops the activity reference, nulls
 * every bound field and clears every listener it set.
 */
package com.lanvalor.jcjuhaoyunntocctmsdriver.User;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.jcjuhaoyunntocctmsdriver.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release all the activity's
 * view references with one unbind call. An instance serves exactly one activity and cannot be used
 * again after unbind.
 */
public class DriverActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind, and
     * unbind treats null here as the sign of a second call.
     */
    private DriverActivity target;

    /**
     * Each of the following 38 fields keeps one view that got a click listener in the constructor.
     * They hold the same views as the activity's fields, but unbind clears those activity fields
     * first and then needs these copies to remove the listeners.
     */
    private View llEnergyYpeClick;
    private View llZaizhongClick;
    private View llDaoluClick;
    private View llCongyeClick;
    private View llZizhongClick;
    private View llJiatimeClick;
    private View llXingtimeClick;
    private View guachePhotoClick;
    private View yingyunPhotoClick;
    private View llXingshiClick;
    private View llZhengClick;
    private View llFanClick;
    private View llShouClick;
    private View llYunshuClick;
    private View llYingClick;
    private View llDriverClick;
    /**
     * The same view as the activity's but field. Like its neighbours, it exists only so unbind can
     * detach the listener.
     */
    private View butClick;
    private View txtCarLengthClick;
    private View txtCarWidthClick;
    private View txtCarHeightClick;
    /**
     * Saved view for back. The ImageView gets a listener too, so it needs a slot here like the
     * layout rows.
     */
    private View backClick;
    private View llChepaiColorClick;
    private View llStyleClick;
    private View llAllZhongClick;
    private View layZhunjiaClick;
    private View llJiaStartTimeClick;
    private View layZhuceTimeClick;
    private View layFazhengTimeClick;
    private View layNewGuaClick;
    private View llCarImageClick;
    private View llChakan45Click;
    private View llChakanClick;
    private View llJingyingImageClick;
    private View llAnquanzerenxianClick;
    private View llGuakaoClick;
    private View llXuanzeClick;
    private View xieyiClick;
    /**
     * The last saved click view. Any new clickable binding needs a field of its own alongside
     * these, plus a matching clear in unbind.
     */
    private View layChezhushengmingClick;

    /**
     * Searches from the window's decor view, so every id below must be somewhere in the window's
     * view tree. If this runs before the activity's content is set, the first required lookup
     * (zhankai) throws.
     */
    @UiThread
    public DriverActivity_ViewBinding(DriverActivity target) {
        // Delegates to the two-argument constructor, so both entry points bind in exactly the same
        // order.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view whose subtree holds all the ids below, so the same bindings work
     * against a root other than the decor view. target is final because every anonymous listener
     * below captures it.
     */
    @UiThread
    public DriverActivity_ViewBinding(final DriverActivity target, View source) {
        // Stored first so unbind can find the activity later. The lines below write straight into
        // the activity's fields, so those fields must be visible to this class within its package.
        this.target = target;

        // Reused for every clickable view. It holds the untyped result of findRequiredView, so one
        // object can be cast for the activity field, saved for unbind and given a listener.
        View view;
        // Non-clickable views use findRequiredViewAsType, which looks up the id under source and
        // casts in one step. The quoted text only feeds the error message: a missing R.id.zhankai
        // is reported as field 'zhankai'.
        target.zhankai = Utils.findRequiredViewAsType(source, R.id.zhankai, "field 'zhankai'", LinearLayout.class);
        target.tv_daolu = Utils.findRequiredViewAsType(source, R.id.tv_daolu, "field 'tv_daolu'", TextView.class);
        target.tv_congye = Utils.findRequiredViewAsType(source, R.id.tv_congye, "field 'tv_congye'", TextView.class);
        target.tv_syatus = Utils.findRequiredViewAsType(source, R.id.tv_syatus, "field 'tv_syatus'", TextView.class);
        // nick, idcard_num and chepai_num are cast to EditText. If the layout changes any of them
        // to a plain TextView, the failure happens here at bind time rather than later when text
        // is read.
        target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", EditText.class);
        target.idcard_num = Utils.findRequiredViewAsType(source, R.id.idcard_num, "field 'idcard_num'", EditText.class);
        target.chepai_num = Utils.findRequiredViewAsType(source, R.id.chepai_num, "field 'chepai_num'", EditText.class);
        target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
        target.tv_zaizhong = Utils.findRequiredViewAsType(source, R.id.tv_zaizhong, "field 'tv_zaizhong'", TextView.class);
        target.daolu = Utils.findRequiredViewAsType(source, R.id.daolu, "field 'daolu'", EditText.class);
        target.congye = Utils.findRequiredViewAsType(source, R.id.congye, "field 'congye'", EditText.class);
        target.jiashi = Utils.findRequiredViewAsType(source, R.id.jiashi, "field 'jiashi'", EditText.class);
        target.tv_zizhong = Utils.findRequiredViewAsType(source, R.id.tv_zizhong, "field 'tv_zizhong'", TextView.class);
        target.tv_jia_time = Utils.findRequiredViewAsType(source, R.id.tv_jia_time, "field 'tv_jia_time'", TextView.class);
        target.tv_xing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tv_xing'", TextView.class);
        target.tv_xingshi = Utils.findRequiredViewAsType(source, R.id.tv_xingshi, "field 'tv_xingshi'", TextView.class);
        target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
        target.tv_fan = Utils.findRequiredViewAsType(source, R.id.tv_fan, "field 'tv_fan'", TextView.class);
        target.tv_shou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tv_shou'", TextView.class);
        target.tv_yunshu = Utils.findRequiredViewAsType(source, R.id.tv_yunshu, "field 'tv_yunshu'", TextView.class);
        target.tv_ying = Utils.findRequiredViewAsType(source, R.id.tv_ying, "field 'tv_ying'", TextView.class);
        target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
        target.ll_yincang = Utils.findRequiredViewAsType(source, R.id.ll_yincang, "field 'll_yincang'", LinearLayout.class);
        target.et_chepai = Utils.findRequiredViewAsType(source, R.id.et_chepai, "field 'et_chepai'", EditText.class);
        target.tv_guache = Utils.findRequiredViewAsType(source, R.id.tv_guache, "field 'tv_guache'", TextView.class);
        target.tv_yingyun = Utils.findRequiredViewAsType(source, R.id.tv_yingyun, "field 'tv_yingyun'", TextView.class);
        // This class attaches no listener to this CheckBox, so any reaction to its checked state
        // comes from code outside this binding.
        target.checkGuache = Utils.findRequiredViewAsType(source, R.id.check_guache, "field 'checkGuache'", CheckBox.class);
        // The field name and the id differ: the field is tv_chepai_color but the id is
        // R.id.chepai_color. Renaming the id in the layout therefore means changing this lookup,
        // not the field.
        target.tv_chepai_color = Utils.findRequiredViewAsType(source, R.id.chepai_color, "field 'tv_chepai_color'", TextView.class);
        target.tvAllZhong = Utils.findRequiredViewAsType(source, R.id.tv_all_zhong, "field 'tvAllZhong'", TextView.class);
        target.tvEnergyYpe = Utils.findRequiredViewAsType(source, R.id.tv_energy_ype, "field 'tvEnergyYpe'", TextView.class);
        // Clickable views take three steps: an untyped lookup whose message names both the field
        // and onClick, a typed cast for the activity field, then the listener. Trace for
        // ll_energy_ype: the view is found, checked to be a LinearLayout, saved in
        // llEnergyYpeClick, and wired so a tap reaches target.onClick.
        view = Utils.findRequiredView(source, R.id.ll_energy_ype, "field 'llEnergyYpe' and method 'onClick'");
        // castView throws, naming 'llEnergyYpe', if the found view is not a LinearLayout. Because
        // the listener is attached only after this check passes, a type error leaves this view
        // without a listener.
        target.llEnergyYpe = Utils.castView(view, R.id.ll_energy_ype, "field 'llEnergyYpe'", LinearLayout.class);
        // Saved before the listener is set. unbind calls setOnClickListener on this field without
        // a null check, so it must be set for every view that receives a listener.
        llEnergyYpeClick = view;
        // ButterKnife's DebouncingOnClickListener lets one click through and ignores further
        // clicks until a reset it posts to the main thread has run. Its enabled flag is shared by
        // all its instances, so a tap here also briefly blocks taps on every other view wired
        // below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every wired view forwards to the same target.onClick and passes the tapped view.
                // The activity must therefore tell the sources apart from v itself, for example by
                // its id.
                target.onClick(v);
            }
        });
        // Same find, cast, save, listen order for ll_zaizhong. Because the description includes
        // the handler name, a missing id reports both the field and the onClick that depended on
        // it.
        view = Utils.findRequiredView(source, R.id.ll_zaizhong, "field 'llZaizhong' and method 'onClick'");
        target.llZaizhong = Utils.castView(view, R.id.ll_zaizhong, "field 'llZaizhong'", LinearLayout.class);
        llZaizhongClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_daolu is a separate id from tv_daolu and daolu bound above, and only this row
        // receives a listener.
        view = Utils.findRequiredView(source, R.id.ll_daolu, "field 'llDaolu' and method 'onClick'");
        target.llDaolu = Utils.castView(view, R.id.ll_daolu, "field 'llDaolu'", LinearLayout.class);
        llDaoluClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_congye follows the same pattern. Its text and input siblings, tv_congye and congye,
        // are bound above without listeners.
        view = Utils.findRequiredView(source, R.id.ll_congye, "field 'llCongye' and method 'onClick'");
        target.llCongye = Utils.castView(view, R.id.ll_congye, "field 'llCongye'", LinearLayout.class);
        llCongyeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Another clickable LinearLayout. Adding a row like this needs a matching private field,
        // this block and a pair of lines in unbind, or its listener outlives the binding.
        view = Utils.findRequiredView(source, R.id.ll_zizhong, "field 'llZizhong' and method 'onClick'");
        target.llZizhong = Utils.castView(view, R.id.ll_zizhong, "field 'llZizhong'", LinearLayout.class);
        llZizhongClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_jiatime is clickable, and its value view tv_jia_time is bound plainly near the top.
        view = Utils.findRequiredView(source, R.id.ll_jiatime, "field 'llJiatime' and method 'onClick'");
        target.llJiatime = Utils.castView(view, R.id.ll_jiatime, "field 'llJiatime'", LinearLayout.class);
        llJiatimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_xingtime follows the same three steps. The cast target is LinearLayout, so a layout
        // using a different container type at this id fails here.
        view = Utils.findRequiredView(source, R.id.ll_xingtime, "field 'llXingtime' and method 'onClick'");
        target.llXingtime = Utils.castView(view, R.id.ll_xingtime, "field 'llXingtime'", LinearLayout.class);
        llXingtimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // guache_photo and yingyun_photo are cast to LinearLayout, so whatever the layout places
        // at these ids must be a LinearLayout or a subclass of it.
        view = Utils.findRequiredView(source, R.id.guache_photo, "field 'guachePhoto' and method 'onClick'");
        target.guachePhoto = Utils.castView(view, R.id.guache_photo, "field 'guachePhoto'", LinearLayout.class);
        guachePhotoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Saved in yingyunPhotoClick, so its listener is removed in unbind like the others.
        view = Utils.findRequiredView(source, R.id.yingyun_photo, "field 'yingyunPhoto' and method 'onClick'");
        target.yingyunPhoto = Utils.castView(view, R.id.yingyun_photo, "field 'yingyunPhoto'", LinearLayout.class);
        yingyunPhotoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The next several rows, ll_xingshi through ll_driver, repeat the identical find, cast,
        // save, listen order. Each has its own tv_ partner bound near the top without a listener.
        view = Utils.findRequiredView(source, R.id.ll_xingshi, "field 'llXingshi' and method 'onClick'");
        target.llXingshi = Utils.castView(view, R.id.ll_xingshi, "field 'llXingshi'", LinearLayout.class);
        llXingshiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_zheng is wired to the shared onClick, the same handler as its neighbour ll_fan.
        view = Utils.findRequiredView(source, R.id.ll_zheng, "field 'llZheng' and method 'onClick'");
        target.llZheng = Utils.castView(view, R.id.ll_zheng, "field 'llZheng'", LinearLayout.class);
        llZhengClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_fan is wired the same way; only the view passed to onClick distinguishes it from
        // ll_zheng.
        view = Utils.findRequiredView(source, R.id.ll_fan, "field 'llFan' and method 'onClick'");
        target.llFan = Utils.castView(view, R.id.ll_fan, "field 'llFan'", LinearLayout.class);
        llFanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_shou follows the same pattern, so its saved view is cleared in unbind alongside the
        // others.
        view = Utils.findRequiredView(source, R.id.ll_shou, "field 'llShou' and method 'onClick'");
        target.llShou = Utils.castView(view, R.id.ll_shou, "field 'llShou'", LinearLayout.class);
        llShouClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_yunshu is a clickable row whose text partner tv_yunshu is bound above.
        view = Utils.findRequiredView(source, R.id.ll_yunshu, "field 'llYunshu' and method 'onClick'");
        target.llYunshu = Utils.castView(view, R.id.ll_yunshu, "field 'llYunshu'", LinearLayout.class);
        llYunshuClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_ying is clickable and is a different id from llYingcang, bound just after the next
        // block.
        view = Utils.findRequiredView(source, R.id.ll_ying, "field 'llYing' and method 'onClick'");
        target.llYing = Utils.castView(view, R.id.ll_ying, "field 'llYing'", LinearLayout.class);
        llYingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_driver is the last of this run of clickable rows before the plain llYingcang binding.
        view = Utils.findRequiredView(source, R.id.ll_driver, "field 'llDriver' and method 'onClick'");
        target.llDriver = Utils.castView(view, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
        llDriverClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // llYingcang is bound but not clickable, so it has no saved click view. It is also a
        // different id from ll_yincang at the top.
        target.llYingcang = Utils.findRequiredViewAsType(source, R.id.ll_yingcang, "field 'llYingcang'", LinearLayout.class);
        // but is the only view here cast to Button. Its click goes through the same debounced path
        // as the rows, so the activity's onClick handles it alongside them.
        view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onClick'");
        target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
        butClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // txtDaoluJingji is an EditText with no listener. The three size views below are TextViews
        // with click listeners, not EditTexts.
        target.txtDaoluJingji = Utils.findRequiredViewAsType(source, R.id.txt_daolu_jingji, "field 'txtDaoluJingji'", EditText.class);
        // txt_car_length is cast to TextView, not LinearLayout. Any TextView subclass at this id
        // passes the check.
        view = Utils.findRequiredView(source, R.id.txt_car_length, "field 'txtCarLength' and method 'onClick'");
        target.txtCarLength = Utils.castView(view, R.id.txt_car_length, "field 'txtCarLength'", TextView.class);
        txtCarLengthClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The width view is wired exactly like the length view, and both report to the same
        // onClick.
        view = Utils.findRequiredView(source, R.id.txt_car_width, "field 'txtCarWidth' and method 'onClick'");
        target.txtCarWidth = Utils.castView(view, R.id.txt_car_width, "field 'txtCarWidth'", TextView.class);
        txtCarWidthClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The height view completes the three size views; each has its own saved field so each
        // listener is removed separately.
        view = Utils.findRequiredView(source, R.id.txt_car_height, "field 'txtCarHeight' and method 'onClick'");
        target.txtCarHeight = Utils.castView(view, R.id.txt_car_height, "field 'txtCarHeight'", TextView.class);
        txtCarHeightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // back is cast to ImageView. Its click also goes to onClick rather than to a separate
        // handler.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_chepai_color is the clickable row; the value view for the same item is
        // tv_chepai_color, bound above from R.id.chepai_color.
        view = Utils.findRequiredView(source, R.id.ll_chepai_color, "field 'llChepaiColor' and method 'onClick'");
        target.llChepaiColor = Utils.castView(view, R.id.ll_chepai_color, "field 'llChepaiColor'", LinearLayout.class);
        llChepaiColorClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_style is clickable, and its value view tv_style is bound near the top without a
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_style, "field 'llStyle' and method 'onClick'");
        target.llStyle = Utils.castView(view, R.id.ll_style, "field 'llStyle'", LinearLayout.class);
        llStyleClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_all_zhong is clickable; its text partner tvAllZhong is bound earlier.
        view = Utils.findRequiredView(source, R.id.ll_all_zhong, "field 'llAllZhong' and method 'onClick'");
        target.llAllZhong = Utils.castView(view, R.id.ll_all_zhong, "field 'llAllZhong'", LinearLayout.class);
        llAllZhongClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each logo/txt/lay group below binds a label, a value view and its row. Only some rows,
        // such as lay_zhunjia, get a listener from this class; the rest get none.
        target.logoZhunjia = Utils.findRequiredViewAsType(source, R.id.logo_zhunjia, "field 'logoZhunjia'", TextView.class);
        target.txtZhunjia = Utils.findRequiredViewAsType(source, R.id.txt_zhunjia, "field 'txtZhunjia'", TextView.class);
        // lay_zhunjia is the clickable row of its group; logoZhunjia and txtZhunjia inside it are
        // bound without listeners.
        view = Utils.findRequiredView(source, R.id.lay_zhunjia, "field 'layZhunjia' and method 'onClick'");
        target.layZhunjia = Utils.castView(view, R.id.lay_zhunjia, "field 'layZhunjia'", LinearLayout.class);
        layZhunjiaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // In this group the value view is an EditText, and the row layJiashizhengFazhengjiguan is
        // bound without a listener.
        target.logoJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_jiashizheng_fazhengjiguan, "field 'logoJiashizhengFazhengjiguan'", TextView.class);
        target.txtJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_jiashizheng_fazhengjiguan, "field 'txtJiashizhengFazhengjiguan'", EditText.class);
        target.layJiashizhengFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_jiashizheng_fazhengjiguan, "field 'layJiashizhengFazhengjiguan'", LinearLayout.class);
        target.logoJiaStartTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_start_time, "field 'logoJiaStartTime'", TextView.class);
        target.tvJiaStartTime = Utils.findRequiredViewAsType(source, R.id.tv_jia_start_time, "field 'tvJiaStartTime'", TextView.class);
        // ll_jia_start_time is the clickable row for tvJiaStartTime, following the same find,
        // cast, save, listen steps.
        view = Utils.findRequiredView(source, R.id.ll_jia_start_time, "field 'llJiaStartTime' and method 'onClick'");
        target.llJiaStartTime = Utils.castView(view, R.id.ll_jia_start_time, "field 'llJiaStartTime'", LinearLayout.class);
        llJiaStartTimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The suoyouren, shiyongxingzhi, car_vin and fazhengjiguan groups below use EditText
        // values and plain row bindings, so none of them adds a saved click view.
        target.logoJiaTime = Utils.findRequiredViewAsType(source, R.id.logo_jia_time, "field 'logoJiaTime'", TextView.class);
        target.logoSuoyouren = Utils.findRequiredViewAsType(source, R.id.logo_suoyouren, "field 'logoSuoyouren'", TextView.class);
        target.txtSuoyouren = Utils.findRequiredViewAsType(source, R.id.txt_suoyouren, "field 'txtSuoyouren'", EditText.class);
        target.laySuoyouren = Utils.findRequiredViewAsType(source, R.id.lay_suoyouren, "field 'laySuoyouren'", LinearLayout.class);
        target.logoShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.logo_shiyongxingzhi, "field 'logoShiyongxingzhi'", TextView.class);
        target.txtShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.txt_shiyongxingzhi, "field 'txtShiyongxingzhi'", EditText.class);
        target.layShiyongxingzhi = Utils.findRequiredViewAsType(source, R.id.lay_shiyongxingzhi, "field 'layShiyongxingzhi'", LinearLayout.class);
        target.logoCarVin = Utils.findRequiredViewAsType(source, R.id.logo_car_vin, "field 'logoCarVin'", TextView.class);
        target.txtCarVin = Utils.findRequiredViewAsType(source, R.id.txt_car_vin, "field 'txtCarVin'", EditText.class);
        target.layCarVin = Utils.findRequiredViewAsType(source, R.id.lay_car_vin, "field 'layCarVin'", LinearLayout.class);
        target.logoFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.logo_fazhengjiguan, "field 'logoFazhengjiguan'", TextView.class);
        target.txtFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.txt_fazhengjiguan, "field 'txtFazhengjiguan'", EditText.class);
        target.layFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.lay_fazhengjiguan, "field 'layFazhengjiguan'", LinearLayout.class);
        target.logoZhuceTime = Utils.findRequiredViewAsType(source, R.id.logo_zhuce_time, "field 'logoZhuceTime'", TextView.class);
        target.tvZhuceTime = Utils.findRequiredViewAsType(source, R.id.tv_zhuce_time, "field 'tvZhuceTime'", TextView.class);
        // layZhuceTime is clickable while tvZhuceTime has no listener. By Android's touch
        // dispatch, a tap on the non-clickable text inside reaches this row's listener unless that
        // TextView is made clickable.
        view = Utils.findRequiredView(source, R.id.lay_zhuce_time, "field 'layZhuceTime' and method 'onClick'");
        target.layZhuceTime = Utils.castView(view, R.id.lay_zhuce_time, "field 'layZhuceTime'", LinearLayout.class);
        layZhuceTimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.logoFazhengTime = Utils.findRequiredViewAsType(source, R.id.logo_fazheng_time, "field 'logoFazhengTime'", TextView.class);
        target.tvFazhengTime = Utils.findRequiredViewAsType(source, R.id.tv_fazheng_time, "field 'tvFazhengTime'", TextView.class);
        // Same arrangement for layFazhengTime and tvFazhengTime.
        view = Utils.findRequiredView(source, R.id.lay_fazheng_time, "field 'layFazhengTime' and method 'onClick'");
        target.layFazhengTime = Utils.castView(view, R.id.lay_fazheng_time, "field 'layFazhengTime'", LinearLayout.class);
        layFazhengTimeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // layBig is bound plainly; nothing in this class attaches behaviour to it.
        target.layBig = Utils.findRequiredViewAsType(source, R.id.lay_big, "field 'layBig'", LinearLayout.class);
        target.tvCarImage = Utils.findRequiredViewAsType(source, R.id.tv_car_image, "field 'tvCarImage'", TextView.class);
        target.tvNewGua = Utils.findRequiredViewAsType(source, R.id.tv_new_gua, "field 'tvNewGua'", TextView.class);
        // lay_new_gua is clickable, with tvNewGua as its text.
        view = Utils.findRequiredView(source, R.id.lay_new_gua, "field 'layNewGua' and method 'onClick'");
        target.layNewGua = Utils.castView(view, R.id.lay_new_gua, "field 'layNewGua'", LinearLayout.class);
        layNewGuaClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_car_image is clickable, with tvCarImage bound above as its text.
        view = Utils.findRequiredView(source, R.id.ll_car_image, "field 'llCarImage' and method 'onClick'");
        target.llCarImage = Utils.castView(view, R.id.ll_car_image, "field 'llCarImage'", LinearLayout.class);
        llCarImageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // xingshiCode is cast to EditText with no listener.
        target.xingshiCode = Utils.findRequiredViewAsType(source, R.id.xingshi_code, "field 'xingshiCode'", EditText.class);
        target.tvChakan45 = Utils.findRequiredViewAsType(source, R.id.tv_chakan45, "field 'tvChakan45'", TextView.class);
        target.imgChakan45 = Utils.findRequiredViewAsType(source, R.id.img_chakan45, "field 'imgChakan45'", ImageView.class);
        // ll_chakan45 and ll_chakan below are distinct ids, each with its own text, image and row
        // fields. Both rows forward to the same onClick.
        view = Utils.findRequiredView(source, R.id.ll_chakan45, "field 'llChakan45' and method 'onClick'");
        target.llChakan45 = Utils.castView(view, R.id.ll_chakan45, "field 'llChakan45'", LinearLayout.class);
        llChakan45Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvChakan = Utils.findRequiredViewAsType(source, R.id.tv_chakan, "field 'tvChakan'", TextView.class);
        target.imgChakan = Utils.findRequiredViewAsType(source, R.id.img_chakan, "field 'imgChakan'", ImageView.class);
        // ll_chakan is wired the same way as ll_chakan45 and has its own saved field.
        view = Utils.findRequiredView(source, R.id.ll_chakan, "field 'llChakan' and method 'onClick'");
        target.llChakan = Utils.castView(view, R.id.ll_chakan, "field 'llChakan'", LinearLayout.class);
        llChakanClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // etGuacgeDaoluCode is an EditText bound without a listener.
        target.etGuacgeDaoluCode = Utils.findRequiredViewAsType(source, R.id.et_guacge_daolu_code, "field 'etGuacgeDaoluCode'", EditText.class);
        target.tvJingyingImage = Utils.findRequiredViewAsType(source, R.id.tv_jingying_image, "field 'tvJingyingImage'", TextView.class);
        // ll_jingying_image is the clickable row for tvJingyingImage.
        view = Utils.findRequiredView(source, R.id.ll_jingying_image, "field 'llJingyingImage' and method 'onClick'");
        target.llJingyingImage = Utils.castView(view, R.id.ll_jingying_image, "field 'llJingyingImage'", LinearLayout.class);
        llJingyingImageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAnquanzerenxian = Utils.findRequiredViewAsType(source, R.id.tv_anquanzerenxian, "field 'tvAnquanzerenxian'", TextView.class);
        // ll_anquanzerenxian is the clickable row for tvAnquanzerenxian.
        view = Utils.findRequiredView(source, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian' and method 'onClick'");
        target.llAnquanzerenxian = Utils.castView(view, R.id.ll_anquanzerenxian, "field 'llAnquanzerenxian'", LinearLayout.class);
        llAnquanzerenxianClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvGuakao = Utils.findRequiredViewAsType(source, R.id.tv_guakao, "field 'tvGuakao'", TextView.class);
        // ll_guakao is the clickable row for tvGuakao. The yes and no CheckBoxes near the end are
        // bound separately.
        view = Utils.findRequiredView(source, R.id.ll_guakao, "field 'llGuakao' and method 'onClick'");
        target.llGuakao = Utils.castView(view, R.id.ll_guakao, "field 'llGuakao'", LinearLayout.class);
        llGuakaoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_daolu_jingji is bound without a listener and is a separate binding from
        // txtDaoluJingji above.
        target.ll_daolu_jingji = Utils.findRequiredViewAsType(source, R.id.ll_daolu_jingji, "field 'll_daolu_jingji'", LinearLayout.class);
        // address is a TextView and etAddress below is an EditText. The clickable ll_xuanze row
        // falls between them in binding order, which changes nothing, since each lookup is
        // independent.
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // ll_xuanze is clickable and reports to the shared onClick like every other wired view.
        view = Utils.findRequiredView(source, R.id.ll_xuanze, "field 'llXuanze' and method 'onClick'");
        target.llXuanze = Utils.castView(view, R.id.ll_xuanze, "field 'llXuanze'", LinearLayout.class);
        llXuanzeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.etGongzuodanwei = Utils.findRequiredViewAsType(source, R.id.et_gongzuodanwei, "field 'etGongzuodanwei'", EditText.class);
        // xieyi is a clickable TextView, and its click reaches onClick as well.
        view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
        target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", TextView.class);
        xieyiClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // checkXieyi and checkXieyiNo are two separate CheckBoxes with no listeners here, so
        // nothing in this class keeps them mutually exclusive. The same holds for checkGuakaoYes
        // and checkGuakaoNo.
        target.checkXieyi = Utils.findRequiredViewAsType(source, R.id.check_xieyi, "field 'checkXieyi'", CheckBox.class);
        target.checkXieyiNo = Utils.findRequiredViewAsType(source, R.id.check_xieyi_no, "field 'checkXieyiNo'", CheckBox.class);
        target.layXieyi = Utils.findRequiredViewAsType(source, R.id.lay_xieyi, "field 'layXieyi'", LinearLayout.class);
        // Bound with findRequiredView and no cast, so the activity field can be any View. This is
        // the only lookup that cannot fail on type, only on the id being absent.
        target.viewChezhushengming = Utils.findRequiredView(source, R.id.view_chezhushengming, "field 'viewChezhushengming'");
        target.tvChezhushengming = Utils.findRequiredViewAsType(source, R.id.tv_chezhushengming, "field 'tvChezhushengming'", TextView.class);
        // lay_chezhushengming is the last clickable row. Its saved field is also the last one
        // cleared in unbind.
        view = Utils.findRequiredView(source, R.id.lay_chezhushengming, "field 'layChezhushengming' and method 'onClick'");
        target.layChezhushengming = Utils.castView(view, R.id.lay_chezhushengming, "field 'layChezhushengming'", LinearLayout.class);
        layChezhushengmingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.checkGuakaoYes = Utils.findRequiredViewAsType(source, R.id.check_guakao_yes, "field 'checkGuakaoYes'", CheckBox.class);
        target.checkGuakaoNo = Utils.findRequiredViewAsType(source, R.id.check_guakao_no, "field 'checkGuakaoNo'", CheckBox.class);
        target.edtRealOwner = Utils.findRequiredViewAsType(source, R.id.edt_real_owner, "field 'edtRealOwner'", EditText.class);
        target.edtRealOwnerPhone = Utils.findRequiredViewAsType(source, R.id.edt_real_owner_phone, "field 'edtRealOwnerPhone'", EditText.class);
        // The last lookup. If any required view before it was missing, the constructor has already
        // thrown. The activity fields and listeners set up to that point stay in place, and no
        // Unbinder exists to clear them.
        target.layIsTax = Utils.findRequiredViewAsType(source, R.id.lay_is_tax, "field 'layIsTax'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared through it after
        // this.target is set to null.
        DriverActivity target = this.target;
        // Guards against a second unbind. After the first call this.target is null, so a repeat
        // throws IllegalStateException instead of calling setOnClickListener on saved views that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, this instance already
        // counts as unbound.
        this.target = null;

        // Nulls every activity field the constructor set, in the same order, so the activity no
        // longer holds the views after unbind. Activity code that reads these fields afterwards
        // sees null.
        target.zhankai = null;
        target.tv_daolu = null;
        target.tv_congye = null;
        target.tv_syatus = null;
        target.nick = null;
        target.idcard_num = null;
        target.chepai_num = null;
        target.tv_style = null;
        target.tv_zaizhong = null;
        target.daolu = null;
        target.congye = null;
        target.jiashi = null;
        target.tv_zizhong = null;
        target.tv_jia_time = null;
        target.tv_xing = null;
        target.tv_xingshi = null;
        target.tv_zheng = null;
        target.tv_fan = null;
        target.tv_shou = null;
        target.tv_yunshu = null;
        target.tv_ying = null;
        target.tv_driver = null;
        target.ll_yincang = null;
        target.et_chepai = null;
        target.tv_guache = null;
        target.tv_yingyun = null;
        target.checkGuache = null;
        target.tv_chepai_color = null;
        target.tvAllZhong = null;
        target.tvEnergyYpe = null;
        target.llEnergyYpe = null;
        target.llZaizhong = null;
        target.llDaolu = null;
        target.llCongye = null;
        target.llZizhong = null;
        target.llJiatime = null;
        target.llXingtime = null;
        target.guachePhoto = null;
        target.yingyunPhoto = null;
        target.llXingshi = null;
        target.llZheng = null;
        target.llFan = null;
        target.llShou = null;
        target.llYunshu = null;
        target.llYing = null;
        target.llDriver = null;
        target.llYingcang = null;
        target.but = null;
        target.txtDaoluJingji = null;
        target.txtCarLength = null;
        target.txtCarWidth = null;
        target.txtCarHeight = null;
        target.back = null;
        target.llChepaiColor = null;
        target.llStyle = null;
        target.llAllZhong = null;
        target.logoZhunjia = null;
        target.txtZhunjia = null;
        target.layZhunjia = null;
        target.logoJiashizhengFazhengjiguan = null;
        target.txtJiashizhengFazhengjiguan = null;
        target.layJiashizhengFazhengjiguan = null;
        target.logoJiaStartTime = null;
        target.tvJiaStartTime = null;
        target.llJiaStartTime = null;
        target.logoJiaTime = null;
        target.logoSuoyouren = null;
        target.txtSuoyouren = null;
        target.laySuoyouren = null;
        target.logoShiyongxingzhi = null;
        target.txtShiyongxingzhi = null;
        target.layShiyongxingzhi = null;
        target.logoCarVin = null;
        target.txtCarVin = null;
        target.layCarVin = null;
        target.logoFazhengjiguan = null;
        target.txtFazhengjiguan = null;
        target.layFazhengjiguan = null;
        target.logoZhuceTime = null;
        target.tvZhuceTime = null;
        target.layZhuceTime = null;
        target.logoFazhengTime = null;
        target.tvFazhengTime = null;
        target.layFazhengTime = null;
        target.layBig = null;
        target.tvCarImage = null;
        target.tvNewGua = null;
        target.layNewGua = null;
        target.llCarImage = null;
        target.xingshiCode = null;
        target.tvChakan45 = null;
        target.imgChakan45 = null;
        target.llChakan45 = null;
        target.tvChakan = null;
        target.imgChakan = null;
        target.llChakan = null;
        target.etGuacgeDaoluCode = null;
        target.tvJingyingImage = null;
        target.llJingyingImage = null;
        target.tvAnquanzerenxian = null;
        target.llAnquanzerenxian = null;
        target.tvGuakao = null;
        target.llGuakao = null;
        target.ll_daolu_jingji = null;
        target.address = null;
        target.llXuanze = null;
        target.etAddress = null;
        target.etGongzuodanwei = null;
        target.xieyi = null;
        target.checkXieyi = null;
        target.checkXieyiNo = null;
        target.layXieyi = null;
        // viewChezhushengming is cleared like the typed fields, even though it was bound without a
        // cast.
        target.viewChezhushengming = null;
        target.tvChezhushengming = null;
        target.layChezhushengming = null;
        target.checkGuakaoYes = null;
        target.checkGuakaoNo = null;
        target.edtRealOwner = null;
        target.edtRealOwnerPhone = null;
        target.layIsTax = null;

        // Second phase: listeners are removed through the saved views, because the activity's
        // copies were nulled above. Removing a listener also drops the anonymous
        // DebouncingOnClickListener, which holds the activity through its captured target.
        llEnergyYpeClick.setOnClickListener(null);
        // Nulling the saved view releases this instance's own reference to the view tree.
        llEnergyYpeClick = null;
        llZaizhongClick.setOnClickListener(null);
        llZaizhongClick = null;
        llDaoluClick.setOnClickListener(null);
        llDaoluClick = null;
        llCongyeClick.setOnClickListener(null);
        llCongyeClick = null;
        llZizhongClick.setOnClickListener(null);
        llZizhongClick = null;
        llJiatimeClick.setOnClickListener(null);
        llJiatimeClick = null;
        llXingtimeClick.setOnClickListener(null);
        llXingtimeClick = null;
        guachePhotoClick.setOnClickListener(null);
        guachePhotoClick = null;
        yingyunPhotoClick.setOnClickListener(null);
        yingyunPhotoClick = null;
        llXingshiClick.setOnClickListener(null);
        llXingshiClick = null;
        llZhengClick.setOnClickListener(null);
        llZhengClick = null;
        llFanClick.setOnClickListener(null);
        llFanClick = null;
        llShouClick.setOnClickListener(null);
        llShouClick = null;
        llYunshuClick.setOnClickListener(null);
        llYunshuClick = null;
        llYingClick.setOnClickListener(null);
        llYingClick = null;
        llDriverClick.setOnClickListener(null);
        llDriverClick = null;
        // but is a Button but is cleared exactly like the LinearLayout rows, since only
        // View.setOnClickListener is needed.
        butClick.setOnClickListener(null);
        butClick = null;
        txtCarLengthClick.setOnClickListener(null);
        txtCarLengthClick = null;
        txtCarWidthClick.setOnClickListener(null);
        txtCarWidthClick = null;
        txtCarHeightClick.setOnClickListener(null);
        txtCarHeightClick = null;
        // back is cleared the same way; its ImageView type does not matter here.
        backClick.setOnClickListener(null);
        backClick = null;
        llChepaiColorClick.setOnClickListener(null);
        llChepaiColorClick = null;
        llStyleClick.setOnClickListener(null);
        llStyleClick = null;
        llAllZhongClick.setOnClickListener(null);
        llAllZhongClick = null;
        layZhunjiaClick.setOnClickListener(null);
        layZhunjiaClick = null;
        llJiaStartTimeClick.setOnClickListener(null);
        llJiaStartTimeClick = null;
        layZhuceTimeClick.setOnClickListener(null);
        layZhuceTimeClick = null;
        layFazhengTimeClick.setOnClickListener(null);
        layFazhengTimeClick = null;
        layNewGuaClick.setOnClickListener(null);
        layNewGuaClick = null;
        llCarImageClick.setOnClickListener(null);
        llCarImageClick = null;
        llChakan45Click.setOnClickListener(null);
        llChakan45Click = null;
        llChakanClick.setOnClickListener(null);
        llChakanClick = null;
        llJingyingImageClick.setOnClickListener(null);
        llJingyingImageClick = null;
        llAnquanzerenxianClick.setOnClickListener(null);
        llAnquanzerenxianClick = null;
        llGuakaoClick.setOnClickListener(null);
        llGuakaoClick = null;
        llXuanzeClick.setOnClickListener(null);
        llXuanzeClick = null;
        xieyiClick.setOnClickListener(null);
        xieyiClick = null;
        // The last pair. Each of the 38 saved views is cleared once here, matching one listener
        // set in the constructor. A view wired in the constructor without a pair here would keep
        // its listener and, through it, a reference to the activity.
        layChezhushengmingClick.setOnClickListener(null);
        layChezhushengmingClick = null;
    }
}
