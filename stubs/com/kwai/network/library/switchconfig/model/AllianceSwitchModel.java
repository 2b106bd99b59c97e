// Stand-in for the Kwai ad SDK's switch config model (Kwai is not served)
package com.kwai.network.library.switchconfig.model;

public class AllianceSwitchModel {
}
