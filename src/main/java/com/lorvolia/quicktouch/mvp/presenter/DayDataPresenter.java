/*
 * Builds the daily statement data and prints it. getData turns the server's today and yesterday
 * totals into per-hour chart lists and hands the view both days plus maxima shared between them;
 * getAllPrinter loads the printer list. Printing takes one of two routes. submitFeiEPrintContent
 * renders the report with makeFeiEPrintData as tag markup and sends a hex SHA-1 over account, key
 * and seconds. submitPrintContent renders it with makePrintData as a hex string and signs a
 * key-sorted parameter map. Both layouts share printLine and the same column widths, chosen by
 * printWidth being 0 or any other value, and print results reach the user only as toasts.
 */
package com.lorvolia.quicktouch.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvolia.quicktouch.MyApplication;
import com.lorvolia.quicktouch.bean.CountDay;
import com.lorvolia.quicktouch.bean.IncomeChild;
import com.lorvolia.quicktouch.bean.IncomeGroup;
import com.lorvolia.quicktouch.bean.Printer;
import com.lorvolia.quicktouch.constants.AppConstants;
import com.lorvolia.quicktouch.constants.PrintModes;
import com.lorvolia.quicktouch.http.Http;
import com.lorvolia.quicktouch.http.HttpCallback;
import com.lorvolia.quicktouch.listener.RequestCallback;
import com.lorvolia.quicktouch.mvp.view.DayDataView;
import com.lorvolia.quicktouch.printing.PrintUtils;
import com.lorvolia.quicktouch.util.DateFormatter;
import com.lorvolia.quicktouch.util.GsonUtil;
import com.lorvolia.quicktouch.util.HashUtils;
import com.lorvolia.quicktouch.util.HexUtils;
import com.lorvolia.quicktouch.util.Md5Utils;
import com.lorvolia.quicktouch.util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

public class DayDataPresenter extends BasePresenter<DayDataView> {

	/**
	 * Renders the statement as a tag-marked string: two header lines wrapped in <CB>, then the
	 * date and period, then one block per income group with its children indented, closed by a
	 * rule and the print time. For today the period ends at the current time; otherwise it ends at
	 * 23:59:59. An empty groupList yields just the header, one rule and the footer.
	 */
	private String makeFeiEPrintData(int printWidth, String time, boolean isToday, List<IncomeGroup> groupList) {
		StringBuffer printData = new StringBuffer();
		printData.append("<CB>" + "每日对账单" + "</CB>" + "<BR>");
		printData.append("<CB>" + MyApplication.user.getBusinessName() + "</CB>" + "<BR>");
		printData.append("对账日期：" + time + "<BR>");
		if (isToday) {
			printData.append("对账时段：" + "00:00:00" + "-" + DateFormatter.formatTime(new Date()) + "<BR>");
		} else {
			printData.append("对账时段：" + "00:00:00" + "-" + "23:59:59" + "<BR>");
		}
		if (groupList.size() > 0) {
			for (IncomeGroup incomeGroup : groupList) {
				printData.append(printLine(printWidth) + "<BR>");
				printData.append(PrintUtils.spaces(1) + incomeGroup.getKey());
				// Padding subtracts only the value's length, so the value ends a fixed distance
				// after the key. With printWidth 0 and a value of "128.00" (6 chars) the pad is
				// 20-6 = 14 spaces; with a wide printer it is 37-6 = 31.
				printData.append(PrintUtils.spaces((printWidth == 0 ? 20 : 37) - incomeGroup.getValue().length()) + incomeGroup.getValue());
				printData.append("<BR>");
				// A child list that is null or empty skips the second rule, so a group without
				// children is a single row between rules.
				if (incomeGroup.getChildren() != null && incomeGroup.getChildren().size() > 0) {
					printData.append(printLine(printWidth) + "<BR>");
					for (IncomeChild child : incomeGroup.getChildren()) {
						printData.append(PrintUtils.spaces(5));
						printData.append(child.getKey());
						// Children start 5 spaces in instead of 1, so their pad base is 4 less
						// than the group's (16 vs 20, 33 vs 37). For keys of equal width, child
						// values end in the same column as group values: 5+key+16 = 1+key+20.
						printData.append(PrintUtils.spaces((printWidth == 0 ? 16 : 33) - child.getValue().length()) + child.getValue());
						printData.append("<BR>");
					}
				}
			}
		}
		printData.append(printLine(printWidth) + "<BR>" + "<BR>");
		printData.append("打印时间：" + DateFormatter.formatDateTime(new Date()) + "<BR>" + "<BR>" + "<BR>");
		return printData.toString();
	}

