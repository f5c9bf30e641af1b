/*
 * Edits a takeout config: an auto-open switch with its notice text, the amount fields sent as
 * WmMoney, balefee, TakeOutMoney and Freewm, and up to three daily opening-time rows. initView
 * wires the switches and asks the presenter for the current config through loadDetails; getSuccess
 * parses the returned JSON and fills the form, building one time row per entry. Each row's start
 * and end labels open a time picker whose set listener checks the pick against the row's other end
 * and writes back HH:mm text. submit reads and checks the form, keeps the values in fields and
 * shows a confirm dialog. saveWmConfig sends those fields plus the rows, which buildOpenTimeJson
 * serializes.
 */
package com.lorvolia.quicktouch.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MoneyFormatter;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.R;
import com.lorvolia.quicktouch.bean.SaleTime;
import com.lorvolia.quicktouch.constants.ApiUrls;
import com.lorvolia.quicktouch.mvp.presenter.TakeOutFoodPresenter;
import com.lorvolia.quicktouch.mvp.view.TakeOutFoodView;
import com.lorvolia.quicktouch.util.ToastUtils;
import com.lorvolia.quicktouch.view.CustomInputDialog;
import com.lorvolia.quicktouch.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Form state lives in the bound views plus the string fields below. tipText, the amount strings
 * and the start-time fields are filled by submit and the time listeners and read by saveWmConfig,
 * so submit must run before it.
 */
public class TakeOutFoodActivity extends BaseActivity<TakeOutFoodView,TakeOutFoodPresenter> implements TakeOutFoodView, TitleBar.TitleBarListener {

