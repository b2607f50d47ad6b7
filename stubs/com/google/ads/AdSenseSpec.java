// Stand-in for the old ad SDK's AdSenseSpec, which no registry serves. An ad service is not
// rebuilt here: its base parameters are built from its own input, the client id, and no request
// is ever sent.
package com.google.ads;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class AdSenseSpec implements AdSpec {
    private final String clientId;

    public AdSenseSpec(String clientId) {
        this.clientId = clientId;
    }

    @Override
    public List<Parameter> generateParameters(Context context) {
        return Collections.singletonList(new Parameter("client", clientId));
    }
}
