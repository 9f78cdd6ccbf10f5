/*
 * Empty subclass of JPush's JCommonService that adds no behaviour of its own.
 */
package com.telrero.jushouhuo.farmmachine.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

}
