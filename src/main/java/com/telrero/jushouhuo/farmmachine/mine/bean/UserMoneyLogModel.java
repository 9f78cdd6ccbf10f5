package com.telrero.jushouhuo.farmmachine.mine.bean;

import java.util.List;

/**
 * getUserMoneyLog reply: the balance and its log entries.
 */
public class UserMoneyLogModel {
    private List<UserMoneyDetails> logList;
    private String money;

    public List<UserMoneyDetails> getLogList() {
        return logList;
    }

    public String getMoney() {
        return money;
    }
}
