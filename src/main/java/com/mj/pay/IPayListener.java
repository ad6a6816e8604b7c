/*
 * Callback for a pay result; payError also receives an info string.
 */
package com.mj.pay;

/**
 * 计费结果回调
 */
public interface IPayListener {

	public void paySuccess(PayBean payBean);

	public void payError(PayBean payBean, String info);
}
