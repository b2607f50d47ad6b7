package com.pelrivex;

import android.content.Context;

import com.google.ads.AdSenseSpec;
import com.google.ads.AdSpec;

import java.util.ArrayList;
import java.util.List;

public class ExtendedAdSenseSpec extends AdSenseSpec {

    /**
     * -1 means "not set"; it lies outside the range generateParameters accepts, so no cust_gender
     * or cust_age parameter is sent until a setter is called.
     */
    private int mUserGender = -1;
    private int mUserAge = -1;

    public ExtendedAdSenseSpec(String adSenseID) {
        super(adSenseID);
    }

    public int getUserGender() {
        return mUserGender;
    }

    public int getUserAge() {
        return mUserAge;
    }

    public ExtendedAdSenseSpec setUserGender(int gender) {
        mUserGender = gender;
        return this;
    }

    // cust_age = {1000, 1001, 1002, 1003, 1004, 1005, 1006}, corresponding to "0 - 17", "18 - 24", "25 - 34", "35 - 44", "45 - 54", "55 - 64", "65 - "
    public ExtendedAdSenseSpec setUserAge(int age) {
        // Ages are grouped by upper bound and stored as a code, not as the age. For example, 30
        // gives 1002 and anything above 64 gives 1006. 0 or less means unknown, so no age is sent.
        if (age <= 0)
            mUserAge = -1;
        else if (age <= 17)
            mUserAge = 1000;
        else if (age <= 24)
            mUserAge = 1001;
        else if (age <= 34)
            mUserAge = 1002;
        else if (age <= 44)
            mUserAge = 1003;
        else if (age <= 54)
            mUserAge = 1004;
        else if (age <= 64)
            mUserAge = 1005;
        else // no upper bound
            mUserAge = 1006;

        return this;
    }

    @Override
    public List<AdSpec.Parameter> generateParameters(Context context) {
        // The base list is copied so extra parameters can be appended without changing the list
        // the superclass returned.
        List<AdSpec.Parameter> params =
            new ArrayList<>(super.generateParameters(context));

        // Only genders 1 and 2 are sent.
        if (mUserGender >= 1 && mUserGender <= 2)
            params.add(new AdSpec.Parameter("cust_gender", Integer.toString(mUserGender)));

        if (mUserAge >= 1000 && mUserAge <= 1006)
            params.add(new AdSpec.Parameter("cust_age", Integer.toString(mUserAge)));

        return params;
    }
}
