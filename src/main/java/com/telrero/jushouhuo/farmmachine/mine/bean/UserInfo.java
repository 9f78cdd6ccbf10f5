/*
 * Holds a user's account data as plain fields: rating, QR code, balance and income, order count
 * and order total, a verification flag, payment password, payout accounts, real name, id card,
 * card type and a reason string. The first ten fields have a getter and a setter; the last four
 * have getters only.
 */
package com.telrero.jushouhuo.farmmachine.mine.bean;

public class UserInfo {
  private String evaluation;
  private String qrcode;
  /**
   * Amounts and counts are Strings, so code doing arithmetic on them must parse them first and
   * handle text that is not a number.
   */
  private String money;
  private String totalincome;
  private String orderCount;
  private String orderMoney;
  private int is_auth;
  private String paypass;
  private String alipay_account;
  private String weixin_account;
  /**
   * realname, idcard, cardtype and reason have no setters, so outside code can read them, but they
   * can be set only inside the class or by reflection.
   */
  private String realname;
  private String idcard;
  private String cardtype;
  private String reason;

  public String getEvaluation() {
    return evaluation;
  }

  public void setEvaluation(String evaluation) {
    this.evaluation = evaluation;
  }

  public String getQrcode() {
    return qrcode;
  }

  public void setQrcode(String qrcode) {
    this.qrcode = qrcode;
  }

  public String getMoney() {
    return money;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public String getTotalincome() {
    return totalincome;
  }

  public void setTotalincome(String totalincome) {
    this.totalincome = totalincome;
  }

  public String getOrderCount() {
    return orderCount;
  }

  public void setOrderCount(String orderCount) {
    this.orderCount = orderCount;
  }

  public String getOrderMoney() {
    return orderMoney;
  }

  public void setOrderMoney(String orderMoney) {
    this.orderMoney = orderMoney;
  }

  public int getIs_auth() {
    return is_auth;
  }

  public void setIs_auth(int is_auth) {
    this.is_auth = is_auth;
  }

  public String getPaypass() {
    return paypass;
  }

  public void setPaypass(String paypass) {
    this.paypass = paypass;
  }

  public String getAlipay_account() {
    return alipay_account;
  }

  public void setAlipay_account(String alipay_account) {
    this.alipay_account = alipay_account;
  }

  public String getWeixin_account() {
    return weixin_account;
  }

  public void setWeixin_account(String weixin_account) {
    this.weixin_account = weixin_account;
  }

  public String getRealname() {
    return realname;
  }

  public String getIdcard() {
    return idcard;
  }

  public String getCardtype() {
    return cardtype;
  }

  public String getReason() {
    return reason;
  }
}