	/**
	 * Produces the same report as makeFeiEPrintData but as one hex string. The literal hex
	 * sequences are already hex and are appended without conversion. Every text piece goes through
	 * HexUtils.toHex, and "0A" sits wherever the tag layout puts <BR>.
	 */
	private String makePrintData(int printWidth, String time, boolean isToday, List<IncomeGroup> groupList) {
		StringBuffer printData = new StringBuffer();

		printData.append("1b6101");
		printData.append("1b2130");
		printData.append("0A");
		printData.append("0A");
		printData.append(HexUtils.toHex("每日对账单") + "0A0A");
		printData.append(HexUtils.toHex(MyApplication.user.getBusinessName()) + "0A0A");
		printData.append("1b2100");
		printData.append("1b6100");
		printData.append(HexUtils.toHex("对账日期：" + time) + "0A");
		if (isToday) {
			printData.append(HexUtils.toHex("对账时段：" + "00:00:00" + "-" + DateFormatter.formatTime(new Date())) + "0A0A");
		} else {
			printData.append(HexUtils.toHex("对账时段：" + "00:00:00" + "-" + "23:59:59") + "0A0A");
		}
		if (groupList.size() > 0) {
			for (IncomeGroup incomeGroup : groupList) {
				printData.append(HexUtils.toHex(printLine(printWidth)) + "0A");
				printData.append(HexUtils.toHex(PrintUtils.spaces(1) + incomeGroup.getKey()));
				// Same padding rule as the tag layout, (20 or 37) minus the value length, so both
				// layouts line up identically.
				printData.append(HexUtils.toHex(PrintUtils.spaces((printWidth == 0 ? 20 : 37) - incomeGroup.getValue().length()) + incomeGroup.getValue()));
				printData.append("0A");
				if (incomeGroup.getChildren() != null && incomeGroup.getChildren().size() > 0) {
					printData.append(HexUtils.toHex(printLine(printWidth)) + "0A");
					for (IncomeChild child : incomeGroup.getChildren()) {
						printData.append(HexUtils.toHex(PrintUtils.spaces(5)));
						printData.append(HexUtils.toHex(child.getKey()));
						printData.append(HexUtils.toHex(PrintUtils.spaces((printWidth == 0 ? 16 : 33) - child.getValue().length()) + child.getValue()));
						printData.append("0A");
					}
				}
			}
		}
		// The trailing rule, blank line, print time and three "0A" mirror the footer of the tag
		// layout.
		printData.append(HexUtils.toHex(printLine(printWidth)) + "0A");
		printData.append("0A");
		printData.append(HexUtils.toHex("打印时间：" + DateFormatter.formatDateTime(new Date())));
		printData.append("0A");
		printData.append("0A");
		printData.append("0A");

		return printData.toString();
	}

	/**
	 * Returns a rule of dashes: 32 when width is 0 and 48 for any other value. The padding bases
	 * 20/16 and 37/33 used by both builders are paired with these same two widths.
	 */
	private String printLine(int width) {
		String text = "";
		int count;
		if (width == 0) {
			count = 32;
		} else {
			count = 48;
		}
		for (int i = 0; i < count; i++) {
			text += "-";
		}
		return text;
	}

	/**
	 * Fetches printers with requestGetNew and hands the view the result parsed as a JSON array of
	 * Printer. Errors go to getPrintersError with the message unchanged.
	 */
	public void getAllPrinter(Context context, String url, HashMap<String, String> params) {
		mModel.requestGetNew(context, url, params, new RequestCallback() {

			@Override
			public void onError(String message) {
				getView().getPrintersError(message);
			}

			@Override
			public void onSuccess(String result) {
				List<Printer> list = JSON.parseArray(result, Printer.class);
				getView().getAllPrintersSuccess(list);
			}
		});
	}

