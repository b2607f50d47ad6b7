/*
 * Checks, under Robolectric, the parameters ExtendedAdSenseSpec generates for the app context: the
 * client parameter comes first, then gender and age group in that order, and gender is left out
 * when it was never set.
 */
package com.pelrivex;

import static org.junit.Assert.assertEquals;

import com.google.ads.AdSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtendedAdSenseSpecTest {

	/**
	 * Flattens each generated parameter to name=value so that one assertEquals compares the whole
	 * list, order included.
	 */
	private static List<String> parameters(ExtendedAdSenseSpec spec) {
		List<String> texts = new ArrayList<>();
		for (AdSpec.Parameter p : spec.generateParameters(RuntimeEnvironment.getApplication()))
			texts.add(p.name + "=" + p.value);
		return texts;
	}

	@Test
	public void genderAndAgeGroupFollowTheBaseParameters() {
		ExtendedAdSenseSpec spec = new ExtendedAdSenseSpec("client-1").setUserGender(2).setUserAge(30);
		assertEquals(List.of("client=client-1", "cust_gender=2", "cust_age=1002"), parameters(spec));
	}

	@Test
	public void anUnsetGenderIsNotSent() {
		ExtendedAdSenseSpec spec = new ExtendedAdSenseSpec("client-1").setUserAge(70);
		assertEquals(List.of("client=client-1", "cust_age=1006"), parameters(spec));
	}
}
