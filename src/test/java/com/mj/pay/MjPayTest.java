/*
 * Runs ExampleActivity under Robolectric against a local Backend HTTP server on the manifest's log
 * URL. It checks the reports the server receives, the toasts the listener shows and the TCAgent
 * log. start replaces the server, builds the activity and calls settle, which waits for queued
 * AppTasks and their onPostExecute. PayConfig, JdBilling and the pay module hold static state, so
 * tearDown resets it after each test.
 */
package com.mj.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.jd.channel.JdBilling;
import com.lorleza.cyxj.ExampleActivity;
import com.mj.backend.Backend;
import com.mj.log.GetAppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MjPayTest {
	private Backend backend;

	/** starts the backend stand-in on the manifest's address, then the example */
	private ActivityController<ExampleActivity> start(String payType) throws Exception {
		// Only one server can bind the manifest's address, so the previous one is stopped first.
		if (backend != null) {
			backend.stop();
		}
		// payType is the body the server sends back to /payType requests; getInstance ignores the
		// null AppUtils.
		backend = new Backend(GetAppInfo.getInstance(RuntimeEnvironment.getApplication(), null)
				.getAllInfo().getLogUrl(), payType);
		ActivityController<ExampleActivity> controller = Robolectric
				.buildActivity(ExampleActivity.class).setup();
		settle();
		return controller;
	}

	/** waits for the queued AppTasks, then runs their onPostExecute */
	private static void settle() throws Exception {
		CountDownLatch done = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs tasks one at a time in submission order, so this countDown runs
		// only after tasks queued before it have finished.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue(done.await(20, TimeUnit.SECONDS));
		// Runs the onPostExecute calls those tasks posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int count(String report) {
		int n = 0;
		for (String r : backend.reports) {
			// Prefix match: a short report string counts every report that begins with it.
			if (r.startsWith(report)) {
				n++;
			}
		}
		return n;
	}

	@After
	public void tearDown() {
		if (backend != null) {
			backend.stop();
		}
		// Without these resets, static state would carry into the next test; 2 is JdBilling's
		// unpaid answer.
		PayConfig.ispay = false;
		JdBilling.setAnswer(2);
		PayBase.iPayListener = null;
		MjPay.CURRENTPAYBEAN = null;
	}

	@Test
	public void startReportsInstallOnceAndTakesBackendPayType() throws Exception {
		start("mj");
		assertEquals(1, count("/install?appid=TD_APP_cyxj&ch=jd"));
		assertEquals(1, count("/payType"));
		assertEquals(PayConfig.MJ, PayConfig.getNetType());

		// a second start on the same store reports no install
		Robolectric.buildActivity(ExampleActivity.class).setup();
		settle();
		assertEquals(1, count("/install"));
		assertEquals(2, count("/payType"));
	}

	@Test
	public void backendPayTypeIsUsedByNextPayAndEmptyLeavesDefault() throws Exception {
		// The backend answers lt_mj, and the failed buy of pay point 0 reports that type as
		// paytype.
		start("lt_mj").get().buy(0);
		settle();
		assertEquals(PayConfig.LT_MJ, PayConfig.getNetType());
		assertEquals(1, count("/payError?appid=TD_APP_cyxj&ch=jd&payid=0&name=PayID_huojiandan&price=600&info=error&paych=jd&paytype=lt_mj"));

		start("");
		assertEquals(PayConfig.defaultType, PayConfig.getNetType());
	}

	@Test
	public void payPointIsFoundById() throws Exception {
		MjPay mjPay = start("").get().mjPay;
		assertEquals("PayID_hudun", mjPay.getPayBeanByPayID(1).getPayName());
		assertEquals("12", mjPay.getPayBeanByPayID(12).getPayID());
	}

	@Test
	public void lifecycleReachesTCAgent() throws Exception {
		// Expects exactly init, onResume and onPause, in that order, from setup followed by pause.
		start("").pause();
		List<ShadowLog.LogItem> calls = ShadowLog.getLogsForTag("TCAgent");
		assertEquals(3, calls.size());
		assertEquals("init TD_APP_cyxj jd", calls.get(0).msg);
		assertEquals("onResume ExampleActivity", calls.get(1).msg);
		assertEquals("onPause ExampleActivity", calls.get(2).msg);
	}

	@Test
	public void changePaySdkRules() {
		String[] answers = { null, "", "default", "mj", "lt", "mj_lt", "lt_mj", "other" };
		// Expected net type for each answer, by position: only mj, mj_lt and lt_mj give a type
		// other than 2.
		int[] types = { 2, 2, 2, 1, 2, 3, 4, 2 };
		for (int i = 0; i < answers.length; i++) {
			PayConfig.ChangePaySDK(answers[i]);
			assertEquals(answers[i], types[i], PayConfig.getNetType());
		}
		// PayType index t maps to names[t] for both success and error reports; indexes 0, 3 and 5
		// all give mj_lt.
		String[] names = { "mj_lt", "mj", "lt", "mj_lt", "lt_mj", "mj_lt" };
		for (int t = 0; t < names.length; t++) {
			PayConfig.PayType = t;
			assertEquals(names[t], PayConfig.getPayType());
			assertEquals(names[t], PayConfig.getErrorChargeType());
		}
		// The last answer, "other", left the net type at LT, which is also the default.
		assertEquals(PayConfig.LT, PayConfig.getdefaultType());
		assertEquals(PayConfig.LT, PayConfig.getNetType());
	}

	/** the example as a buyer runs it: the channel answers unpaid */
	@Test
	public void exampleBuysTwoPayPointsUnpaid() throws Exception {
		ExampleActivity activity = start("").get();
		activity.buy(0);
		// JdBilling answers 2 by default, so each buy fails with info "error"; with an empty
		// backend answer the report's paytype is lt.
		assertEquals("payError PayID_huojiandan error", ShadowToast.getTextOfLatestToast());
		activity.buy(3);
		assertEquals("payError PayID_hero3 error", ShadowToast.getTextOfLatestToast());
		settle();
		assertEquals(1, count("/payError?appid=TD_APP_cyxj&ch=jd&payid=0&name=PayID_huojiandan"));
		assertEquals(1, count("/payError?appid=TD_APP_cyxj&ch=jd&payid=3&name=PayID_hero3&price=1000&info=error&paych=jd&paytype=lt"));
	}

	@Test
	public void channelPaidAndCancelAnswers() throws Exception {
		ExampleActivity activity = start("mj").get();
		// Answer 1 is paid; answer 3 is a cancel, which the test expects to appear as payError
		// with info "error".
		JdBilling.setAnswer(1);
		activity.buy(1);
		assertEquals("paySuccess PayID_hudun", ShadowToast.getTextOfLatestToast());
		JdBilling.setAnswer(3);
		activity.buy(2);
		assertEquals("payError PayID_hero2 error", ShadowToast.getTextOfLatestToast());
		settle();
		assertEquals(1, count("/paySuccess?appid=TD_APP_cyxj&ch=jd&payid=1&name=PayID_hudun&price=400&info=success&paych=jd&paytype=mj"));
		assertEquals(1, count("/payError?appid=TD_APP_cyxj&ch=jd&payid=2&name=PayID_hero2&price=800&info=error&paych=jd&paytype=mj"));
	}

	@Test
	public void reportOnlyFailureCallsNoListener() throws Exception {
		ExampleActivity activity = start("").get();
		activity.buy(4);
		ShadowToast.reset();
		// The report carries pay point 4 from the preceding buy, and the test expects it to show
		// no toast.
		new PayJd(activity).PayResult("timeout", "jd");
		settle();
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(1, count("/payError?appid=TD_APP_cyxj&ch=jd&payid=4&name=PayID_kuangbao&price=800&info=timeout&paych=jd"));
	}

	@Test
	public void testModeAnswersSuccessAndReportsNothing() throws Exception {
		// With ispay set, the test expects a success answer and no report at all, not even install
		// or pay type.
		PayConfig.ispay = true;
		start("mj").get().buy(5);
		assertEquals("paySuccess PayID_fireUpAll", ShadowToast.getTextOfLatestToast());
		settle();
		assertEquals(0, backend.reports.size());
	}
}