	public void getData(Context context, String url, Map<String, String> params) {
		mModel.request(context, url, params, new RequestCallback() {

			@Override
			public void onError(String message) {
				getView().getError(message);
			}

			@Override
			public void onSuccess(String result) {
				// The response must hold "Today" and "Yesterday" entries. Each is mapped to
				// CountDay, whose hour_sum and hour_count are bracketed comma lists read by the
				// same index.
				JSONObject object = JSON.parseObject(result);
				List<Float> todayPriceList = new ArrayList<>();
				List<Float> yestodayPriceList = new ArrayList<>();
				List<Float> todayTimesList = new ArrayList<>();
				List<Float> yestodayTimesList = new ArrayList<>();
				// 今日数据
				CountDay countDayToday = GsonUtil.fromJson(object.getString("Today"), CountDay.class);
				// 昨日数据
				CountDay countDayYestoday = GsonUtil.fromJson(object.getString("Yesterday"), CountDay.class);
				// Both maxima are shared across the two days, so today and yesterday are measured
				// against one peak. Starting at 0 means empty or all-negative data leaves them at
				// 0.
				float maxPrice = 0;
				int maxTimes = 0;
				// substring drops the first and last characters, the brackets: "[12.5,0,3]"
				// becomes "12.5,0,3" and splits into three entries, one per hour slot.
				String todayPriceArr[] = countDayToday.getHour_sum().substring(1, countDayToday.getHour_sum().length() - 1).split(",");
				String todayTimesArr[] = countDayToday.getHour_count().substring(1, countDayToday.getHour_count().length() - 1).split(",");
				// split never returns an empty array. An input of "[]" gives {""}, which selects
				// the zero-fill branch below. The price and count
				// arrays are read by the same index, so they must be the same length.
				if (todayPriceArr.length > 0 && !todayPriceArr[0].isEmpty() && todayTimesArr.length > 0 && !todayTimesArr[0].isEmpty()) {
					for (int i = 0; i < todayPriceArr.length; i++) {
						todayPriceList.add(Float.parseFloat(todayPriceArr[i]));
						todayTimesList.add(Float.parseFloat(todayTimesArr[i]));
						if (maxPrice < Float.parseFloat(todayPriceArr[i])) {
							maxPrice = Float.parseFloat(todayPriceArr[i]);
						}
						// Counts are read as floats for the lists but as ints for the maximum, so
						// each count entry must be integer text; "2.0" would throw
						// NumberFormatException.
						if (maxTimes < Integer.parseInt(todayTimesArr[i])) {
							maxTimes = Integer.parseInt(todayTimesArr[i]);
						}
					}
				} else {
					// Runs for i = 8 to 20 inclusive, giving 13 zero entries in each list; i
					// itself is not used.
					for (int i = 8; i <= 20; i++) {
						todayPriceList.add((float) 0);
						todayTimesList.add((float) 0);
					}
				}
				// Yesterday is handled exactly like today, and its values can raise the shared
				// maxima.
				String yestodayPriceArr[] = countDayYestoday.getHour_sum().substring(1, countDayYestoday.getHour_sum().length() - 1).split(",");
				String yestodayTimesArr[] = countDayYestoday.getHour_count().substring(1, countDayYestoday.getHour_count().length() - 1).split(",");
				if (yestodayPriceArr.length > 0 && !yestodayPriceArr[0].isEmpty() && yestodayTimesArr.length > 0 && !yestodayTimesArr[0].isEmpty()) {
					for (int i = 0; i < yestodayPriceArr.length; i++) {
						yestodayPriceList.add(Float.parseFloat(yestodayPriceArr[i]));
						yestodayTimesList.add(Float.parseFloat(yestodayTimesArr[i]));
						if (maxPrice < Float.parseFloat(yestodayPriceArr[i])) {
							maxPrice = Float.parseFloat(yestodayPriceArr[i]);
						}
						if (maxTimes < Integer.parseInt(yestodayTimesArr[i])) {
							maxTimes = Integer.parseInt(yestodayTimesArr[i]);
						}
					}
				} else {
					for (int i = 8; i <= 20; i++) {
						yestodayPriceList.add((float) 0);
						yestodayTimesList.add((float) 0);
					}
				}

				getView().getSuccess(countDayToday, countDayYestoday, todayPriceList, yestodayPriceList, todayTimesList, yestodayTimesList, maxPrice, maxTimes);
			}
		});
	}

