/*
 * Empty type used as the data type of online-binding replies.
 */
package com.telrero.jushouhuo.farmmachine.home.bean;

public class BindUserMsg {
}
