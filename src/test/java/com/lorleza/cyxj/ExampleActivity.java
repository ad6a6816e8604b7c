/*
 * Each lifecycle callback runs super first and then forwards to MjPay, which is created in
 * onCreate and so exists before onResume.
 */
package com.lorleza.cyxj;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.mj.pay.IPayListener;
import com.mj.pay.MjPay;
import com.mj.pay.PayBean;

/**
 * Example: the game's part, and no more. It starts the pay module, forwards
 * its lifecycle and buys pay points by their id.
 */
public class ExampleActivity extends Activity {
	/**
	 * Public so the tests can reach the pay module directly.
	 */
	public MjPay mjPay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mjPay = new MjPay(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mjPay.payOnResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mjPay.payOnPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mjPay.payOnDestroy();
	}

	/** 购买道具 */
	public void buy(int payId) {
		// The pay point is looked up by id and passed on as returned; each callback shows a toast
		// naming it, and on failure the info as well.
		mjPay.Pay(mjPay.getPayBeanByPayID(payId), new IPayListener() {
			@Override
			public void paySuccess(PayBean payBean) {
				Toast.makeText(ExampleActivity.this, "paySuccess " + payBean.getPayName(),
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void payError(PayBean payBean, String info) {
				Toast.makeText(ExampleActivity.this, "payError " + payBean.getPayName() + " " + info,
						Toast.LENGTH_SHORT).show();
			}
		});
	}
}
