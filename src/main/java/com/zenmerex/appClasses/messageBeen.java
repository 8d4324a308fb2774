package com.zenmerex.appClasses;

import java.util.ArrayList;

/**
 * Rows are stored as lists that line up by index: one setSmsId plus one setSms call adds one
 * message at the same index in both lists.
 */
public class messageBeen
{
    private ArrayList<Integer> sms_id=new ArrayList<>();
    private ArrayList<String> sms=new ArrayList<>();
    private ArrayList<String> rit=new ArrayList<>();
    private ArrayList<String> title=new ArrayList<>();

    public ArrayList<Integer> getSms_id() {
        return sms_id;
    }
    public void setSmsId(int smsId)
    {
        this.sms_id.add(smsId);
    }

    public ArrayList<String> getSms() {
        return sms;
    }
    public void setSms(String smsText)
    {
        this.sms.add(smsText);
    }

}
