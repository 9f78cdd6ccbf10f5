package com.telrero.jushouhuo.farmmachine.login.bean;

/**
 * Response body type for replies whose data carries nothing the app reads.
 */
public class EmptyMsg {
}
