/*
 * Holds one charge point: its id, name, price and display text, plus one code for each billing
 * channel and three reserved values. MjPay builds these through the long constructor and later
 * finds one by list position. PayJd uses only the name and the MG code. Equality depends only on
 * payID.
 */
package com.mj.pay;

import java.io.Serializable;

/**
 * 启动计费之前所加载的计费点配置
 * 
 */
public class PayBean implements Serializable {
	/**
	 * Fixed serial version, so serialized copies stay readable as long as the fields are
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/** 计费名称 */
	String payName;
	/** 计费编号 */
	String payID;
	/** 计费价格 */
	String payPrice;
	/** 计费内容描述 */
	String payShow;

	/** 计费ID,------电信 */
	String payIDForDX;
	/** 计费ID,------联通 */

	String payIDForLT;
	/** 计费ID,------移动 */
	String payIDForMG;
	/** 计费ID,------ */
	String payIDForMM;
	/** 计费ID,------沃支付 */
	String payIDForWO;

	/** 计费ID,------企鹅支付 */
	String payIDForQZ;

	/**
	 * MjPay fills the three reserved fields with the placeholders "r1", "r2" and "r3".
	 */
	String payIDForReserved1;

	String payIDForReserved2;

	String payIDForReserved3;

	/**
	 * Leaves payShow and all channel codes null, so PayJd would send a null MG code for such a
	 * bean.
	 */
	public PayBean(String payID, String payName, String payPrice) {
		this.payID = payID;
		this.payName = payName;
		this.payPrice = payPrice;
	}

	/**
	 * Channel parameters come in the order QZ, LT, MG, MM, WO, DX, which is not the order the
	 * fields are declared in. For MjPay's first item this gives QZ "000026000", LT "1", MG "010"
	 * and MM "30000904662401".
	 */
	public PayBean(String payID, String payName, String payPrice,
			String payShow, String payIDForQZ, String payIDForLT,
			String payIDForMG, String payIDForMM, String payIDForWO,
			String payIDForDX, String payIDForReserved1,
			String payIDForReserved2, String payIDForReserved3) {
		this.payID = payID;
		this.payName = payName;
		this.payPrice = payPrice;
		this.payShow = payShow;
		this.payIDForQZ = payIDForQZ;
		this.payIDForLT = payIDForLT;
		this.payIDForMG = payIDForMG;
		this.payIDForMM = payIDForMM;
		this.payIDForWO = payIDForWO;
		this.payIDForDX = payIDForDX;
		this.payIDForReserved1 = payIDForReserved1;
		this.payIDForReserved2 = payIDForReserved2;
		this.payIDForReserved3 = payIDForReserved3;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}

	public String getPayID() {
		return payID;
	}

	public void setPayID(String payID) {
		this.payID = payID;
	}

	public String getPayShow() {
		return payShow;
	}

	public void setPayShow(String payShow) {
		this.payShow = payShow;
	}

	public String getPayIDForQZ() {
		return payIDForQZ;
	}

	public void setPayIDForQZ(String payIDForQZ) {
		this.payIDForQZ = payIDForQZ;
	}

	public String getPayIDForLT() {
		return payIDForLT;
	}

	public void setPayIDForLT(String payIDForLT) {
		this.payIDForLT = payIDForLT;
	}

	/**
	 * This code and getPayName are the values PayJd passes to JdBilling.pay.
	 */
	public String getPayIDForMG() {
		return payIDForMG;
	}

	public void setPayIDForMG(String payIDForMG) {
		this.payIDForMG = payIDForMG;
	}

	public String getPayIDForMM() {
		return payIDForMM;
	}

	public void setPayIDForMM(String payIDForMM) {
		this.payIDForMM = payIDForMM;
	}

	

	public String getPayIDForWO() {
		return payIDForWO;
	}

	public void setPayIDForWO(String payIDForWO) {
		this.payIDForWO = payIDForWO;
	}

	public String getPayIDForDX() {
		return payIDForDX;
	}

	public void setPayIDForDX(String payIDForDX) {
		this.payIDForDX = payIDForDX;
	}

	public String getPayIDForReserved1() {
		return payIDForReserved1;
	}

	public void setPayIDForReserved1(String payIDForReserved1) {
		this.payIDForReserved1 = payIDForReserved1;
	}

	public String getPayIDForReserved2() {
		return payIDForReserved2;
	}

	public void setPayIDForReserved2(String payIDForReserved2) {
		this.payIDForReserved2 = payIDForReserved2;
	}

	public String getPayIDForReserved3() {
		return payIDForReserved3;
	}

	public void setPayIDForReserved3(String payIDForReserved3) {
		this.payIDForReserved3 = payIDForReserved3;
	}

	@Override
	public String toString() {
		// The output leaves out payID, payIDForWO and payIDForDX.
		return "PayBean [payName=" + payName + ", payPrice=" + payPrice
				+ ", payShow=" + payShow + ", payIDForQZ=" + payIDForQZ
				+ ", payIDForMM=" + payIDForMM + ", payIDForLT=" + payIDForLT
				+ ", payIDForMG=" + payIDForMG + ", payIDForMM=" + payIDForMM
				+ ", payIDForReserved1=" + payIDForReserved1
				+ ", payIDForReserved2=" + payIDForReserved2
				+ ", payIDForReserved3=" + payIDForReserved3 + "]";
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;

		// Cast without a type check: a non-PayBean argument throws ClassCastException, and a null
		// payID on the argument throws NullPointerException.
		PayBean other = (PayBean) obj;

		return other.getPayID().equals(this.getPayID());
	}

}
