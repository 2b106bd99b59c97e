// Stand-in for Kwai ad SDK internals under the obfuscated name com.kwai.network.core.ro of the shipped build (Kwai is not served): holds the switch config it is given
package com.kwai.network.core;

import com.kwai.network.library.switchconfig.model.AllianceSwitchModel;

public class ro {
    public AllianceSwitchModel model;

    public void a(AllianceSwitchModel model) {
        this.model = model;
    }
}