	/**
	 * Builds the tag-layout content, adds the time and SHA-1 value, and posts it. The outcome
	 * appears only as a toast on context.
	 */
	public void submitFeiEPrintContent(Context context, String url, String sn, int printWidth, List<IncomeGroup> groupList, String time, boolean isToday) {
		String content = makeFeiEPrintData(printWidth, time, isToday, groupList);
		// stime is in seconds, not milliseconds. The signature is the hex SHA-1 of the account,
		// key and stime, so stime must be the exact string that is sent.
		long reqTime = System.currentTimeMillis()/1000;
        String stime=reqTime+"";
        String sig = "";
		try {
			sig = HashUtils.bytesToHex(HashUtils.sha1(AppConstants.supportEmail+AppConstants.encryptKey+stime));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
        HashMap<String, String> params = new HashMap<>();

        params.put("user", AppConstants.supportEmail);
        params.put("stime", stime);
        params.put("sig", sig);
        // apiname fixes the operation, sn is passed through as given, and content is the markup
        // from makeFeiEPrintData.
        params.put("apiname", "Open_printMsg");
        params.put("sn", sn);
        params.put("content", content);


        // The first argument is null here, whereas submitPrintContent passes context.
        Http.post(null, url, params,new HttpCallback.StringCallback() {

			@Override
			public void onFailure(String message) {
				ToastUtils.showToast(context, message);
			}

			@Override
			public void onResponse(String result) {
				JSONObject object = JSON.parseObject(result);
				// A ret of 0 means accepted. Any other value shows msg after URL-decoding it as
				// UTF-8, so percent-encoded text appears readable.
				int ret = object.getInteger("ret");
				String msg = object.getString("msg");
				if (ret == 0) {
					ToastUtils.showToast(context, "提交成功，等待打印");
				} else {
					try {
						ToastUtils.showToast(context, URLDecoder.decode(msg,"UTF-8"));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						ToastUtils.showToast(context, "提交异常：" + e.getMessage());
					}
				}
			}
		});
	}

	/** 提交打印内容 */
	public void submitPrintContent(Context context, String url, String msn, int printWidth, List<IncomeGroup> groupList, String time, boolean isToday) {
		// Builds the hex-layout content and posts it with a signature computed over a key-sorted
		// map.
		String content = makePrintData(printWidth, time, isToday, groupList);
		// TreeMap keeps the keys in alphabetical order, so buildSign receives them in a fixed
		// order regardless of insertion order.
		SortedMap<String, String> sortedMap = new TreeMap<>();
		sortedMap.put("app_id", AppConstants.appSecret);
		sortedMap.put("timestamp", PrintModes.getTimestamp() + "");
		sortedMap.put("msn", msn);
		// pushId is the UUID's 32 hex digits followed by the current milliseconds, giving a new ID
		// on each call; the response handling below covers empty and duplicate ID codes.
		sortedMap.put("pushId", UUID.randomUUID().toString().replaceAll("-", "") + System.currentTimeMillis());
		sortedMap.put("orderCnt", "1"); // 一张
		sortedMap.put("voice", "");
		sortedMap.put("orderType", "5");
		sortedMap.put("orderData", content);

		// sign is added only after buildSign runs, so it is not part of its own input. The posted
		// map then holds nine entries.
		String sign = PrintModes.buildSign(sortedMap);
		sortedMap.put("sign", Md5Utils.md5(sign));
		Http.post(context, url, sortedMap, new HttpCallback.StringCallback() {

			@Override
			public void onFailure(String message) {
				ToastUtils.showToast(context, message);
			}

			@Override
			public void onResponse(String result) {
				JSONObject object = JSON.parseObject(result);
				// code arrives as a string and is parsed. 10000 with no data object counts as
				// success.
				int code = Integer.parseInt(object.getString("code"));
				JSONObject dataObject = object.getJSONObject("data");
				if (code == 10000) {
					if (dataObject == null) {
						ToastUtils.showToast(context, "提交成功，等待打印");
					} else {
						// When a data object is present, sub_code picks a specific message. Codes
						// outside the five listed, like any top-level code other than 10000, show
						// the generic failure toast.
						int subCode = Integer.parseInt(dataObject.getString("sub_code"));
						switch (subCode) {
						case 60001:
							ToastUtils.showToast(context, "超出时间范围请求无效");
							break;
						case 60002:
							ToastUtils.showToast(context, "sn号不存在");
							break;
						case 60003:
							ToastUtils.showToast(context, "不属于该渠道设备");
							break;
						case 60009:
							ToastUtils.showToast(context, "推送唯一ID不能为空");
							break;
						case 60010:
							ToastUtils.showToast(context, "推送唯一ID已存在");
							break;
						default:
							ToastUtils.showToast(context, "提交失败");
							break;
						}
					}
				} else {
					ToastUtils.showToast(context, "提交失败");
				}
			}
		});
	}

}
