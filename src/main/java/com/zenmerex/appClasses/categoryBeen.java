package com.zenmerex.appClasses;

import java.util.ArrayList;

/**
 * Rows are stored as lists that line up by index: one setCatId, setCatName and setReward call
 * each add one category at the same index in all three lists.
 */
public class categoryBeen
{
    private ArrayList<Integer> cat_id=new ArrayList<>();
    private ArrayList<String> cat_name=new ArrayList<>();
    private ArrayList<Integer> reward=new ArrayList<>();

    public ArrayList<Integer> getCatId() {
        return cat_id;
    }
    public void setCatId(int catId)
    {
        this.cat_id.add(catId);
    }

    public ArrayList<String> getCatName() {
        return cat_name;
    }
    public void setCatName(String catName)
    {
        this.cat_name.add(catName);
    }

    public ArrayList<Integer> getReward() {
        return reward;
    }
    public void setReward(int reward)
    {
        this.reward.add(reward);
    }

}
