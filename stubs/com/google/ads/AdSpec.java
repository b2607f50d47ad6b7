// Stand-in for the old ad SDK's AdSpec, which no registry serves. An ad service is not rebuilt
// here: this holds only what ExtendedAdSenseSpec uses.
package com.google.ads;

import android.content.Context;

import java.util.List;

public interface AdSpec {

    List<Parameter> generateParameters(Context context);

    /** One name=value parameter of an ad request. */
    class Parameter {
        public final String name;
        public final String value;

        public Parameter(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