    @BindView(R.id.stateSwitch)
    Switch stateSwitch;
    @BindView(R.id.jiageSwitch)
    Switch jiageSwitch;
    @BindView(R.id.qisongjia)
    EditText qisongjia;
    @BindView(R.id.qisongLl)
    LinearLayout qisongLl;
    @BindView(R.id.peisongfei)
    EditText peisongfei;
    @BindView(R.id.freeSwitch)
    Switch freeSwitch;
    @BindView(R.id.freeLl)
    LinearLayout freeLl;
    @BindView(R.id.free)
    EditText free;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.messageLl)
    LinearLayout messageLl;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.stateTv)
    TextView stateTv;
    @BindView(R.id.qisongTv)
    TextView qisongTv;
    @BindView(R.id.freeTv)
    TextView freeTv;
    @BindView(R.id.one)
    RadioButton one;
    @BindView(R.id.two)
    RadioButton two;
    @BindView(R.id.three)
    RadioButton three;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Notice text that submit takes from message or closeMessage, or a default when that field is
     * empty; saveWmConfig sends it as TakeOutTexts.
     */
    String tipText = "";

    @BindView(R.id.balefei)
    EditText balefei;

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_out_food;
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
    }

    /**
     * Keeps the number of rows in timeLayout equal to the checked radio button: none for all, then
     * one, two or three, while rows already present keep their times. Unchecks also arrive here
     * and are ignored, since each case acts only when isChecked is true.
     */
    @OnCheckedChanged(value = {R.id.one, R.id.two, R.id.three, R.id.all})
    public void choosePay(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.all:
                //全天
                if (isChecked && timeLayout.getChildCount() > 0) {
                    timeLayout.removeAllViews();
                }
                break;
            case R.id.one:
                if (isChecked) {
                    // From three rows, this removes from the end down to index 1 (index 2, then
                    // index 1), so the first row survives; from zero rows it adds one.
                    if (timeLayout.getChildCount() > 1) {
                        for (int i = timeLayout.getChildCount() - 1; i > 0; i--) {
                            timeLayout.removeViewAt(i);
                        }
                    } else {
                        addTimeRows(1 - timeLayout.getChildCount());
                    }
                }
                break;
            case R.id.two:
                if (isChecked) {
                    // Three rows drop the last one; one row gets one more and zero rows get two.
                    if (timeLayout.getChildCount() == 3) {
                        timeLayout.removeViewAt(2);
                    } else {
                        addTimeRows(2 - timeLayout.getChildCount());
                    }
                }
                break;
            case R.id.three:
                if (isChecked) {
                    // Adds 3 minus the current count; with three rows already present this is zero
                    // and addTimeRows does nothing.
                    addTimeRows(3 - timeLayout.getChildCount());
                }
                break;
        }
    }

    /**
     * Inflates the given number of empty time rows and appends them; a zero or negative count adds
     * nothing. Each row's start label opens showTimePicker and its end label opens the end picker
     * of TimeRangeClickListener.
     */
    void addTimeRows(int rows) {
        if (rows > 0) {
            for (int i = 0; i < rows; i++) {
                LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.item_takeout_food_time, null);
                timeLayout.addView(layout);
                // The params are read only after addView, because inflating with a null parent
                // leaves the row without layout params until it is added.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                // Margins are raw pixels, 5 above and 5 below each row.
                params.setMargins(0, 5, 0, 5);
                layout.setLayoutParams(params);
                TextView startTv = layout.findViewById(R.id.startYuyueTimeTv);
                TextView endTv = layout.findViewById(R.id.endYuyueTimeTv);
                startTv.setOnClickListener(new TakeOutTimePickClickListener(startTv,endTv));
                endTv.setOnClickListener(new TimeRangeClickListener(endTv,startTv));
            }
        }
    }

    @Override
    public void getError(String msg) {
        ToastUtils.showToast(this,msg);
    }

    /**
     * Fills the form from the config JSON text. When setChecked here changes a switch, it also
     * fires the toggle listener registered in initView, which sets the same label and visibility
     * again.
     */
    @Override
    public void getSuccess(String msg) {
        JSONObject object = JSON.parseObject(msg);
        // The TakeOut flag picks which notice field gets TakeOutText: message in the open panel or
        // closeMessage in the closed one.
        boolean isAuto = object.getBoolean("TakeOut");
        stateSwitch.setChecked(isAuto);
        stateTv.setText(isAuto ? "自动开启状态" : "手动关闭状态");
        if (isAuto){
            wmLl.setVisibility(View.VISIBLE);
            closeLl.setVisibility(View.GONE);
            message.setText(object.getString("TakeOutText"));
        }else{
            closeLl.setVisibility(View.VISIBLE);
            wmLl.setVisibility(View.GONE);
            closeMessage.setText(object.getString("TakeOutText"));
        }
        peisongfei.setText(MoneyFormatter.format(object.getString("WmMoney")));
        balefei.setText(MoneyFormatter.format(object.getString("balefee")));
        // A positive TakeOutMoney turns jiageSwitch on and shows its row; zero or less hides the
        // row but still puts the number in qisongjia.
        int qisong = object.getInteger("TakeOutMoney");
        qisongjia.setText(String.format("%d",qisong));
        if (qisong > 0){
            jiageSwitch.setChecked(true);
            qisongLl.setVisibility(View.VISIBLE);
        }else{
            jiageSwitch.setChecked(false);
            qisongLl.setVisibility(View.GONE);
        }
        // Freewm is read as a double and turned into text before formatting, so 5 becomes "5.0"; a
        // positive value turns freeSwitch on.
        double freeWm = object.getDouble("Freewm");
        free.setText(MoneyFormatter.format(freeWm+""));
        if (freeWm > 0){
            freeSwitch.setChecked(true);
            freeLl.setVisibility(View.VISIBLE);
        }else{
            freeSwitch.setChecked(false);
            freeLl.setVisibility(View.GONE);
        }
        // Type 0 means no time rows, so the "all" button is checked. Otherwise one row is built
        // per "OpenJson" entry.
        int type = object.getInteger("Type");
        if (type == 0){
            all.setChecked(true);
        }else{
            // After the rows are built, the button at the group position equal to the row count is
            // checked, e.g. child 2 for two rows. The rows are already in place, so when choosePay
            // runs for the matching count button it finds the count right and adds nothing.
            JSONArray array = object.getJSONArray("OpenJson");
            // A nonzero Type with an empty OpenJson checks one, and the resulting choosePay call
            // adds a single blank row.
            if (array.size() > 0){
                for (int i = 0; i < array.size(); i++) {
                    // Rows are built as in addTimeRows, but their labels come from the entry, e.g.
                    // StartHours 8 and StartMins 5 give "08:05".
                    LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.item_takeout_food_time, null);
                    JSONObject obj = array.getJSONObject(i);
                    timeLayout.addView(layout);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
                    params.setMargins(0, 5, 0, 5);
                    layout.setLayoutParams(params);
                    TextView startTv = layout.findViewById(R.id.startYuyueTimeTv);
                    TextView endTv = layout.findViewById(R.id.endYuyueTimeTv);
                    startTv.setText(padTwoDigits(obj.getInteger("StartHours") + "")+":"+padTwoDigits(obj.getInteger("StartMins") + ""));
                    endTv.setText(padTwoDigits(obj.getInteger("EndHours") + "")+":"+padTwoDigits(obj.getInteger("EndMins") + ""));
                    startTv.setOnClickListener(new TakeOutFoodSelectListener(startTv,endTv));
                    endTv.setOnClickListener(new TimeRangeClickListener (endTv,startTv));


                }

                ((RadioButton) rg.getChildAt(array.size())).setChecked(true);
            }else{
                one.setChecked(true);
            }
        }

    }

    @Override
    protected TakeOutFoodPresenter createPresenter() {
        return new TakeOutFoodPresenter();
    }

    @Override
    protected void initView() {
        titlebar.setTopBarClickListener(this);
        titlebar.setTitle("配送设置");
        stateSwitch.setOnCheckedChangeListener(new TakeOutAutoToggleListener());
        jiageSwitch.setOnCheckedChangeListener(new TakeOutQisongToggleListener());
        freeSwitch.setOnCheckedChangeListener(new TakeOutFreeToggleListener());
        baleSwitch.setOnCheckedChangeListener(new TakeOutBaleToggleListener());
        // The commission row is shown only when the logged-in user's LtStatus is 1; otherwise it
        // keeps its layout visibility.
        if (MyApplication.user.getLtStatus() == 1){
            commissionLl.setVisibility(View.VISIBLE);
        }
        loadDetails();
    }

    /**
     * Requests the current config from wmConfigUrl with the stored key; params is cleared first so
     * no keys from an earlier request go along.
     */
    void loadDetails(){
        params.clear();
        params.put("key", MyApplication.key);
        presenter.getDetails(this,ApiUrls.AccountApi.wmConfigUrl,params);
    }

   /**
    * Scratch references that buildOpenTimeJson reuses for the row it is reading.
    */
   LinearLayout currentRow;
   TextView currentStartView;
   TextView currentEndView;
   /**
    * Start time from the last accepted start pick in any row, kept unpadded (e.g. "8"), and sent
    * by saveWmConfig.
    */
   String startHours = "00";
   String startMins = "00";
   String endHours = "23";
   String endMins = "59";
   /**
    * Rebuilt on every buildOpenTimeJson call.
    */
   List<SaleTime> saleTimes = new ArrayList<>();

   /**
    * Turns every time row into a SaleTime and returns them as a JSON array string, or an empty
    * string when there are no rows. Labels are read at fixed positions, so each must be in HH:mm
    * form; "09:30" gives hours 9 and minutes 30.
    */
   public String buildOpenTimeJson(){
            String openTimeValue = "";
            if (timeLayout.getChildCount() > 0)
            {
                // Cleared so that repeated calls don't carry rows over from earlier calls.
                saleTimes.clear();
                for (int i = 0; i < timeLayout.getChildCount(); i++)
                {
                	
                    currentRow = (LinearLayout) timeLayout.getChildAt(i);
                    currentStartView = (TextView) currentRow.findViewById(R.id.startYuyueTimeTv);
                    currentEndView = (TextView) currentRow.findViewById(R.id.endYuyueTimeTv);
                    SaleTime time = new SaleTime();
                    time.setStartHours(Integer.parseInt(currentStartView.getText().toString().substring(0, 2)));
                    time.setStartMins(Integer.parseInt(currentStartView.getText().toString().substring(3, 5)));
                    time.setEndHours(Integer.parseInt(currentEndView.getText().toString().substring(0, 2)));
                    time.setEndMins(Integer.parseInt(currentEndView.getText().toString().substring(3, 5)));

                    saleTimes.add(time);
                }

                openTimeValue = JSON.toJSONString(saleTimes);
            }
            return openTimeValue;
        }

    @Override
    public void setError(String msg) {
        ToastUtils.showToast(this,msg);
    }

    @Override
    public void setSuccess(String msg) {
        // msg is not read; any success shows the fixed toast and closes the screen.
        ToastUtils.showToast(this,"设置成功");
        finish();
    }

    /**
     * Amount texts captured by submit for saveWmConfig; an empty one is sent as "0".
     */
    String takeOutMoney = "0";
    String wmMoney = "0";
    String baleFee = "0";
    String freeWm = "0";
    CustomInputDialog confirmDialog = null;
    /**
     * Captures the form into fields, checks the notice text and opens a confirm dialog; nothing is
     * sent from here.
     */
    @OnClick(R.id.submit)
    public void submit(){
        // Reset first, so an amount whose switch is off goes out as "0" rather than as a value
        // kept from an earlier submit.
        freeWm = "0";
        baleFee = "0";
        takeOutMoney = "0";
        baleFee = balefei.getText().toString().trim();
        if (freeSwitch.isChecked()){
            freeWm = free.getText().toString().trim();
        }
        if (jiageSwitch.isChecked()) {
            takeOutMoney = qisongjia.getText().toString().trim();
        }

            wmMoney = peisongfei.getText().toString().trim();

        // The closed state takes its notice from closeMessage and the open state from message.
        // Each has its own default, and a text longer than 50 characters stops submit with a
        // toast.
        if (!stateSwitch.isChecked()){
            tipText = closeMessage.getText().toString();
            if (TextUtils.isEmpty(tipText)) {
                tipText = "当前暂不支持外卖，敬请谅解！";
            }
            if (tipText.length() > 50) {
               ToastUtils.showToast(this, "提示信息最多50个字符");
                return;
            }
        }else{
             tipText = message.getText().toString();
            if (TextUtils.isEmpty(tipText)) {
                tipText = "当前时段，暂不支持外卖，敬请谅解！";
            }
            if (tipText.length() > 50) {
                ToastUtils.showToast(this, "提示信息最多50个字符");
                return;
            }
        }

        // Each submit replaces the dialog held in confirmDialog.
        confirmDialog = new CustomInputDialog(this, new TakeOutRefreshListener(this));
        confirmDialog.hideAllViews();
        confirmDialog.showWithValues("提示","确定提交外卖配置信息？","","",false);

    }

    /**
     * Sends the values captured by submit, the start-time fields and the time rows to
     * newWmConfigUpdateUrl. If submit has not run, tipText and the amounts still hold their
     * defaults or earlier values.
     */
    final void saveWmConfig(){
        params.clear();
        params.put("key", MyApplication.key);
        params.put("TakeOut", stateSwitch.isChecked() + "");
        params.put("TakeOutTexts", tipText);
        params.put("TakeOutStartHours", startHours);
        params.put("TakeOutStartMins", startMins);
        params.put("TakeOutEndHours", endHours);
        params.put("TakeOutEndMins", endMins);
        // An empty amount becomes "0"; for example, a cleared peisongfei field sends WmMoney as 0.
        params.put("WmMoney", wmMoney.equals("") ? "0" : wmMoney);
        params.put("Freewm", freeWm.equals("") ? "0" : freeWm);
        params.put("balefee",baleFee.equals("")  ? "0" : baleFee);
        params.put("TakeOutMoney",(!takeOutMoney.equals("")) ? takeOutMoney : "0");
        // Type is 1 when at least one time row exists and 0 for all-day, which is how getSuccess
        // reads it back.
        params.put("Type", (timeLayout.getChildCount() > 0 ? 1 : 0) + "");
        params.put("OpenTime", buildOpenTimeJson());
            Log.i("wm","配送配置参数--"+params.toString());
        presenter.setWmConfig(this,ApiUrls.AccountApi.newWmConfigUpdateUrl,params);
    }

    /**
     * Pads numeric text to two characters: "7" gives "07" and "" gives "00"; text of two or more
     * characters comes back unchanged.
     */
    public String padTwoDigits(String str){
        if (str.length() == 1){
            return "0"+str;
        }else if (str.length() == 0){
            return "00";
        }else{
            return str;
        }
    }

    /**
     * Opens the start-time picker for a row loaded by getSuccess, passing both of the row's
     * labels.
     */
    private class TakeOutFoodSelectListener implements View.OnClickListener{

        private TextView startTv;
        private TextView endTv;
        public TakeOutFoodSelectListener(TextView startTv,TextView endTv){
            this.startTv = startTv;
            this.endTv = endTv;
        }

        @Override
        public void onClick(View v) {
            showTimePicker(startTv.getText().toString(),endTv.getText().toString(),startTv,endTv);
        }
    }

    /**
     * Does the same as TakeOutFoodSelectListener, for rows added by addTimeRows.
     */
    private class TakeOutTimePickClickListener implements View.OnClickListener{

        private TextView startTv;
        private TextView endTv;
        public TakeOutTimePickClickListener(TextView startTv,TextView endTv){
            this.startTv = startTv;
            this.endTv = endTv;
        }

        @Override
        public void onClick(View v) {
            showTimePicker(startTv.getText().toString(),endTv.getText().toString(),startTv,endTv);
        }
    }

    /**
     * Picker from the last showTimePicker call; each call replaces it.
     */
    c.a.a.b.q timePicker = null;

    /**
     * Reads the row's start text as hours and minutes at fixed positions, so startTime must be in
     * HH:mm form.
     */
    public void showTimePicker(final String startTime, String endTime, final TextView startTv, final TextView endTv) {
        Log.i("123", "时间-" + startTime);
        int startHours = Integer.valueOf(startTime.substring(0, 2));
        int startMins = Integer.valueOf(startTime.substring(3, 5));
        timePicker = new c.a.a.b.q(TakeOutFoodActivity.this, 3);
        timePicker.c(true);
        // An empty end text skips this step. Otherwise the picker gets one minute past the end,
        // e.g. "17:59" gives 18:00 through the minute carry, while "23:59" is passed unchanged.
        if (!endTime.equals("")){
            if (!endTime.equals("23:59")){
                int endHours = Integer.valueOf(endTime.substring(0, 2));
                int endMins = Integer.valueOf(endTime.substring(3, 5)) + 1;
                if (endMins == 60) {
                    endHours += 1;
                    endMins = 0;
                }
                timePicker.h(endHours, endMins);
            }else{
                timePicker.h(23, 59);
            }
        }
        timePicker.g(23, 59);
        timePicker.b(false);
        timePicker.c(ContextCompat.getColor(this, R.color.common_blue));
        timePicker.b(ContextCompat.getColor(this, R.color.common_blue));
        timePicker.a(ContextCompat.getColor(this, R.color.common_blue));
        timePicker.e(ContextCompat.getColor(this, R.color.common_blue));
        timePicker.f(ContextCompat.getColor(this, R.color.common_blue));
        timePicker.h(ContextCompat.getColor(this, R.color.common_blue));
        timePicker.b(c.a.a.d.a_2.a(this, 5.0F), c.a.a.d.a_2.a(this, 5.0F));
        timePicker.d(c.a.a.d.a_2.a(this, 5.0F));
        // The set listener receives the end text as it was when the picker opened and checks the
        // pick against it.
        timePicker.a(new TakeOutTimeSetListener(endTime,endTv,startTv));
        // The picker offers the times from the row's current start up to its end.
        timePicker.i(startHours, startMins);
        timePicker.f();
    }

    @BindView(R.id.closeLl)
    LinearLayout closeLl;
    @BindView(R.id.closeMessage)
    EditText closeMessage;
    @BindView(R.id.wmLl)
    LinearLayout wmLl;

    /**
     * Keeps stateTv and the open and closed notice panels in step with stateSwitch.
     */
    private class TakeOutAutoToggleListener implements Switch.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            TakeOutFoodActivity.this.stateTv.setText(isChecked ? "自动开启状态" : "手动关闭状态");
            closeLl.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            wmLl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    @BindView(R.id.commission)
    EditText commission;
    @BindView(R.id.commissionLl)
    LinearLayout commissionLl;
    @BindView(R.id.bale)
    EditText bale;
    @BindView(R.id.baleLl)
    LinearLayout baleLl;
    @BindView(R.id.baleTv)
    TextView baleTv;
    @BindView(R.id.baleSwitch)
    Switch baleSwitch;

    /**
     * Switches baleTv between 开 and 关 and shows or hides baleLl to match baleSwitch.
     */
    private class TakeOutBaleToggleListener implements Switch.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            TakeOutFoodActivity.this.baleTv.setText(isChecked ? "开" : "关");
            baleLl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Switches qisongTv and the visibility of qisongLl with jiageSwitch; submit reads qisongjia
     * only while this switch is on.
     */
    private class TakeOutQisongToggleListener implements Switch.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            TakeOutFoodActivity.this.qisongTv.setText(isChecked ? "开" : "关");
            qisongLl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Switches freeTv and the visibility of freeLl with freeSwitch; submit reads free only while
     * this switch is on.
     */
    private class TakeOutFreeToggleListener implements Switch.OnCheckedChangeListener{
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            TakeOutFoodActivity.this.freeTv.setText(isChecked ? "开" : "关");
            freeLl.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Receives the picked start hour and minute. okRight is the row's end text when the picker
     * opened; a later start is refused with a toast, e.g. 18:30 (1110 minutes) against 18:00
     * (1080), and an equal time is accepted. An accepted pick updates the label and the startHours
     * and startMins fields.
     */
    private class TakeOutTimeSetListener implements c.a.a.b.q.a{
        String okRight;
        TextView endTv;
        TextView startTv;
        public TakeOutTimeSetListener(String okRight,TextView endTv,TextView startTv){
            this.okRight = okRight;
            this.endTv = endTv;
            this.startTv = startTv;
        }
        @Override
        public void a(int i, int i1) {
            String startValue = padTwoDigits(i + "") + ":" + padTwoDigits(i1 + "");
            //开始时间只需校验是否超出最大值，不可晚于结束时间（可等于）
            if (!okRight.equals("")){
                //可等于
                int okTime = Integer.valueOf(okRight.substring(0, 2)) * 60 + Integer.valueOf(okRight.substring(3, 5));
                int startTime = i * 60 + i1;
                if (startTime > okTime) {
                    ToastUtils.showToast(TakeOutFoodActivity.this,"开始时间不可大于结束时间");
                    return;
                }
                startHours = i + "";
                startMins = i1 + "";
                startTv.setText(startValue);
            }else{
                startHours = i + "";
                startMins = i1 + "";
                startTv.setText(startValue);
            }
        }
    }

    private class TakeOutTimeResetClickListener implements View.OnClickListener{

        TextView endTv;
        TextView startTv;
        public TakeOutTimeResetClickListener(TextView endTv,TextView startTv){
            this.endTv = endTv;
            this.startTv = startTv;
        }

        @Override
        public void onClick(View v) {
            showTimePicker(startTv.getText().toString(),endTv.getText().toString(),startTv,endTv);
        }
    }

    /**
     * Opens the end-time picker for a row, passing the row's start text both as the starting value
     * and as the lower bound.
     */
    private class TimeRangeClickListener implements View.OnClickListener{
        TextView endTv;
        TextView startTv;
        public TimeRangeClickListener(TextView endTv,TextView startTv){
            this.endTv = endTv;
            this.startTv = startTv;
        }
        @Override
        public void onClick(View v) {
            showEndTimePicker(startTv.getText().toString(),startTv.getText().toString(),endTv);
        }

        /**
         * Starts the picker one minute after the start time, e.g. "09:59" gives 10:00, or at 22:00
         * when the start text is empty; the set listener compares each pick with startTime.
         */
        void showEndTimePicker(final String startTime,String endTime,TextView endTv) {
            //点击结束时间,通过开始时间限制属性进行限制
            int endHours = 22;
            int endMins = 0;
            if (!endTime.equals("")){
                //结束时间是开始的后一分钟
                endHours = Integer.valueOf(endTime.substring(0, 2));
                endMins = Integer.valueOf(endTime.substring(3, 5)) + 1;
                if (endMins == 60) {
                    endHours += 1;
                    endMins = 0;
                }
            }
            c.a.a.b.q timePicker = new c.a.a.b.q(TakeOutFoodActivity.this, 3);
            timePicker.c(true);
            timePicker.g(23, 59);
            timePicker.b(false);
            timePicker.c(ContextCompat.getColor(TakeOutFoodActivity.this, R.color.common_blue));
            timePicker.b(ContextCompat.getColor(TakeOutFoodActivity.this, R.color.common_blue));
            timePicker.a(ContextCompat.getColor(TakeOutFoodActivity.this, R.color.common_blue));
            timePicker.e(ContextCompat.getColor(TakeOutFoodActivity.this, R.color.common_blue));
            timePicker.f(ContextCompat.getColor(TakeOutFoodActivity.this, R.color.common_blue));
            timePicker.h(ContextCompat.getColor(TakeOutFoodActivity.this, R.color.common_blue));
            timePicker.b(c.a.a.d.a_2.a(TakeOutFoodActivity.this, 5.0F), c.a.a.d.a_2.a(TakeOutFoodActivity.this, 5.0F));
            timePicker.d(c.a.a.d.a_2.a(TakeOutFoodActivity.this, 5.0F));
            timePicker.a(new TakeOutTimeSetLeftListener(startTime, endTv, null));
            timePicker.i(endHours, endMins);
            timePicker.f();

        }
    }


    /**
     * okLeft is the start text, and an end earlier than it is refused, e.g. 09:30 (570 minutes)
     * before 10:00 (600). With an empty okLeft any pick is taken. Only the end label changes; no
     * field is updated.
     */
    private class TakeOutTimeSetLeftListener implements c.a.a.b.q.a{
        String okLeft;
        TextView endTv;
        TextView startTv;
        public TakeOutTimeSetLeftListener(String okLeft,TextView endTv,TextView startTv){
            this.okLeft = okLeft;
            this.endTv = endTv;
            this.startTv = startTv;
        }

        @Override
        public void a(int i, int i1) {
            //结束时间只需校验是否超出最大值，不可早于开始时间（可等于）
            String endValue = padTwoDigits(i + "") + ":" + padTwoDigits(i1 + "");
            //可以等于
            if (!okLeft.equals("")) {
                int startMuit = Integer.valueOf(okLeft.substring(0, 2)) * 60 + Integer.valueOf(okLeft.substring(3, 5));
                int endMuit = i * 60 + i1;
                if (endMuit < startMuit) {
                    ToastUtils.showToast(TakeOutFoodActivity.this,"结束时间不可小于开始时间");
                    return;
                }
                endTv.setText(endValue);
            }else{
                endTv.setText(endValue);
            }
        }
    }

}
